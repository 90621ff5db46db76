/*
 * Searches image sets with an HQL query built step by step from two filter templates, one for the
 * set and one for its details. Each condition and its value are collected together in a map, and
 * the map is then walked to bind every named parameter before the query runs. Results carry their
 * details, fetched in the same query and ordered by the detail order.
 */
package ec.com.smx.framework.hibernate;

import ec.com.kruger.utilitario.dao.commons.hibernate.HibernateDaoH;
import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.ImageSetDetailDto;
import ec.com.smx.framework.util.dto.ImageSetDto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.Session;

public class ImageSetH extends HibernateDaoH<ImageSetDto>
{	
 public Collection<ImageSetDto> findImageSet (
		 ImageSetDto imageSetSearchTemplate, ImageSetDetailDto imageSetDetailSearchTemplate) 
		 throws FrameworkException{
   
   Session session = null;
   Query query = null;
   StringBuilder select = null;
   Map<String, Object> parameters = null;
   
   try{
     
     // Both templates are required. When either is null, no query text is built and the method
     // ends by throwing FrameworkException.
     if(imageSetSearchTemplate != null && imageSetDetailSearchTemplate != null){
       session = super.getSession();
       // Clearing detaches every entity the session already holds, so sets and details are read
       // fresh from the database rather than reused from earlier loads.
       session.clear();
       parameters = new HashMap<String, Object>();
       select = new StringBuilder();
       // Distinct is needed because fetch-joining the detail collection returns the parent set
       // once per detail row. Without it, a set with three details would appear three times.
       select.append("select distinct imageSet from ").append(ImageSetDto.class.getName())
        .append(" imageSet");
       
       if(imageSetDetailSearchTemplate != null){
         select.append(" join fetch imageSet.imageSetDetailMap imageSetDetailMap");
       }//ImageSetDetailDto
       
       //Image Set
       if(imageSetSearchTemplate != null) {
         
         if(imageSetSearchTemplate.getId() != null 
        		 && imageSetSearchTemplate.getId().getImageSetId() != null) {
           
           // The parameter map doubles as a flag: it stays empty until the first condition is
           // added, so the first clause gets where and each later one gets and. This holds only if
           // each condition adds exactly one map entry.
           if(parameters.isEmpty()){
             select.append(" where");
           } else { 
             select.append(" and"); 
           }//if
           
           select.append(" imageSetDetailMap.id.imageSetid = :pImageSetId");
           parameters.put("pImageSetId", imageSetSearchTemplate.getId().getImageSetId());
         }//Image Set Id
         
         if(imageSetSearchTemplate.getName() != null){
           
           if(parameters.isEmpty()){
             select.append(" where");
           } else { 
             select.append(" and"); 
           }//if
           
           select.append(" upper(imageSetDetailMap.name) like :pImageSetName");
           // Matching is case-insensitive and by substring: a name of abc becomes the pattern
           // %ABC%, compared against the upper-cased column.
           parameters.put("pImageSetName", "%"+imageSetSearchTemplate.getName().toUpperCase()+"%");
         }//Name
         
         if(imageSetSearchTemplate.getDescription() != null){
           
           if(parameters.isEmpty()){
             select.append(" where");
           } else { 
             select.append(" and"); 
           }//if
           
           select.append(" upper(imageSetDetailMap.description) like :pImageSetDescription");
           parameters.put("pImageSetDescription", 
        		   "%"+imageSetSearchTemplate.getDescription().toUpperCase() + "%");
         }//Description
         
         if(imageSetSearchTemplate.getStatus() != null){
           
           if(parameters.isEmpty()){
             select.append(" where");
           } else { 
             select.append(" and"); 
           }//if
           
           select.append(" imageSetDetailMap.status = :pImageSetStatus");
           parameters.put("pImageSetStatus", imageSetSearchTemplate.getStatus());
         }//Status
         
       }//Image Set
       
       if(imageSetDetailSearchTemplate != null){
         
         if(imageSetDetailSearchTemplate.getStatus() != null){
           
           if(parameters.isEmpty()){
             select.append(" where");
           } else { 
          	 select.append(" and"); 
           }//if
           
           select.append(" imageSetDetailMap.status = :pImageSetDetailStatus");
           parameters.put("pImageSetDetailStatus", imageSetDetailSearchTemplate.getStatus());
         }//Status
         
         // Ordering is appended last, after all conditions, since HQL requires the order by clause
         // at the end.
         select.append(" order by imageSetDetailMap.order");
       }//Detail
       
     }//Verify searchTemplates
     
     query = session.createQuery(select.toString());
     
     if(parameters != null && !parameters.isEmpty()){
       
       for(String currentParameter: parameters.keySet()){
         
         Object valorParametroActual = parameters.get(currentParameter);
         
         // Array and collection values are bound as lists, for use in in clauses; every other
         // value is bound singly.
         if(valorParametroActual instanceof Object[]){
           query.setParameterList(currentParameter, (Object[])valorParametroActual);
         } else {
        	 
        	 if(valorParametroActual instanceof Collection){
               query.setParameterList(currentParameter, (Collection)valorParametroActual);
             } else {
               query.setParameter(currentParameter, parameters.get(currentParameter));
             }
        	 
         }
       }
     }
     
     return query.list();
     
   } catch (Exception e ) {
     LogFramework.getLogger().error("Error", e);
     throw new FrameworkException(e);
   }
 }//findImageSet
 
	
}//ImageSetH
