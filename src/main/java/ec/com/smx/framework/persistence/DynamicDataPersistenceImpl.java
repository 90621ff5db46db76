/*
 * Stores, finds, updates and deletes five kinds of dynamic-data records (configuration data, field
 * configuration, reference data, detail reference data and detail reference files), each through
 * its own injected data-access helper. Each persistence operation forwards its DTO to the matching
 * helper and turns failures into FrameworkException, so callers handle one exception type. The
 * helpers are the only state and are set through setters, which must run before any operation.
 * Template searches pass the caller's DTO with the same fixed arguments, while reference-data
 * search goes through a dedicated helper method that also takes a detail template.
 */
package ec.com.smx.framework.persistence;

import ec.com.kruger.utilitario.dao.commons.exception.HibernateDAOException;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.hibernate.ConfigurationDataH;
import ec.com.smx.framework.hibernate.DetailReferenceDataFileH;
import ec.com.smx.framework.hibernate.DetailReferenceDataH;
import ec.com.smx.framework.hibernate.FieldConfigurationDataH;
import ec.com.smx.framework.hibernate.ReferenceDataH;
import ec.com.smx.framework.util.dto.ConfigurationDataDto;
import ec.com.smx.framework.util.dto.DetailReferenceDataDto;
import ec.com.smx.framework.util.dto.DetailReferenceDataFileDto;
import ec.com.smx.framework.util.dto.FieldConfigurationDataDto;
import ec.com.smx.framework.util.dto.ReferenceDataDto;

import java.util.Collection;

public class DynamicDataPersistenceImpl implements IDynamicDataPersistence {

	/**
	 * Delegates for the five record kinds; all start null and are filled only by the setters
	 * below.
	 */
	private ConfigurationDataH configurationDataH;
	private FieldConfigurationDataH fieldConfigurationDataH;
	private ReferenceDataH referenceDataH;
	private DetailReferenceDataH detailReferenceDataH;
	private DetailReferenceDataFileH detailReferenceDataFileH;
	
	
	/**
	 * The getters expose the injected helpers, but the operations in this class read the fields
	 * directly.
	 */
	public DetailReferenceDataFileH getDetailReferenceDataFileH() {
		return detailReferenceDataFileH;
	}
	public void setDetailReferenceDataFileH(
			DetailReferenceDataFileH detailReferenceDataFileH) {
		this.detailReferenceDataFileH = detailReferenceDataFileH;
	}
	public DetailReferenceDataH getDetailReferenceDataH() {
		return detailReferenceDataH;
	}
	public void setDetailReferenceDataH(DetailReferenceDataH detailReferenceDataH) {
		this.detailReferenceDataH = detailReferenceDataH;
	}
	public ReferenceDataH getReferenceDataH() {
		return referenceDataH;
	}
	public void setReferenceDataH(ReferenceDataH referenceDataH) {
		this.referenceDataH = referenceDataH;
	}
	public ConfigurationDataH getConfigurationDataH() {
		return configurationDataH;
	}
	public void setConfigurationDataH(ConfigurationDataH configurationDataH) {
		this.configurationDataH = configurationDataH;
	}
	public FieldConfigurationDataH getFieldConfigurationDataH() {
		return fieldConfigurationDataH;
	}
	public void setFieldConfigurationDataH(
			FieldConfigurationDataH fieldConfigurationDataH) {
		this.fieldConfigurationDataH = fieldConfigurationDataH;
	}
	
	@Override
	public Collection<ConfigurationDataDto> findConfigurationData(
			ConfigurationDataDto searchTemplate) throws FrameworkException {
		try{
			// The true, false and empty-array arguments are the same in every template search in
			// this class; only the template's values vary per call.
			return configurationDataH.findBySimpleCriteriaQuery(searchTemplate, true, false, new String[0]);
		}catch(HibernateDAOException e){
			throw new FrameworkException(e);
		}
	}

	@Override
	public void createConfigurationData(ConfigurationDataDto configurationDataDTO)
			throws FrameworkException {
		try{
			configurationDataH.crearObjeto(configurationDataDTO);
		}catch(HibernateDAOException e){
			throw new FrameworkException(e);
		}
	}

	@Override
	public Collection<FieldConfigurationDataDto> findFieldConfigurationData(
			FieldConfigurationDataDto searchTemplate) throws FrameworkException {
		try{
			return fieldConfigurationDataH.findBySimpleCriteriaQuery(searchTemplate, true, false, new String[0]);
		}catch(HibernateDAOException e){
			throw new FrameworkException(e);
		}
	}


