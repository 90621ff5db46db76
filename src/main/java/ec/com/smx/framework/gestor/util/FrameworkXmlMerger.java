package ec.com.smx.framework.gestor.util;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Esta clase contiene métodos que permiten fusionar o combinar varios archivos
 * XML, que contengan los siguientes tipos de elementos:
 * 
 * 
 * ---Elementos en su estado final (no se deberán generar archivos provisionales 
 * para algún tipo de interpretación).
 * 
 * ---Elementos en el nivel más alto, DocType, ProcessingInstruction, Comment, 
 * Document (Element, Text, CDATASection, EntityReference, Entity).
 * 
 * ---Elementos del <nodoUnificador>, como por ejemplo beans
 * 
 * Puede servir para unificar por ejemplo, archivos de configuración
 * de hibernate, archivos de configuración de spring, de struts, 
 * de application, de ibm, etc.
 * 
 *
 */
public class FrameworkXmlMerger
{

  // ---- ATRIBUTOS

  // lista de recursos xml que se van a unificar
  private Collection listaFuentes = new Vector();

  // Tipo al cuál corresponde cada uno de los elementos de la lista.
  // Puede ser 'classpath', 'filesystem', o 'dom'
  private Collection listaTiposFuente = new Vector();

  // documento de salida
  private Document documentoFusionado;

  // propiedades de salida. Contiene el doctype
  private String docTypeSystem;
  /**
   * Both doctype ids are copied from the first source on merge and cleared whenever the output is
   * discarded, so values given through the setters only last until the next agregarRecurso, merge
   * or reset.
   */
  private String docTypePublic;

   
  // ---- CONSTANTES ----

  public static final String TIPO_ARCHIVO_CLASSPATH = "classpath";
  public static final String TIPO_ARCHIVO_FILESYSTEM = "filesystem";
  
  /**
   * Only agregarDocumento records this type; agregarRecurso rejects it along with any other value.
   */
  public static final String TIPO_ARCHIVO_DOM = "dom";

  //--- METODOS

	/**
	 * @return Valor para atributo DocTypePublic.
	 */
	public String getDocTypePublic() {
		return docTypePublic;
	}
	/**
	 * @param docTypePublic Valor para atributo DocTypePublic.
	 */
	public void setDocTypePublic(String docTypePublic) {
		this.docTypePublic = docTypePublic;
	}
	/**
	 * @return Valor para atributo DocTypeSystem.
	 */
	public String getDocTypeSystem() {
		return docTypeSystem;
	}
	/**
	 * @param docTypeSystem Valor para atributo DocTypeSystem.
	 */
	public void setDocTypeSystem(String docTypeSystem) {
		this.docTypeSystem = docTypeSystem;
	}
	
  /**
   * Deja el objeto en el mismo estado de instanciación
   * 
   */
  public void reset()
  {
    this.eliminarSalida();
    this.listaFuentes.clear();
    this.listaTiposFuente.clear();
  }

