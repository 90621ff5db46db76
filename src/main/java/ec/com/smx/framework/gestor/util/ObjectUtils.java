package ec.com.smx.framework.gestor.util;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;

public class ObjectUtils {

  /**
   * Invoca los metodos get de cada objeto de la coleccion.
   * @param col coleccion de objetos
   * @param soloGettersObjeto si es true no se invocan los getters de tipos planos
   * @param nivel niveles de recursividad sobre los objetos retornados
   */
  public static void invocarGettersCollection(Collection col, boolean soloGettersObjeto, int nivel) {
    
    // A null collection throws NullPointerException; null elements are skipped.
    Iterator it = col.iterator();
    
    while (it.hasNext()) {
      Object obj = it.next();
      invocarGettersObjeto(obj, soloGettersObjeto, nivel);
    }
  }
  
  /**
   * Invoca todos los metodos get del objeto recibido.
   * @param object objeto cuyos getters se invocan
   * @param soloGettersObjeto si es true no se invocan los getters de tipos planos
   * @param nivel niveles de recursividad sobre los objetos retornados
   */
  private static void invocarGettersObjeto(Object object, boolean soloGettersObjeto, int nivel) {
    if (object == null) return;
    
    try {
      boolean tipoplano = false;
      Class clase = object.getClass();
      // getMethods lists public methods only, including inherited ones.
      Method[] methods = clase.getMethods();
      
      for (int i = 0; i < methods.length; i++) {
        try {  
          Method method = methods[i];
          
          if (method.getName().startsWith("get") &&
              !method.getName().equals("getClass") &&
              method.getParameterTypes().length == 0) {
            
            Class claseretorno = method.getReturnType();
            
            // Matched on the end of the type's toString, so any class whose name ends in one of
            // these words counts as plain; primitive return types such as int do not.
            tipoplano = claseretorno.toString().endsWith("Integer")    || 
                        claseretorno.toString().endsWith("String")     ||
                        claseretorno.toString().endsWith("Long")       ||
                        claseretorno.toString().endsWith("Date")       ||
                        claseretorno.toString().endsWith("Double")     ||
                        claseretorno.toString().endsWith("Float")      ||
                        claseretorno.toString().endsWith("BigDecimal") ||
                        claseretorno.isArray();
            
            if (soloGettersObjeto && tipoplano) continue;
            
            Object[] params = {};
    
            //invocar el metodo
            Object retornoGetter = method.invoke(object, params);
            
            //obliga a cargar los atributos del objeto.
            if (retornoGetter != null) {
              // nivel bounds the recursion: 0 calls the getters of this object only, 1 also those
              // of each non-null result, and so on.
              if (nivel > 0) 
                invocarGettersObjeto(retornoGetter, soloGettersObjeto, nivel - 1);
            }
          }
        } catch (Exception e) {
          // Errors are ignored per getter so one failing getter does not stop the rest.
          ;
        }
      }
    } catch (Exception ex) {
      ;
    } 
  }
}