	@Override
	public void createFieldConfigurationData(
			FieldConfigurationDataDto fieldConfigurationDataDTO)
			throws FrameworkException {
		try{
			fieldConfigurationDataH.crearObjeto(fieldConfigurationDataDTO);
		}catch(HibernateDAOException e){
			throw new FrameworkException(e);
		}
	}
	@Override
	public Collection<ReferenceDataDto> findReferenceData(
			ReferenceDataDto referenceDataDto,
			DetailReferenceDataDto detailReferenceDataDto)
			throws FrameworkException {
		// Unlike most methods here, this catch takes every Exception, so runtime errors from the
		// helper, such as a NullPointerException when referenceDataH is unset, also arrive as
		// FrameworkException.
		try{
			return referenceDataH.findReferenceData(referenceDataDto, detailReferenceDataDto);
		}catch(Exception e){
			throw new FrameworkException(e);
		}
		
	}
	@Override
	public void createReferenceData(ReferenceDataDto referenceDataDto)
			throws FrameworkException {
		try{
			referenceDataH.crearObjeto(referenceDataDto);
		}catch(HibernateDAOException e){
			throw new FrameworkException(e);
		}
	}
	@Override
	public Collection<DetailReferenceDataDto> findDetailReferenceData(
			DetailReferenceDataDto searchTemplate) throws FrameworkException {
		// This search catches every Exception, not just HibernateDAOException, so any runtime
		// failure of the search is wrapped too.
		try{
			return detailReferenceDataH.findBySimpleCriteriaQuery(searchTemplate, true, false, new String[0]);
		}catch(Exception e){
			throw new FrameworkException(e);
		}
	}
	/**
	 * Only HibernateDAOException is wrapped here; other exceptions from the helper pass through
	 * unchanged.
	 */
	@Override
	public void createDetatilReferenceData(
			DetailReferenceDataDto detailReferenceDataDto)
			throws FrameworkException {
		try{
		detailReferenceDataH.crearObjeto(detailReferenceDataDto);
		}catch(HibernateDAOException e){
			throw new FrameworkException(e);
		}
	}
	@Override
	public void updateDetailReferenceData(
			DetailReferenceDataDto detailReferenceDataDto)
			throws FrameworkException {
		// Calls crearOactualizarObjetoHibernate, not the crearObjeto used by the create methods in
		// this class; failures other than HibernateDAOException are not wrapped.
		try{
			detailReferenceDataH.crearOactualizarObjetoHibernate(detailReferenceDataDto);
		}catch(HibernateDAOException e){
			throw new FrameworkException(e);
		}
	}
	
	@Override
	public Collection<DetailReferenceDataFileDto> findDetailReferenceDataFile(
			DetailReferenceDataFileDto searchTemplate)
			throws FrameworkException {
		try{
			return detailReferenceDataFileH.findBySimpleCriteriaQuery(searchTemplate, true, false, new String[0]);
		}
		catch(HibernateDAOException e){
			throw new FrameworkException(e);
		}
	}
	@Override
	public void createDetatilReferenceDataFile(
			DetailReferenceDataFileDto detailReferenceDataFileDto)
			throws FrameworkException {
		try{
			detailReferenceDataFileH.crearObjeto(detailReferenceDataFileDto);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
		
	}
	@Override
	public void deleteDetailReferenceData(
			DetailReferenceDataDto detailReferenceDataDto)
			throws FrameworkException {
		try{
			// Only the detail record passed in goes to eliminarObjeto; this method makes no call
			// to the file helper.
			detailReferenceDataH.eliminarObjeto(detailReferenceDataDto);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
		
	}
	@Override
	public void deleteDetailReferenceDataFil(
			DetailReferenceDataFileDto detailReferenceDataFileDto)
			throws FrameworkException {
		try{
			detailReferenceDataFileH.eliminarObjeto(detailReferenceDataFileDto);
		}catch (HibernateDAOException e) {
			throw new FrameworkException(e);
		}
		
	}
	@Override
	public FieldConfigurationDataDto findSizeFile(
			FieldConfigurationDataDto fieldConfigurationDataDto)
			throws FrameworkException {
		try{
			// Returns the helper's result as is; like findReferenceData, it wraps every Exception,
			// not only HibernateDAOException.
			return fieldConfigurationDataH.findSizeFile(fieldConfigurationDataDto);
		}catch(Exception e){
			throw new FrameworkException(e);
		}
	}
}
