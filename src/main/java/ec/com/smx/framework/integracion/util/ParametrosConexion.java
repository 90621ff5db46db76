/*
 * Lists the eight connection parameters. Each constant's code is read from FrameworkMessages under
 * a fixed key when the enum class is initialised, so the codes come from the message resources and
 * not from the constant names.
 */
package ec.com.smx.framework.integracion.util;

import ec.com.smx.framework.resources.FrameworkMessages;

import java.util.Arrays;
import java.util.List;

/**
 * 
 * Enumeracion para los parametros de conexion
 *
 */
public enum ParametrosConexion {
	CODIGO_COMPANIA                 	(FrameworkMessages.getString("ec.com.smx.framework.compania")),
	CODIGO_SISTEMA_ORIGEN           	(FrameworkMessages.getString("ec.com.smx.framework.sistemaOrigen")),
	CODIGO_SISTEMA_DESTINO          	(FrameworkMessages.getString("ec.com.smx.framework.sistemaDestino")),
	CODIGO_TOKEN                    	(FrameworkMessages.getString("ec.com.smx.framework.token")),
	CODIGO_UNICO_ENTIDAD  				(FrameworkMessages.getString("ec.com.smx.framework.codigoUnicoEntidad")), 
	NOMBRE_UNICO_ENTIDAD  				(FrameworkMessages.getString("ec.com.smx.framework.nombreUnicoEntidad")), 
	DESCRIPCION_UNICO_ENTIDAD  			(FrameworkMessages.getString("ec.com.smx.framework.descripcionUnicoEntidad")), 
	URL_RETORNAR  						(FrameworkMessages.getString("ec.com.smx.framework.urlRetornar")); 

	private final String codigoParametro;

	private ParametrosConexion(final String csCodigoParametro) {
		this.codigoParametro = csCodigoParametro;
	}

	public String getCodigoParametro() {
		return codigoParametro;
	}
	  
	/**
	 * An instance method whose result does not depend on the constant it is called on. It returns
	 * all constants in declaration order, in a fixed-size list backed by a fresh values() array.
	 */
	public List<ParametrosConexion> getListValues() {
		return Arrays.asList(ParametrosConexion.values());
	}
}
