/*
 * A service layer that forwards both connection operations, unchanged, to a ConexionGestor and
 * adds no checks of its own. Exceptions from the gestor propagate as they are.
 */
package ec.com.smx.framework.integracion.servicio;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.integracion.dto.ConexionSistemaExterno;
import ec.com.smx.framework.integracion.gestor.ConexionGestor;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Map;

/**
 * Implementacion del servicio para cosntruir y reconstruir la conexion entre sistemas
 *
 */
	public class ConexionServicioImpl implements ConexionServicio {

		/**
		 * Set only through setFrameworkConexionGestor. Until then, both trans methods throw a
		 * NullPointerException when they dereference it.
		 */
		private ConexionGestor frameworkConexionGestor;

		@Override
		public ConexionSistemaExterno transConstruirConexion(final Integer codigoCompania,
				  			  								 final String codigoSistemaOrigen,
				  			  								 final String codigoSistemaDestino,
				  			  								 final String token,
				  			  								 final String codigoUnico,
				  			  								 final String nombreUnico,
				  			  								 final String descripcionUnico,
				  			  								 final String urlRetornar) throws FrameworkException {
			
			// All eight arguments are forwarded in the same order, so the gestor's validation and
			// errors, such as an unknown destination system, apply as they stand.
			return this.frameworkConexionGestor.construirConexion(codigoCompania, codigoSistemaOrigen, codigoSistemaDestino, token,
					                                              codigoUnico, nombreUnico, descripcionUnico, urlRetornar);
		}
		
		@Override
		public ConexionSistemaExterno transReconstruirConexion(final UserDto userDto,
				                                               final Map<String, String[]> parametrosConexionRequest) throws FrameworkException {
			
			return this.frameworkConexionGestor.reconstruirConexion(userDto, parametrosConexionRequest);
		}
		
		/**
		 * @return the frameworkConexionGestor
		 */
		public ConexionGestor getFrameworkConexionGestor() {
			return frameworkConexionGestor;
		}

		/**
		 * @param frameworkConexionGestor the frameworkConexionGestor to set
		 */
		public void setFrameworkConexionGestor(ConexionGestor frameworkConexionGestor) {
			this.frameworkConexionGestor = frameworkConexionGestor;
		}
}
