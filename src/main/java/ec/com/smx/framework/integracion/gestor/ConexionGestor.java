package ec.com.smx.framework.integracion.gestor;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.integracion.dto.ConexionSistemaExterno;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Map;

/**
 * 
 * Gestor encargado de facilitar la integracion de dos sistemas
 *
 */
public interface ConexionGestor {
	
	/**
	 * Metodo que construirlo y enviarlo posteriormente
	 * @param codigoCompania
	 * @param codigoSistemaOrigen
	 * @param codigoSistemaDestino
	 * @param token
	 * @return
	 * @throws FrameworkException
	 */
	ConexionSistemaExterno construirConexion(final Integer codigoCompania, 
			  								 final String codigoSistemaOrigen,
			  								 final String codigoSistemaDestino,
			  								 final String token,
			  								 final String codigoUnico,
			  								 final String nombreUnico,
			  								 final String descripcionUnico,
			  								 final String urlRetornar) throws FrameworkException;
	
	/**
	 * Metodo que reconstruye la conexion
	 * @param userDto
	 * @param parametrosConexionRequest
	 * @return
	 * @throws FrameworkException
	 */
	ConexionSistemaExterno reconstruirConexion(final UserDto userDto,
			                            	   final Map<String, String[]> parametrosConexionRequest) throws FrameworkException;
}
