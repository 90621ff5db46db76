/*
 * Stores and queries dynamic data: configurations with their ordered field definitions, reference
 * data with per-field detail values, and files attached to those details. Each create path takes
 * new ids from named database sequences through ISequenceDataBaseGestor, sets the enabled status
 * read from FrameworkMessages, saves the parent, then copies the parent's key into each child
 * before saving it. A file attachment is written through IFileInformationPersistence in three
 * steps: file information, its data file, then the link row to the detail.
 * updateDetailReferenceDataDto removes files in the reverse of that order. Exceptions from the
 * public operations are wrapped in FrameworkException.
 */
package ec.com.smx.framework.gestor;

import ec.com.kruger.utilitario.dao.commons.dto.OrderBy;
import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.persistence.IDynamicDataPersistence;
import ec.com.smx.framework.persistence.IFileInformationPersistence;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.util.dto.ConfigurationDataDto;
import ec.com.smx.framework.util.dto.DataFileDto;
import ec.com.smx.framework.util.dto.DetailReferenceDataDto;
import ec.com.smx.framework.util.dto.DetailReferenceDataFileDto;
import ec.com.smx.framework.util.dto.FieldConfigurationDataDto;
import ec.com.smx.framework.util.dto.FileInformationDto;
import ec.com.smx.framework.util.dto.ReferenceDataDto;

import java.util.Collection;

public class DynamicDataGestorImpl implements IDynamicDataGestor {

    /**
     * Reads and writes configuration, field configuration, reference data, detail and detail-file
     * link rows; injected through its setter.
     */
    private IDynamicDataPersistence dynamicDataPersistence;

    /**
     * Supplies the new id for every row this class creates, one sequence call per row.
     */
    private ISequenceDataBaseGestor sequenceDataBaseGestor;

    /**
     * Writes file information and data-file rows; createFileInformation reaches it through its
     * getter.
     */
    private IFileInformationPersistence fileInformationPersistence;

    public IFileInformationPersistence getFileInformationPersistence() {
        return fileInformationPersistence;
    }

    public void setFileInformationPersistence(IFileInformationPersistence fileInformationPersistence) {
        this.fileInformationPersistence = fileInformationPersistence;
    }

    public void setDynamicDataPersistence(IDynamicDataPersistence dynamicDataPersistence) {
        this.dynamicDataPersistence = dynamicDataPersistence;
    }

    public void setSequenceDataBaseGestor(ISequenceDataBaseGestor sequenceDataBaseGestor) {
        this.sequenceDataBaseGestor = sequenceDataBaseGestor;
    }

    @Override
    public Collection<FieldConfigurationDataDto> findFielConfigurationData(FieldConfigurationDataDto fieldConfigurationDataDTO) throws FrameworkException {

        try {

            // The caller's template is modified in place: its status is overwritten with the
            // enabled value, whatever the caller had set.
            fieldConfigurationDataDTO.setStatus(FrameworkMessages.getString("framework.status.enabled"));

            // The property name is passed to OrderBy as a string, so results come back ascending
            // by fieldOrder.
            String[] camposOrdenacion = { "fieldOrder" };
            OrderBy orderBy = OrderBy.orderAsc(camposOrdenacion);

            fieldConfigurationDataDTO.setOrderByField(orderBy);
            return dynamicDataPersistence.findFieldConfigurationData(fieldConfigurationDataDTO);
        } catch (Exception e) {
            throw new FrameworkException(e);
        }
    }

    @Override
    public Collection<ConfigurationDataDto> findConfigurationData(ConfigurationDataDto configurationDataDTO) throws FrameworkException {
        try {
            // Passed through unchanged, with no status override or ordering, unlike the field
            // configuration query above.
            return this.dynamicDataPersistence.findConfigurationData(configurationDataDTO);
        } catch (Exception e) {
            throw new FrameworkException(e);
        }
    }

