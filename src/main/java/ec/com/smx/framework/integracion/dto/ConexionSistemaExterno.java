/*
 * Carries the data for a connection to an external system and converts it to and from URL request
 * parameters. The first constructor stores the given values and then has RequestSerializer build
 * urlConexion from urlSistema, this object and a map from field names to ParametrosConexion
 * parameter codes. The second constructor rejects a null parameter map and then has
 * RequestSerializer fill this object from that map, using an identical mapping. The two mappings
 * must stay in step, or a URL built by one constructor will not be read back correctly by the
 * other.
 */
package ec.com.smx.framework.integracion.dto;

import ec.com.smx.framework.common.util.RequestSerializer;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.integracion.util.ParametrosConexion;
import ec.com.smx.framework.security.dto.UserDto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Objeto para transportar los datos para la conexion de un sistema externo.
 * 
 */
public class ConexionSistemaExterno implements Serializable{

	/**
	 * A fixed serialVersionUID lets serialized instances be read back across recompiles. Changing
	 * it makes forms serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 8815844441202487320L;

	private Integer codigoCompania;
	private String codigoSistemaOrigen;
	private String codigoSistemaDestino;
	private String token;
	private UserDto userDto;
	/**
	 * Only the first constructor builds this from urlSistema and the mapped parameters. urlSistema
	 * itself is not kept in any field.
	 */
	private String urlConexion;
	private String codigoUnico;
	private String nombreUnico;
	private String descripcionUnica;
	private String urlRetornar;
	
	
	/**
	 * All fields are assigned before the serializer call at the end because this is passed to it;
	 * the values it reads must already be set.
	 */
	public ConexionSistemaExterno(Integer codigoCompania, String codigoSistemaOrigen, String codigoSistemaDestino, String urlSistema, String token, String codigoUnico, String nombreUnico, String descripcionUnica,String urlRetornar){
		this.codigoCompania = codigoCompania;
		this.codigoSistemaOrigen = codigoSistemaOrigen;
		this.codigoSistemaDestino = codigoSistemaDestino;
		this.token = token;
		this.codigoUnico = codigoUnico;
		this.nombreUnico = nombreUnico;
		this.descripcionUnica = descripcionUnica;
		this.urlRetornar = urlRetornar;
		
		// Keys are spelled exactly as this class's field names, and values come from
		// ParametrosConexion. The same eight pairs appear in the other constructor, so a rename
		// here must be repeated there.
		HashMap<String, String> mapeo = new HashMap<>();
		mapeo.put("codigoCompania", ParametrosConexion.CODIGO_COMPANIA.getCodigoParametro());
		mapeo.put("codigoSistemaOrigen", ParametrosConexion.CODIGO_SISTEMA_ORIGEN.getCodigoParametro());
		mapeo.put("codigoSistemaDestino", ParametrosConexion.CODIGO_SISTEMA_DESTINO.getCodigoParametro());
		mapeo.put("token", ParametrosConexion.CODIGO_TOKEN.getCodigoParametro());
		mapeo.put("codigoUnico", ParametrosConexion.CODIGO_UNICO_ENTIDAD.getCodigoParametro());
		mapeo.put("nombreUnico", ParametrosConexion.NOMBRE_UNICO_ENTIDAD.getCodigoParametro());
		mapeo.put("descripcionUnica", ParametrosConexion.DESCRIPCION_UNICO_ENTIDAD.getCodigoParametro());
		mapeo.put("urlRetornar", ParametrosConexion.URL_RETORNAR.getCodigoParametro());
		
		this.urlConexion = RequestSerializer.serializarObjetoEnUrl(urlSistema, this, mapeo);
	}
	
	
	/**
	 * A null map is rejected with FrameworkException before any mapping is built. An empty map
	 * passes this check and goes straight to the serializer.
	 */
	public ConexionSistemaExterno(Map<String,String[]> parametrosConexionRequest) throws FrameworkException{
		
		if(parametrosConexionRequest==null){
			throw new FrameworkException("los parametros de conexion no pueden ser nulos");
		}
		
		HashMap<String, String> mapeo = new HashMap<>();
		mapeo.put("codigoCompania", ParametrosConexion.CODIGO_COMPANIA.getCodigoParametro());
		mapeo.put("codigoSistemaOrigen", ParametrosConexion.CODIGO_SISTEMA_ORIGEN.getCodigoParametro());
		mapeo.put("codigoSistemaDestino", ParametrosConexion.CODIGO_SISTEMA_DESTINO.getCodigoParametro());
		mapeo.put("token", ParametrosConexion.CODIGO_TOKEN.getCodigoParametro());
		mapeo.put("codigoUnico", ParametrosConexion.CODIGO_UNICO_ENTIDAD.getCodigoParametro());
		mapeo.put("nombreUnico", ParametrosConexion.NOMBRE_UNICO_ENTIDAD.getCodigoParametro());
		mapeo.put("descripcionUnica", ParametrosConexion.DESCRIPCION_UNICO_ENTIDAD.getCodigoParametro());
		mapeo.put("urlRetornar", ParametrosConexion.URL_RETORNAR.getCodigoParametro());
		
		// The serializer fills this object in place, since this constructor assigns no field
		// itself.
		RequestSerializer.desSerializarParametrosURL(this, parametrosConexionRequest, mapeo);
	}
	
	public String getUrlConexion() {
		return urlConexion;
	}
	/**
	 * Replaces the URL built by the first constructor. The other setters do not rebuild it, so
	 * changing token after construction, for example, leaves urlConexion with the old value.
	 */
	public void setUrlConexion(String urlConexion) {
		this.urlConexion = urlConexion;
	}
	/**
	 * userDto has no entry in either mapping, and neither constructor assigns it directly; callers
	 * supply it through the setter.
	 */
	public UserDto getUserDto() {
		return userDto;
	}
	public void setUserDto(UserDto userDto) {
		this.userDto = userDto;
	}
	public Integer getCodigoCompania() {
		return codigoCompania;
	}
	public void setCodigoCompania(Integer codigoCompania) {
		this.codigoCompania = codigoCompania;
	}
	public String getCodigoSistemaOrigen() {
		return codigoSistemaOrigen;
	}
	public void setCodigoSistemaOrigen(String codigoSistemaOrigen) {
		this.codigoSistemaOrigen = codigoSistemaOrigen;
	}
	public String getCodigoSistemaDestino() {
		return codigoSistemaDestino;
	}
	public void setCodigoSistemaDestino(String codigoSistemaDestino) {
		this.codigoSistemaDestino = codigoSistemaDestino;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getCodigoUnico() {
		return codigoUnico;
	}
	public void setCodigoUnico(String codigoUnico) {
		this.codigoUnico = codigoUnico;
	}


	public String getUrlRetornar() {
		return urlRetornar;
	}


	public void setUrlRetornar(String urlRetornar) {
		this.urlRetornar = urlRetornar;
	}


	public String getDescripcionUnica() {
		return descripcionUnica;
	}


	public void setDescripcionUnica(String descripcionUnica) {
		this.descripcionUnica = descripcionUnica;
	}


	public String getNombreUnico() {
		return nombreUnico;
	}


	public void setNombreUnico(String nombreUnico) {
		this.nombreUnico = nombreUnico;
	}
	
}
