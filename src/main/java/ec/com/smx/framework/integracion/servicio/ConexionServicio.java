package ec.com.smx.framework.integracion.servicio;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.integracion.dto.ConexionSistemaExterno;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Map;

/**
 * Servicio para cosntruir y reconstruir la conexion entre sistemas
 *
 */
	public interface ConexionServicio {
		
		/**
		 * 
		 * @param codigoCompania
		 * @param codigoSistemaOrigen
		 * @param codigoSistemaDestino
		 * @param token
		 * @param codigoUnico
		 * @param nombreUnico
		 * @param descripcionUnico
		 * @param urlRetornar
		 * @return
		 * @throws FrameworkException
		 */
		ConexionSistemaExterno transConstruirConexion(final Integer codigoCompania,
		  			  								  final String codigoSistemaOrigen, 
		  			  								  final String codigoSistemaDestino, 
		  			  								  final String token,
		  			  								  final String codigoUnico,
		  			  								  final String nombreUnico,
		  			  								  final String descripcionUnico,
		  			  								  final String urlRetornar) throws FrameworkException;

		/**
		 * 
		 * @param userDto
		 * @param parametrosConexionRequest
		 * @return
		 * @throws FrameworkException
		 */
		ConexionSistemaExterno transReconstruirConexion(final UserDto userDto,
				                                        final Map<String, String[]> parametrosConexionRequest) throws FrameworkException;
}
