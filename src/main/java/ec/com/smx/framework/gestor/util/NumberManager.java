package ec.com.smx.framework.gestor.util;

import ec.com.smx.framework.exception.FrameworkException;

public class NumberManager {
	/**
	 * Builds the factor 1 followed by numDecimales zeros, e.g. 2 gives 100: 3.14159 becomes
	 * 314.159, rounds to 314, then 3.14. Zero or negative numDecimales rounds to a whole number.
	 */
	public float numberFloatRound(float numF, int numDecimales){
		String parametroOper = "1";
		float numFloat = numF;
		for (int i = 0; i<numDecimales; i++)
			  parametroOper = parametroOper + "0"; 

		numFloat = numFloat * this.numberPStringfloat(parametroOper);
		// Math.round on a float returns an int, so scaled values beyond the int range clamp to its
		// limits.
		numFloat = Math.round(numFloat);
		numFloat = numFloat / this.numberPStringfloat(parametroOper); 
		return numFloat;
	}

	/***
	 * Redondeo de un numero double a numero de decimales.
	 **/
	  public double numberDoubleRound(double numD, int numDecimal)
	  {
		  String parametroOper = "1";
		  double numDouble = numD;
		  for (int i = 0; i < numDecimal; i++) {
	      parametroOper = parametroOper + "0";
		  }
		  numDouble *= numberPStringdouble(parametroOper);
		  numDouble = Math.round(numDouble);
		  numDouble /= numberPStringdouble(parametroOper);
	        
	      return numDouble;
	  }
	  
    public static int numberPStringInt(String nint)
    {
      try {
          // Unparseable or null text yields 0, indistinguishable from a real zero; the float and
          // double variants behave the same.
          return new Integer(nint).intValue();
      } catch (Exception e) {
    	  	return 0;
      }
    }
    
	public static float numberPStringfloat(String nfloat){
		try {
			return new Float(nfloat).floatValue();
		}catch (Exception e){
			return 0.0F;
		}
	}  
    
    
    public static double numberPStringdouble(String ndouble){
    	try{
    		return new Double(ndouble).doubleValue();
    	}catch(Exception e){
    		return 0.0D;
    	}
    }
    
	/**
	 * @param numero Valor del numero que será truncado.
	 * @param decimales Cantidad de digitos decimales.
	 * @return el numero truncado
	 * @throws Exception si la cantidad de decimales no es valida
	 */
	public static double truncateNumber(double numero, int decimales)throws Exception{
		// Decimals must be at least 1. Truncates toward zero: 2.789 with 2 gives 278.9, then 278,
		// then 2.78; -2.789 gives -2.78.
		double divisor=10d;
		double num = numero;
		
		if(decimales<=0)
			throw new FrameworkException("cantidad de decimales no valida");
		
		//obtener potencia de decimales. ej: si la cantdad de dec son 2, -->divisor = 100.
		divisor=Math.pow(divisor,decimales);
		
//		multiplicar el numero recibido por el divisor
		num=num*divisor;
			
		//obtener la parte entera del numero resultante.
		num=(num<0)?Math.ceil(num):Math.floor(num);
		
		//dividir el numero por el divisor para obtener el numero truncado.
		num=num/divisor;
		return num;
	}
    
}
