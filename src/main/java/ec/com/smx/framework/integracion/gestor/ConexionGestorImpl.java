/*
 * Builds a ConexionSistemaExterno that describes a connection to an external system, in one of two
 * ways. The first uses explicit parameters plus the destination system's target, which it looks up
 * through the injected persistence. The second rebuilds the connection from a request parameter
 * map and can attach the user. The persistence must be set through its setter before
 * construirConexion runs; reconstruirConexion does not use it. Failures reach callers as
 * FrameworkException.
 */
package ec.com.smx.framework.integracion.gestor;

import ec.com.smx.framework.common.logging.LogFramework;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.integracion.dto.ConexionSistemaExterno;
import ec.com.smx.framework.multicompany.dto.SystemDto;
import ec.com.smx.framework.persistence.IMultiCompanyPersistence;
import ec.com.smx.framework.security.dto.UserDto;

import java.util.Map;

/**
 * 
 * Gestor encargado de facilitar la integracion de dos sistemas
 *
 */
public class ConexionGestorImpl implements ConexionGestor {
	
	/**
	 * Used only by construirConexion to fetch the destination SystemDto. It stays null until the
	 * setter runs; a call made before then fails inside the try block and comes out wrapped in a
	 * FrameworkException.
	 */
	private IMultiCompanyPersistence multiCompanyPersistence;

	public IMultiCompanyPersistence getMultiCompanyPersistence() {
		return multiCompanyPersistence;
	}

	public void setMultiCompanyPersistence(
			IMultiCompanyPersistence multiCompanyPersistence) {
		this.multiCompanyPersistence = multiCompanyPersistence;
	}

	/**
	 * Metodo que retorna un datamap de la conexion con un sistema externo
	 */
	@Override
	public ConexionSistemaExterno construirConexion(final Integer codigoCompania, 
			  										final String codigoSistemaOrigen,
			  										final String codigoSistemaDestino,
			  										final String token,
			  										final String codigoUnico,
			  										final String nombreUnico,
			  										final String descripcionUnico,
			  										final String urlRetornar) throws FrameworkException{
		
		LogFramework.getLogger().debug("El parametro codigoCompania: " + codigoCompania);
		LogFramework.getLogger().debug("El parametro codigoSistemaOrigen: " + codigoSistemaOrigen);
		LogFramework.getLogger().debug("El parametro codigoSistemaDestino: " + codigoSistemaDestino);
		// The token is logged only as a mask, so its value never appears in debug output; a null
		// token logs as null.
		LogFramework.getLogger().debug("El parametro token: " + (token != null ? "****" : null));
		LogFramework.getLogger().debug("El parametro codigoUnico: " + codigoUnico);
		LogFramework.getLogger().debug("El parametro nombreUnico: " + nombreUnico);
		LogFramework.getLogger().debug("El parametro descripcionUnico: " + descripcionUnico);
		LogFramework.getLogger().debug("El parametro urlRetornar: " + urlRetornar);
		
		ConexionSistemaExterno conexion = null;
		SystemDto sistema = null;
		
		LogFramework.getLogger().debug("El sistema que voy a buscar tiene el id: " + codigoSistemaDestino + " =(");
		
		// The destination system code is the lookup key. The target of the system that is found
		// becomes the connection's target, and every other value is passed through unchanged.
		try{
			/*
			 * Buscar el sistema para obtener de ahi el target
			 */
			sistema = getMultiCompanyPersistence().getSystemById(codigoSistemaDestino);
			// An unknown destination code is turned into a FrameworkException here. The first
			// catch below then logs it and wraps it again.
			if ( sistema == null ){
				LogFramework.getLogger().debug("No encontr\ufffd el sistema " + codigoSistemaDestino + " =(");
				throw new FrameworkException("No existe el sistema " + codigoSistemaDestino);
			}
			
			LogFramework.getLogger().debug("SI encontr\ufffd el sistema " + codigoSistemaDestino + " =)");
			LogFramework.getLogger().debug("El sistema id es: " + sistema.getSystemId());
			LogFramework.getLogger().debug("El sistema descripcion es: " + sistema.getSystemDescription());
			LogFramework.getLogger().debug("El sistema name es: " + sistema.getSystemName());
			LogFramework.getLogger().debug("El sistema target es: " + sistema.getSystemTarget());
			LogFramework.getLogger().debug("El codigoUnico es: " + codigoUnico);
						
			/*
			 * Construyo la conexion
			 */
			conexion = new ConexionSistemaExterno(codigoCompania, 
					                              codigoSistemaOrigen, 
					                              codigoSistemaDestino, 
					                              sistema.getSystemTarget(), 
					                              token,
					                              codigoUnico,
					                              nombreUnico,
					                              descripcionUnico,
					                              urlRetornar);
			return conexion;
		} 
		catch(FrameworkException e){
			// Only this path logs at error level. The caller gets a new FrameworkException whose
			// cause is the original. Any other exception is wrapped without being logged.
			LogFramework.getLogger().error("Error", e);
			throw new FrameworkException(e);
		}
		catch(Exception e){
			throw new FrameworkException(e);
		}
	}
	
	/**
	 * Checks the map, hands the whole map to the map constructor of ConexionSistemaExterno, and
	 * then attaches the user if one is given. A null userDto leaves the user as the constructor
	 * set it.
	 */
	@Override
	public ConexionSistemaExterno reconstruirConexion(final UserDto userDto,
                                                 	  final Map<String, String[]> parametrosConexionRequest) throws FrameworkException{
		
		ConexionSistemaExterno conexion = null;
		
		// The null check must come before isEmpty, or a null map would throw a
		// NullPointerException instead of the descriptive FrameworkException.
		if ( parametrosConexionRequest == null ) throw new FrameworkException("parametrosConexionRequest es nulo");
		if ( parametrosConexionRequest.isEmpty() ) throw new FrameworkException("parametrosConexionRequest es vacio");
		LogFramework.getLogger().debug("Voy a llamar al constructor de la conexion con el map que tiene: " + parametrosConexionRequest.size() + " elementos");
		conexion = new ConexionSistemaExterno(parametrosConexionRequest);
		
		if ( userDto != null ){
			conexion.setUserDto(userDto);
		}
		
		if ( conexion == null){
			LogFramework.getLogger().debug("Voy a retornar la conexion NULA =(");
		}
		else{
			LogFramework.getLogger().debug("Voy a retornar la conexion NO NULA =)");
			
			LogFramework.getLogger().debug("getCodigoCompania: " + conexion.getCodigoCompania());
			LogFramework.getLogger().debug("getCodigoSistemaOrigen: " + conexion.getCodigoSistemaOrigen());
			LogFramework.getLogger().debug("getUrlConexion: " + conexion.getUrlConexion());
			LogFramework.getLogger().debug("getUrlRetornar: " + conexion.getUrlRetornar());
		}		
		
		return conexion;
	}
}