    @Override
    public void createDataConfiguration(ConfigurationDataDto configurationDataDTO, Collection<FieldConfigurationDataDto> fieldConfigurationData)
            throws FrameworkException {
        try {
            String sequenceConfDato = FrameworkMessages.getString("ec.com.smx.framework.configurationData.sequence");

            configurationDataDTO.getId().setCompanyId(configurationDataDTO.getId().getCompanyId());
            // The id is generated before the insert so the loop below can copy it into each field;
            // the company id must already be set by the caller.
            configurationDataDTO.getId().setConfigurationDataId(this.sequenceDataBaseGestor.getSequenceValue(sequenceConfDato, Boolean.TRUE));
            configurationDataDTO.setStatus(FrameworkMessages.getString("framework.status.enabled"));

            // The configuration is saved before any field row, so the fields can carry its id.
            this.dynamicDataPersistence.createConfigurationData(configurationDataDTO);

            // A null field collection is allowed and creates the configuration on its own.
            if (fieldConfigurationData != null) {
                for (FieldConfigurationDataDto fieldConfigurationDataDTO : fieldConfigurationData) {

                    fieldConfigurationDataDTO.getId().setCompanyId(configurationDataDTO.getId().getCompanyId());

                    String sequenceConfCampoArtName = FrameworkMessages.getString("ec.com.smx.framework.fieldConfigurationData.sequence");

                    // Each field gets its own id from a second sequence, so three fields mean
                    // three sequence calls besides the one for the configuration.
                    fieldConfigurationDataDTO.getId().setFieldConfigurationDataId(this.sequenceDataBaseGestor.getSequenceValue(sequenceConfCampoArtName, Boolean.TRUE));
                    fieldConfigurationDataDTO.setConfigurationDataId(configurationDataDTO.getId().getConfigurationDataId());
                    fieldConfigurationDataDTO.setStatus(FrameworkMessages.getString("framework.status.enabled"));
                    // Field rows are attributed to the configuration's register user, not to any
                    // user set on the field itself.
                    fieldConfigurationDataDTO.setUserId(configurationDataDTO.getRegisterUserId());
                    this.dynamicDataPersistence.createFieldConfigurationData(fieldConfigurationDataDTO);
                }
            }

        } catch (Exception e) {
            throw new FrameworkException(e);
        }
    }

    @Override
    public void createReferenceData(ReferenceDataDto referenceDataDTO, Collection<DetailReferenceDataDto> detailReferenceDataDTO) throws FrameworkException {

        try {
            String sequenceRefDato = FrameworkMessages.getString("ec.com.smx.framework.referenceData.sequence");

            // Only the reference id is generated; the company id on the reference key stays as the
            // caller set it and is copied into each detail below.
            referenceDataDTO.getId().setReferenceDataId(this.sequenceDataBaseGestor.getSequenceValue(sequenceRefDato, Boolean.TRUE));
            referenceDataDTO.setStatus(FrameworkMessages.getString("framework.status.enabled"));

            this.dynamicDataPersistence.createReferenceData(referenceDataDTO);

            if (detailReferenceDataDTO != null) {
                for (DetailReferenceDataDto detailReferenceData : detailReferenceDataDTO) {
                    detailReferenceData.getId().setCompanyId(referenceDataDTO.getId().getCompanyId());
                    // The detail's field configuration id is not set here and must come from the
                    // caller; it later becomes part of the file link key in createFileInformation.
                    detailReferenceData.getId().setReferenceDataId(referenceDataDTO.getId().getReferenceDataId());
                    detailReferenceData.setStatus(FrameworkMessages.getString("framework.status.enabled"));
                    detailReferenceData.setUserId(referenceDataDTO.getRegisterUserId());

                    // The detail is saved before its files, because each file link row is built
                    // from the detail's key.
                    this.dynamicDataPersistence.createDetatilReferenceData(detailReferenceData);

                    this.crearDetalleReferenciaDatoArchivo(detailReferenceData);
                }

                // The same collection, now carrying the generated keys and statuses, is attached
                // to the reference DTO for the caller; this happens only when details were given.
                referenceDataDTO.setDetailRefrenceData(detailReferenceDataDTO);

            }
        } catch (Exception e) {
            throw new FrameworkException(e);
        }
    }

