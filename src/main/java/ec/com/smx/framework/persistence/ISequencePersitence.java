package ec.com.smx.framework.persistence;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.util.dto.SequenceDto;

import java.util.Collection;

/**
 * Interfaz que define el contrato
 * para la capa de persistencia de
 * tipos relacionados con secuencias.
 */
public interface ISequencePersitence {
	
	/**
	 * Crea una nueva instancia de SequenceDto persistente en el modelo.
	 * 
	 * @param sequence
	 *            identificador de SequenceDto
	 * @throws FrameworkException {@link FrameworkException}
	 */
	public void createSequence(SequenceDto sequence) throws FrameworkException;
	
	/**
	 * Borra una instancia de SequenceDto persistente en el modelo.
	 * 
	 * @param sequence
	 *            identificador de SequenceDto
	 * @throws FrameworkException {@link FrameworkException}
	 */
	public void dropSequence(SequenceDto sequence) throws FrameworkException;
	
	/**
	 * Consulta las instancias de SequenceDto persistentes que existan en el modelo.
	 * @return Todas las instancias de SequenceDto persistentes
	 * @throws FrameworkException {@link FrameworkException}
	 */
	public Collection getSequences() throws FrameworkException;
	
	/**
	 * Consulta una instancia de SequenceDto.
	 * @param name identidicador del secuenciador.
	 * @return la instancia se SequenceDto persistente.
	 * @throws FrameworkException {@link FrameworkException}
	 */
	public SequenceDto getSequence(String name) throws FrameworkException;
	
	/**
	 * Actualiza una instancia de SequenceDto persistente en el modelo.
	 * 
	 * @param sequence
	 *            identificador de SequenceDto
	 * @throws FrameworkException {@link FrameworkException}
	 */
	public void updateSequence(SequenceDto sequence) throws FrameworkException;
	
}