  /**
   * Elimina cualquier tipo de resultado que tenga el objeto,
   * para los diferentes tipos de salida.
   */
  private void eliminarSalida()
  {
    this.documentoFusionado = null;
    this.docTypePublic = null;
    this.docTypeSystem = null;
  }
	/**
	 * Permite agregar un nuevo recurso a la lista de pathRecurso, 
	 * si ya se habían pedido los outputs de esta clase, 
	 * entonces se eliminarán
	 * 
	 * 
	 * @param pathRecurso String con el path del recurso xml a unificar, 
	 * Si el tipoRecurso es classpath, entonces debe ser el nombre absoluto 
	 * del path como se lo busca con getClass().getResourceAsStream(path)
	 * Si el tipoRecurso es filesystem, entonces debe ser la ruta completa
	 * del path relativa al raíz (C:/una/ruta/hasta/el/path).
	 * 
	 * @exception FrameworkException, si es que el tipoRecurso no es vallido, o si
	 * es que el tipoRecurso es classpath, pero no se lo puede encontrar
	 * con getClass().getResourceAsStream(pathRecurso), o si el tipoRecurso es
	 * filesystem, pero no se lo puede encontrar a partir de la ruta completa
	 * que indica pathRecurso
	 * 
	 */
  public void agregarRecurso(String pathRecurso, String tipoRecurso) throws FrameworkException
	{
		// validar que tipoRecurso sea válido
		if ( !(tipoRecurso.equals(FrameworkXmlMerger.TIPO_ARCHIVO_CLASSPATH) ||
        tipoRecurso.equals(FrameworkXmlMerger.TIPO_ARCHIVO_FILESYSTEM)) )
			throw new FrameworkException("ERROR_TIPO_RECURSO_NO_VALIDO");
		

		// validar que pathRecurso al menos exista
		if (tipoRecurso.equals(FrameworkXmlMerger.TIPO_ARCHIVO_CLASSPATH)) {
			// buscar que el archivo de recurso exista como ClassPath
			InputStream inputStream = this.getClass().getResourceAsStream(pathRecurso);
			// This only proves the resource exists; merge opens it again and parses that second
			// stream.
			if (inputStream == null)
				throw new FrameworkException("ERROR_RECURSO_NO_ENCONTRADO: " + pathRecurso);
			try {
				inputStream.close();
			} catch (IOException ex) {
				// el recurso existe; un error al cerrarlo no impide agregarlo
			}
		} else if (tipoRecurso.equals(FrameworkXmlMerger.TIPO_ARCHIVO_FILESYSTEM)) {
			// buscar que el archivo de ruta exista
			File file = new File(pathRecurso);
			// Existence is checked again in merge, where the file is actually read.
			if (!file.exists())
				throw new FrameworkException("ERROR_ARCHIVO_NO_ENCONTRADO: " + pathRecurso);
		}
		
		// si llegué aquí quiere decir que el archivo sí existe como recurso o sí existe
		// como ruta completa (full), entonces borrar datos viejos de la salida e insertar el
		// el pathRecurso y su tipo en las listas
    this.eliminarSalida();
		// The two lists are parallel: merge walks them with paired iterators, so every add must go
		// to both, in the same order. Adding the same path twice appends its children twice.
		this.listaFuentes.add(pathRecurso);
		this.listaTiposFuente.add(tipoRecurso);
		
	}