    /**
     * Attaches each file in the detail's file list in iteration order, each with its own sequence
     * id; a null list attaches nothing.
     */
    private void crearDetalleReferenciaDatoArchivo(DetailReferenceDataDto detailReferenceDataDTO) throws FrameworkException {
        try {
            if (detailReferenceDataDTO.getFileInformationDTO() != null) {
                for (FileInformationDto fileInformationDTO : detailReferenceDataDTO.getFileInformationDTO()) {
                    this.createFileInformation(detailReferenceDataDTO, fileInformationDTO);
                }
            }
        } catch (Exception e) {
            throw new FrameworkException(e);
        }

    }

    /**
     * Saves one file for a detail in three dependent steps: the file information row gets a new
     * sequence id, the data file is keyed by the same company and file id, and a link row joins
     * the detail's company, reference and field configuration ids with that file id. The company
     * id on the file's key is not set here and must come from the caller. Used both when creating
     * reference data and when adding files during an update.
     */
    private void createFileInformation(DetailReferenceDataDto detailReferenceDataDTO, FileInformationDto fileInformationDTO) throws FrameworkException {

        String sequenceName = FrameworkMessages.getString("ec.com.smx.framework.fileInformation.sequence");
        fileInformationDTO.setStatus(FrameworkMessages.getString("framework.status.enabled"));
        fileInformationDTO.getId().setFileInformationId(this.sequenceDataBaseGestor.getSequenceValue(sequenceName, Boolean.TRUE));
        fileInformationDTO.setStatus(FrameworkMessages.getString("framework.status.enabled"));
        fileInformationDTO.setUserId(detailReferenceDataDTO.getRegisterUserId());
        this.getFileInformationPersistence().createFileInformation(fileInformationDTO);

        // These keys are copied only after the insert above, because the file id is assigned just
        // before it; the data file DTO must not be null.
        fileInformationDTO.getDataFileDTO().getId().setCompanyId(fileInformationDTO.getId().getCompanyId());
        fileInformationDTO.getDataFileDTO().getId().setFileInformationId(fileInformationDTO.getId().getFileInformationId());

        this.getFileInformationPersistence().createDataFile(fileInformationDTO.getDataFileDTO());

        // A fresh link row is built on each call, keyed entirely from the detail and the new file
        // id.
        DetailReferenceDataFileDto detailReferenceDataFileDto = new DetailReferenceDataFileDto();
        detailReferenceDataFileDto.getId().setCompanyId(detailReferenceDataDTO.getId().getCompanyId());
        detailReferenceDataFileDto.getId().setReferenceDataId(detailReferenceDataDTO.getId().getReferenceDataId());
        detailReferenceDataFileDto.getId().setFieldConfigurationDataId(detailReferenceDataDTO.getId().getFieldConfigurationDataId());
        detailReferenceDataFileDto.getId().setFileInformationId(fileInformationDTO.getId().getFileInformationId());
        detailReferenceDataFileDto.setStatus(FrameworkMessages.getString("framework.status.enabled"));
        detailReferenceDataFileDto.setUserId(detailReferenceDataDTO.getRegisterUserId());

        this.dynamicDataPersistence.createDetatilReferenceDataFile(detailReferenceDataFileDto);

    }

    @Override
    public Collection<DetailReferenceDataDto> findDetailReferenceDataDto(DetailReferenceDataDto searchTemplate) throws FrameworkException {

        Collection<DetailReferenceDataDto> detailReferenceDataDto = null;

        try {
            // Results come back descending by field configuration id, and the template's status is
            // forced to enabled, as in findFielConfigurationData.
            String[] camposOrdenacion = { "id.fieldConfigurationDataId" };
            OrderBy orderBy = OrderBy.orderDesc(camposOrdenacion);
            searchTemplate.setOrderByField(orderBy);
            searchTemplate.setStatus(FrameworkMessages.getString("framework.status.enabled"));
            detailReferenceDataDto = this.dynamicDataPersistence.findDetailReferenceData(searchTemplate);

            return detailReferenceDataDto;
        } catch (Exception e) {
            throw new FrameworkException(e);
        }
    }

