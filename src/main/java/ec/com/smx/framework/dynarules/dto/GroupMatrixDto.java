/*
 * Serializable record pairing a source RuleGroupDto with a destination RuleGroupDto under a
 * GroupMatrixID composite key; the getters and setters only store and return references, with no
 * checks or copying.
 */
package ec.com.smx.framework.dynarules.dto;

import ec.com.smx.framework.dynarules.dto.id.GroupMatrixID;

import java.io.Serializable;

public class GroupMatrixDto implements Serializable {
	private static final long				serialVersionUID	= -3010949704085226564L;

	/**
	 * Created when the object is built, so the key exists from construction; setting sourceGroup
	 * or destinationGroup never writes the ids held in this key.
	 */
	private GroupMatrixID				clavePrimaria	= new GroupMatrixID();
	private RuleGroupDto sourceGroup;
	private RuleGroupDto	destinationGroup;

	public GroupMatrixID getClavePrimaria() {
		return clavePrimaria;
	}

	public void setClavePrimaria(GroupMatrixID value) {
		clavePrimaria = value;
	}

	public RuleGroupDto getSourceGroup() {
		return sourceGroup;
	}

	public void setSourceGroup(RuleGroupDto value) {
		sourceGroup = value;
	}

	public RuleGroupDto getDestinationGroup() {
		return destinationGroup;
	}

	public void setDestinationGroup(RuleGroupDto value) {
		destinationGroup = value;
	}
}