	/**
   * 
   * Unifica los documentos xml agregados. El primer documento cargado es el
   * documento maestro, que da el system y public doctype de la salida.
   * Los hijos del elemento raíz de cada documento cargado después del primero
   * se importan y se agregan al elemento raíz del documento maestro.
   * 
   * @exception FrameworkException si es que alguna de las rutas de los archivos a fusionar eran inválidos, o si no se pudo obtener el XML parser
   */
  public void merge() throws FrameworkException
	{
    // Elimino los datos anteriores de la salida
    this.eliminarSalida();
    
    // Verificar que se hayan agregado archivos para realizar la fusión
    if (this.listaFuentes.size() == 0)
      throw new FrameworkException("ERROR_ARCHIVO_NO_ENCONTRADO");
    
    // ---- Realizar la fusión 
    
    // Preparar el XML parser
    DocumentBuilderFactory factory = null;
    DocumentBuilder builder = null;
    
    // obtener el factory del parser
    try
    {
      factory = DocumentBuilderFactory.newInstance();
      // no resolver entidades externas
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      // With these features off, external entities and the external DTD are not fetched while
      // parsing. A parser that does not support one of these features throws
      // ParserConfigurationException, reported as ERROR_XML_PARSER.
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      // One builder parses every source, one after another.
      builder = factory.newDocumentBuilder();
    }
    catch (ParserConfigurationException ex)
    {
      throw new FrameworkException("ERROR_XML_PARSER");
    }
    
    // Fusionar el documento
    try
    {
      // inicializar un documento en blanco
      this.documentoFusionado = builder.newDocument();
      
      // Recorrer listaFuentes y parsear cada uno de los archivos
      boolean primero = true;
      Iterator iteratorFuentes = this.listaFuentes.iterator();
      // Advanced in lockstep with iteratorFuentes; each source is read with the type stored at the
      // same position.
      Iterator iteratorTiposFuente = this.listaTiposFuente.iterator(); 
      Element elementoRaiz = null;
      
      while (iteratorFuentes.hasNext())
      {
        Object fuente = iteratorFuentes.next();
        String tipofuente = (String)iteratorTiposFuente.next();
        Document documentoAux = null;

        // Generar el documento auxiliar
        try
        {
          if (tipofuente.equals(FrameworkXmlMerger.TIPO_ARCHIVO_CLASSPATH))
          {          
            // leer datos del stream de entrada
            InputStream inputStream = this.getClass().getResourceAsStream((String)fuente);
            // verificar que el InputStream no es nulo
            if (inputStream == null)
              throw new Exception("Archivo de recurso no encontrado: " + fuente);
            // parsear
            try
            {
              documentoAux = builder.parse(inputStream);
            }
            catch (Exception ex)
            {
              // The parser's own exception is replaced by a message naming the source, which is
              // then wrapped as ERROR_XML_MERGE below.
              throw new Exception("Archivo de recurso no parseado: " + fuente);
            }
          }
          else if(tipofuente.equals(FrameworkXmlMerger.TIPO_ARCHIVO_FILESYSTEM))
          {
            // buscar que el archivo exista en el sistema de archivos con 
            // fullPath
            File file = new File((String)fuente);
            if (!file.exists())
              throw new Exception("Archivo no encontrado: " + fuente);
            // parsear
            try
            {
              documentoAux = builder.parse(file);
            }
            catch (Exception ex)
            {
              throw new Exception("Archivo de sistema no parseado: " + fuente);
            }
          }
          
          else if (tipofuente.equals(FrameworkXmlMerger.TIPO_ARCHIVO_DOM))
          {
            // parsear
            try
            {
              // A ClassCastException from a source that is not a Document ends up as
              // ERROR_XML_MERGE.
              documentoAux = (Document)fuente;
            }
            catch (Exception ex)
            {
              throw new Exception("DOM no parseado: " + fuente);
            }
          }
        }
        catch (Exception ex)
        {
          throw new FrameworkException("ERROR_XML_MERGE", ex);
        }
        
        // The first source in insertion order becomes the output document itself, not a copy; for
        // a DOM added with agregarDocumento the caller's Document receives the appended nodes.
        // Later sources add only the children of their root, including text and comment nodes;
        // their root element, its attributes and their doctype are dropped. Each child is
        // deep-imported because a node from another Document cannot be appended directly.
        if (primero)
        {
          // el nodoRaiz del objeto xml de fusión es la base de todo el objeto de salida
          this.documentoFusionado = documentoAux;
          // el elementoRaiz es el elemento raíz del documento de salida
          elementoRaiz = documentoFusionado.getDocumentElement();
          // guardar propiedades del DocType de salida
          if (this.documentoFusionado.getDoctype() != null)
          {
            // Either id may be null; when the first document has no doctype both stay null.
            this.docTypeSystem = this.documentoFusionado.getDoctype().getSystemId();
            this.docTypePublic = this.documentoFusionado.getDoctype().getPublicId();
          }
          primero = false;
        }
        else
        {
          // obtener los hijos del elementoRaiz de documentoAux
          NodeList hijos = documentoAux.getDocumentElement().getChildNodes();
          // traspasar los hijos del documentoAux hacia el elementoRaiz del documento XML de salida
          for (int index = 0; index < hijos.getLength(); index++)
          {
            // importar y agregar el hijo al nuevo elementoRaiz
            elementoRaiz.appendChild(this.documentoFusionado.importNode(hijos.item(index), true));
          }
        }
      }
    }
    catch (FrameworkException ex)
    {
      // borrar cualquier dato del resultado que se hayan merged, o que haya alcanzado a leer
      this.docTypePublic = null;
      this.docTypeSystem = null;
      this.documentoFusionado = null;
      // The output was cleared above so no partial result is cached and the next
      // getOutputAsDocument merges again; the exception is rethrown as is to keep its code.
      throw ex;
    }  
    catch (Exception ex)
    {
      // borrar cualquier dato del resultado que se hayan merged, o que haya alcanzado a leer
      this.docTypePublic = null;
      this.docTypeSystem = null;
      this.documentoFusionado = null;      
      // Any other failure during the merge is wrapped as ERROR_XML_MERGE after the same clearing.
      throw new FrameworkException("ERROR_XML_MERGE", ex);
    }
	}

  /**
   * Devuelve el objeto documento xml de salida del merge
   * 
   * @return Document el resultado de la fusión de todos los recursos xml agregados
   * @exception FrameworkException si es que alguna de las rutas de los archivos a fusionar eran inválidos, o si no se pudo obtener el XML parser
   */
  public Document getOutputAsDocument() throws FrameworkException
  {
    // The merged document is built lazily and cached until agregarRecurso, merge or reset clears
    // it.
    if (this.documentoFusionado == null)
      this.merge();

    if (this.documentoFusionado == null)
      throw new FrameworkException("ERROR_XML_MERGE");
    
    return this.documentoFusionado;
  }
  