    /**
     * Updates each detail and creates the new files once, under the first detail whose file list is non-null.
     * Removed files are deleted afterwards.
     */
    @Override
    public void updateDetailReferenceDataDto(Collection<DetailReferenceDataDto> detailReferenceDataDto, Collection<FileInformationDto> fileInformationNuevos, Collection<FileInformationDto> fileInformationEliminados, DetailReferenceDataFileDto detailReferenceDataFileDto)
            throws FrameworkException {
        // Reused on every pass of the deletion loop; each pass replaces them with new objects.
        DataFileDto dataFileDto = null;
        FileInformationDto fileInformationDto = null;

        try {
            if (detailReferenceDataDto != null) {
                for (DetailReferenceDataDto detailReferenceData : detailReferenceDataDto) {
                    // Every detail is updated, whether or not it has files attached.
                    this.dynamicDataPersistence.updateDetailReferenceData(detailReferenceData);

                    if (detailReferenceData.getFileInformationDTO() != null && fileInformationNuevos != null) {
                        for (FileInformationDto fileInformationNuevo : fileInformationNuevos) {
                            createFileInformation(detailReferenceData, fileInformationNuevo);
                        }
                        // Clearing the parameter makes the condition above false for every later
                        // detail. With details A (null file list), B and C (non-null lists), the
                        // new files are created once and linked to B only.
                        fileInformationNuevos = null;
                    }

                }
            }

            // Deletions run after all updates. detailReferenceDataFileDto must then be non-null;
            // its company, reference and field configuration key parts come from the caller, and
            // only the file id is replaced on each pass.
            if (fileInformationEliminados != null) {
                for (FileInformationDto fileInformationEliminado : fileInformationEliminados) {

                    // The attached file object is cleared before the delete; only the file id set
                    // on the next line changes between passes.
                    detailReferenceDataFileDto.setFielInformationDTO(null);
                    detailReferenceDataFileDto.getId().setFileInformationId(fileInformationEliminado.getId().getFileInformationId());
                    this.dynamicDataPersistence.deleteDetailReferenceDataFil(detailReferenceDataFileDto);

                    // Rows go in the reverse of the order createFileInformation builds them: link
                    // row, then data file, then file information.
                    dataFileDto = new DataFileDto();
                    dataFileDto.setFileInformation(null);
                    dataFileDto.getId().setCompanyId(fileInformationEliminado.getId().getCompanyId());
                    dataFileDto.getId().setFileInformationId(fileInformationEliminado.getId().getFileInformationId());
                    this.getFileInformationPersistence().deleteDataFile(dataFileDto);

                    fileInformationDto = new FileInformationDto();
                    fileInformationDto.getId().setCompanyId(fileInformationEliminado.getId().getCompanyId());
                    fileInformationDto.getId().setFileInformationId(fileInformationEliminado.getId().getFileInformationId());
                    this.getFileInformationPersistence().deleteFileInformation(fileInformationDto);

                }
            }
        } catch (Exception e) {
            throw new FrameworkException(e);
        }

    }

    @Override
    public Collection<ReferenceDataDto> findReferenceData(ReferenceDataDto referenceDataDto, DetailReferenceDataDto detailReferenceDataDto) throws FrameworkException {
        Collection<ReferenceDataDto> referenceData = null;
        try {

            // Both templates are handed to persistence untouched, with no status override or
            // ordering.
            referenceData = this.dynamicDataPersistence.findReferenceData(referenceDataDto, detailReferenceDataDto);

            return referenceData;
        } catch (Exception e) {
            throw new FrameworkException(e);
        }
    }

    @Override
    public FieldConfigurationDataDto findSizeFile(FieldConfigurationDataDto fieldConfigurationDataDto) throws FrameworkException {
        try {

            // The template is forced to the enabled status before the lookup, which returns a
            // single FieldConfigurationDataDto rather than a collection.
            fieldConfigurationDataDto.setStatus(FrameworkMessages.getString("framework.status.enabled"));
            return this.dynamicDataPersistence.findSizeFile(fieldConfigurationDataDto);
        } catch (Exception e) {
            throw new FrameworkException(e);
        }
    }

}
