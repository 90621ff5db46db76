/*
 * Loads PoliticaFrameworkDto by primary key through the Spring HibernateTemplate. The constructor
 * first configures the AbstractH3 alias, entity name and "from" view.
 */
package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.PoliticaFrameworkDto;

@SuppressWarnings({ "serial", "unchecked" })
public class PoliticaFrameworkH extends AbstractH3{

	public PoliticaFrameworkH(){
		super.setDtoPackage("ec.com.smx.framework.util.dto");
		super.setObjAlias("POLITICAFRAMEWORKDTO");
		// The entity name is the fully qualified class name, so the view below is built from it
		// alone, without prepending the package.
		super.setObjPojo(PoliticaFrameworkDto.class.getName());
		String query = "from " + getObjPojo() + " " + getObjAlias();
		super.setObjView(query);
	}
	
	public PoliticaFrameworkDto findObjectById(String nombrePolitica) throws FrameworkException {
		try {
			// Looks the policy up by its key and returns null for an unknown name instead of
			// throwing.
			return (PoliticaFrameworkDto)getHibernateTemplate().get(PoliticaFrameworkDto.class, nombrePolitica);
	    }
	    catch(Exception ex){
			throw new FrameworkException(ex);
	    }
	}
}
