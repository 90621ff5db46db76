/*
 * Composite key made of a source group id and a destination group id, each cut to 32 characters
 * when set. configureColIds hands both to the AbstractID base, source first.
 */
package ec.com.smx.framework.dynarules.dto.id;

import ec.com.smx.framework.hibernate.AbstractID;

public class GroupMatrixID extends AbstractID {
	private static final long	serialVersionUID	= 7868421537437846115L;

	private String		sourceGroupId;
	private String		destinationGroupId;

	public GroupMatrixID() {
	}

	public String getSourceGroupId() {
		return sourceGroupId;
	}

	public void setSourceGroupId(String value) {
		sourceGroupId = value;
		if ((sourceGroupId != null) && (sourceGroupId.length() > 32))
			sourceGroupId = sourceGroupId.substring(0, 32);
	}

	public String getDestinationGroupId() {
		return destinationGroupId;
	}

	public void setDestinationGroupId(String value) {
		destinationGroupId = value;
		if ((destinationGroupId != null) && (destinationGroupId.length() > 32))
			destinationGroupId = destinationGroupId.substring(0, 32);
	}

	@Override
	public void configureColIds() {
		// Runs reset, then adds source and destination, then calls collectionToArray. The ids are
		// passed as they are at call time, so a later setter call is not seen until this runs
		// again.
		super.resetCollection();
		super.addElement(sourceGroupId);
		super.addElement(destinationGroupId);
		super.collectionToArray();
	}
}