  /**
   * Devuelve el resultado final del merged XML en el OutputStream especificado
   * 
   * @param outputStream OutputStrem de salida donde se escribirá el resultado de la fusión
   * @exception FrameworkException si es que alguna de las rutas de los archivos a fusionar eran inválidos, o si no se pudo obtener el XML parser
   */
  public void getOutputIntoOutputStream(OutputStream outputStream) throws FrameworkException
  {
    // obtener el documento merged
    Document output = this.getOutputAsDocument();
        
    // Usar un Transformer para imprimir
    TransformerFactory tfactory = TransformerFactory.newInstance();
    Transformer transformer = null;
    try
    {
      // No stylesheet is given, so this is an identity transform that writes the DOM out as is.
      transformer = tfactory.newTransformer();
    }
    catch (TransformerConfigurationException ex)
    {
      throw new FrameworkException("ERROR_XML_PARSER", ex);
    }

    // Ajustar properties
    // Set DocTypes
    if (this.docTypePublic != null && !this.docTypePublic.equals(""))
      transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, this.docTypePublic);
    // Empty strings count as unset, like null, and leave the doctype property out.
    if (this.docTypeSystem != null && !this.docTypeSystem.equals(""))
      transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, this.docTypeSystem);
     
    DOMSource domsource = new DOMSource(output);
    StreamResult result = new StreamResult(outputStream);
    try
    {
      // outputStream is not closed here; the caller owns it.
      transformer.transform(domsource, result);
    }
    catch (TransformerException ex)
    {
      throw new FrameworkException("ERROR_XML_PARSER", ex);
    } 
    
  }
  
  /**
   * Devuelve el resultado final del merged XML en un InputStream
   * 
   * @return InputStream con el resultado de la fusión de todos los archivos agregados
   * @exception FrameworkException si es que alguna de las rutas de los archivos a fusionar eran inválidos, o si no se pudo obtener el XML parser
   */
  public InputStream getOutputAsInputStream() throws FrameworkException
  {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    this.getOutputIntoOutputStream(outputStream);
    
    // The whole serialized document is held in memory; the returned stream reads the copy made by
    // toByteArray.
    ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
    
    return inputStream;
  }
  
  /**
   * Sample run: merges two mapping files from the file system and writes the result with a
   * Hibernate mapping doctype.
   */
  public static void main(String[] args)
  {
    
    FrameworkXmlMerger merger = new FrameworkXmlMerger(); 
    
    try
    {
      merger.agregarRecurso("C:\\prjGeneracionTemp1\\src\\ec\\com\\smx\\corporativo\\commons\\hibernate\\mapping\\CorporativoHibernate.hib.xml", FrameworkXmlMerger.TIPO_ARCHIVO_FILESYSTEM);
      merger.agregarRecurso("C:\\prjGeneracionTemp1\\src\\ec\\com\\smx\\sisco\\commons\\config\\SISCOHibernate.hib.xml", FrameworkXmlMerger.TIPO_ARCHIVO_FILESYSTEM);  
      
      merger.merge();
      
      // Set after merge because merge replaces both ids with those of the first file; values set
      // earlier would be lost.
      merger.setDocTypePublic("-//Hibernate/Hibernate Mapping DTD 3.0//EN");
      merger.setDocTypeSystem("http://hibernate.sourceforge.net/hibernate-mapping-3.0.dtd");
      
      File file = new File("C:\\output.xml");
      FileOutputStream outputStream = new FileOutputStream(file);
      merger.getOutputIntoOutputStream(outputStream);
      outputStream.close();
    }
    catch (Exception ex)
    {
      LogFramework.getLogger().error("Error", ex);
    }    
  }
	
	/**
	 * No check is made here: a null document only fails during merge, as ERROR_XML_MERGE. Like
	 * agregarRecurso, this clears any earlier merge result, so the next getOutputAsDocument merges
	 * again.
	 */
	public void agregarDocumento(Document documentBaseSpring) {
		this.eliminarSalida();
		listaFuentes.add(documentBaseSpring);
		listaTiposFuente.add(FrameworkXmlMerger.TIPO_ARCHIVO_DOM);
	}
}
