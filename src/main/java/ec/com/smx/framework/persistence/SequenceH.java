/*
 * Stores and reads SequenceDto rows through the Hibernate template inherited from AbstractH3. It
 * can create a sequence, fetch one under a database lock, list all of them ordered by name, update
 * one with an immediate flush, and delete one. Every method turns any exception into a
 * FrameworkException.
 */
package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.AbstractH3;
import ec.com.smx.framework.util.dto.SequenceDto;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.LockMode;
import org.hibernate.Query;

public class SequenceH extends AbstractH3 implements ISequencePersitence{

	protected final Log logger = LogFactory.getLog(getClass());
	
	private static final String DTO_PACKAGE = "ec.com.smx.framework.util.dto";
	private static final String SEQ_POJO    = "SequenceDto";
	private static final String SEQ_ALIAS   = "sequence";
	private static final String SEQ_ORDER   = "sequenceName";
	/**
	 * Builds the HQL prefix "from ec.com.smx.framework.util.dto.SequenceDto sequence " from the
	 * constants, and the trailing space lets clauses be appended directly.
	 */
	private static final String SEQ_VIEW    = "from "+DTO_PACKAGE+"."+SEQ_POJO+" "+SEQ_ALIAS+" ";
	
	/**
	 * Crea una sequencia en la base de datos.
	 */
	public void createSequence(SequenceDto seq) throws FrameworkException
	{
		try	{
			getHibernateTemplate().save(seq);
		} catch (Exception ex)	{
			throw new FrameworkException(ex);
		}
	}

		
	/**
	 * Recupera una secuencias dada en la base de datos.
	 */
	public SequenceDto getSequence(java.lang.String seq) throws FrameworkException {
		StringBuilder query = null;
		Query hqlQuery = null;

		try	{
			
			SequenceDto result = (SequenceDto)
			    getHibernateTemplate().get(SequenceDto.class,seq,LockMode.UPGRADE);
			// A missing row comes back as null. The FrameworkException thrown for it is caught by
			// the catch below and wrapped inside another FrameworkException.
			if (result == null){
				throw new FrameworkException("Error al obtener la secuencia "+seq);
			}else{
				return result;
			}

		} catch (Exception ex)	{
			throw new FrameworkException(ex);
		} finally	{
			
			query = null;
			hqlQuery = null;
		}
	}
	
	/*
	 * Recupera todas las secuencias existentes en BD
	 * 
	 */
	public Collection getSequences() throws FrameworkException
	{
		Collection retorno;
		String query = "";
		
		try	{
	        // Produces "from ec.com.smx.framework.util.dto.SequenceDto sequence  order by
	        // sequence.sequenceName ", which lists the sequences sorted by name.
	        query = SEQ_VIEW+" order by "+SEQ_ALIAS+"."+SEQ_ORDER+" ";
	        retorno = getHibernateTemplate().find(query);

	        return retorno;
			
		} catch (Exception ex)	{
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Actualiza una sequencia en la base de datos.
	 */
	public void updateSequence(SequenceDto seq) throws FrameworkException
	{
		try	{
			getHibernateTemplate().update(seq);
			// Flushing right after the update pushes the change to the database inside this call,
			// so a failure is raised and wrapped here rather than at a later commit.
			getHibernateTemplate().flush();
		} catch (Exception ex)	{
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Borra una sequencia en la base de datos.
	 */
	public void dropSequence(SequenceDto seq) throws FrameworkException
	{
		try	{
			getHibernateTemplate().delete(seq);
		} catch (Exception ex)	{
			throw new FrameworkException(ex);
		}
	}

}
