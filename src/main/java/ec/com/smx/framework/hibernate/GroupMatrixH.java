package ec.com.smx.framework.hibernate;

import ec.com.smx.framework.dynarules.dto.GroupMatrixDto;
import ec.com.smx.framework.dynarules.dto.RuleGroupDto;
import ec.com.smx.framework.dynarules.dto.id.GroupMatrixID;
import ec.com.smx.framework.exception.FrameworkException;

import java.util.Collection;
import java.util.Date;

import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;

/**
 * A data access object (DAO) providing search support for
 * GroupMatrix entities.
 */

public class GroupMatrixH extends AbstractH3 
{	
	/**
	 * The finders build on the view "from <GroupMatrixDto class name> GROUPMATRIXDTO", so the
	 * alias set here is the prefix used in every where clause.
	 */
	public GroupMatrixH()
	   {		  
		super.setDtoPackage("ec.com.smx.framework.dynarules.dto");
		super.setObjAlias("GROUPMATRIXDTO");
		super.setObjPojo(GroupMatrixDto.class.getName());
        String query = "from " + this.getObjPojo() + " " + this.getObjAlias();
        super.setObjView(query);
	   }
	/**
	 * Metodo que busca un objeto por primary key usando hibernate
	 * 
	 * @param GroupMatrixId id Llave primaria del objeto
	 * @return GroupMatrixDto Objeto Buscado
	 * @exception FrameworkException
	 */
	public GroupMatrixDto findObjectById(GroupMatrixID id)
	throws FrameworkException {		
		try{
			// HibernateTemplate.get returns null when no row has this id, rather than throwing.
			return (GroupMatrixDto)this.getHibernateTemplate().get(GroupMatrixDto.class,id);
		}catch(Exception ex)
		{
			throw new FrameworkException(ex);
		}
	}	
	
	/**
	 * Se obtiene un objeto por sourceGroupID
	 * 
	 * @param RuleGroupdto es el objeto que contiene el id 
	 *        por el cual necesito obtener el o los objetos relacionados
	 * @return RuleDtos Collections de matriz de grupos
	 * @exception FrameworkException
	 */
	public Collection findBySourceGroup(RuleGroupDto rulegroup)throws FrameworkException
	   {				
		 // An order by clause is appended only when getObjName() is non-null and non-empty.
		 // Otherwise result order is left to the database.
		 String query = super.getObjView() + " where "+super.getObjAlias()+".clavePrimaria.sourceGroupId = ? " + (super.getObjName()!=null&&!(super.getObjName().equals("")) ? " order by "+super.getObjAlias()+"."+super.getObjName() : "");		 
		 Object params[] = {rulegroup.getGroupId()};
		 Type tipos[] = new Type[params.length];
		     // Each type is chosen from the parameter's runtime class, for example an Integer
		     // group id gives INTEGER. A null or other type leaves that entry null.
		     for(int i=0; i < tipos.length; i++)
	         {
	            if(params[i] instanceof String)
	            tipos[i] = StandardBasicTypes.STRING;
	            else 
	               if(params[i] instanceof Integer)
	               tipos[i] = StandardBasicTypes.INTEGER;
	               else
	                  if(params[i] instanceof Long)
	                  tipos[i] = StandardBasicTypes.LONG;
	                  else
	                     if(params[i] instanceof Date)
	                     tipos[i] = StandardBasicTypes.DATE;
	         }
		 Collection col =  super.findObjets(query,params,tipos);
		 return col;
	   }
	
	/**
	 * Se obtiene un objeto por destinationGroupID
	 * 
	 * @param RuleGroupdto es el objeto que contiene el id 
	 *        por el cual necesito obtener el o los objetos relacionados
	 * @return RuleDtos Collections de matriz de grupos
	 * @exception FrameworkException
	 */	
	public Collection findByDestinationGroup(RuleGroupDto rulegroup)throws FrameworkException
	   {		
		     // Same as findBySourceGroup, but matches on the destination group of the composite
		     // key.
		     String query = super.getObjView() + " where "+super.getObjAlias()+".clavePrimaria.destinationGroupId = ? " + (super.getObjName()!=null&&!(super.getObjName().equals(""))? " order by "+super.getObjAlias()+"."+super.getObjName() : "");		     
		     Object params[] = {rulegroup.getGroupId()};
			 Type tipos[] = new Type[params.length];
			     for(int i=0; i < tipos.length; i++)
		         {
		            if(params[i] instanceof String)
		            tipos[i] = StandardBasicTypes.STRING;
		            else 
		               if(params[i] instanceof Integer)
		               tipos[i] = StandardBasicTypes.INTEGER;
		               else
		                  if(params[i] instanceof Long)
		                  tipos[i] = StandardBasicTypes.LONG;
		                  else
		                     if(params[i] instanceof Date)
		                     tipos[i] = StandardBasicTypes.DATE;
		         }
			 Collection col = super.findObjets(query,params,tipos);
			 return col;
	   }


}
