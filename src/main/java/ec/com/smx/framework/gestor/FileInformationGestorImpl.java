/*
 * Creates and queries file information records and their stored data files, and updates file
 * information, through IFileInformationPersistence. createFileInformation takes a new id for the
 * record from a named database sequence via ISequenceDataBaseGestor, saves the record, then saves
 * its data file keyed by the same company and file id. The find and update calls go straight to
 * persistence, with no status filter and no exception wrapping.
 */
package ec.com.smx.framework.gestor;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.persistence.IFileInformationPersistence;
import ec.com.smx.framework.resources.FrameworkMessages;
import ec.com.smx.framework.util.dto.DataFileDto;
import ec.com.smx.framework.util.dto.FileInformationDto;

import java.util.Collection;
import java.util.Set;

public class FileInformationGestorImpl implements IFileInformationGestor {

    private IFileInformationPersistence fileInformationPersistence;

    private ISequenceDataBaseGestor sequenceDataBaseGestor;

    public void setFileInformationPersistence(IFileInformationPersistence fileInformationPersistence) {
        this.fileInformationPersistence = fileInformationPersistence;
    }

    public void setSequenceDataBaseGestor(ISequenceDataBaseGestor sequenceDataBaseGestor) {
        this.sequenceDataBaseGestor = sequenceDataBaseGestor;
    }

    public IFileInformationPersistence getFileInformationPersistence() {
        return fileInformationPersistence;
    }

    @Override
    public Collection<FileInformationDto> findFileInformation(FileInformationDto searchTemplate) throws FrameworkException {
        // The template is passed as is; whatever persistence throws reaches the caller unchanged.
        return this.fileInformationPersistence.findFileInformation(searchTemplate);
    }

    @Override
    public Collection<DataFileDto> findDataFile(DataFileDto searchTemplate) throws FrameworkException {
        return this.fileInformationPersistence.findDataFile(searchTemplate);
    }

    @Override
    public void createFileInformation(FileInformationDto fileInformationDTO) throws FrameworkException {

        try {
            // A null argument creates nothing and returns without error.
            if (fileInformationDTO != null) {
                String sequenceName = FrameworkMessages.getString("ec.com.smx.framework.fileInformation.sequence");
                fileInformationDTO.setStatus(FrameworkMessages.getString("framework.status.enabled"));
                // Only the file id is generated; the company id on the key must already be set by
                // the caller.
                fileInformationDTO.getId().setFileInformationId(this.sequenceDataBaseGestor.getSequenceValue(sequenceName, Boolean.TRUE));
                fileInformationDTO.setStatus(FrameworkMessages.getString("framework.status.enabled"));
                // The user id is copied from the DTO's own register user id.
                fileInformationDTO.setUserId(fileInformationDTO.getRegisterUserId());
                this.getFileInformationPersistence().createFileInformation(fileInformationDTO);

                // The data file must not be null, and it is keyed only after the insert above so
                // it carries the newly assigned file id.
                fileInformationDTO.getDataFileDTO().getId().setCompanyId(fileInformationDTO.getId().getCompanyId());
                fileInformationDTO.getDataFileDTO().getId().setFileInformationId(fileInformationDTO.getId().getFileInformationId());

                this.getFileInformationPersistence().createDataFile(fileInformationDTO.getDataFileDTO());

            }

        } catch (Exception e) {
            throw new FrameworkException(e);
        }
    }

	@Override
	public Integer updateFileInformation(FileInformationDto fileInformation, String[] fieldsForUpdate)
			throws FrameworkException {
		// Only the fields named in fieldsForUpdate are passed for update; the Integer result is
		// returned from persistence unchanged.
		return this.getFileInformationPersistence().updateFileInformation(fileInformation, fieldsForUpdate);
	}

	@Override
	public Integer updateFileInformationStatus(Integer companyId, Set<Long> fileInformationIds, String status,
			String userId) throws FrameworkException {
		// Applies one status and user to every id in the set for the given company; the Integer
		// result comes straight from persistence.
		return this.getFileInformationPersistence().updateFileInformationStatus(companyId, fileInformationIds, status, userId);
	}

}
