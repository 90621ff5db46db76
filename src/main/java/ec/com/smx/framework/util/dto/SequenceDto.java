/*
 * Maps a row of the KSGENTSECUENCIA table through JPA. Each row is keyed by the sequence name in
 * column SECID and carries a description, a value held as a String and a validity Timestamp.
 */
package ec.com.smx.framework.util.dto;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "KSGENTSECUENCIA")
public class SequenceDto implements Serializable {
    /**
     * The name is the primary key and has no generation strategy, so it must be set before the
     * entity is persisted.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "SECID")
    private String sequenceName;
    @Column(name = "SECDES")
    private String sequenceDescription;
    /**
     * SECVAL and SECVLD are declared non-optional, as is the key, while the description may be
     * null.
     */
    @Basic(optional = false)
    @Column(name = "SECVAL")
    private String sequenceValue;
    @Basic(optional = false)
    @Column(name = "SECVLD")
    private Timestamp sequenceValidity;

    /**
     * JPA requires an entity to have a no-argument constructor.
     */
    public SequenceDto() {
    }

    public String getSequenceDescription() {
        return sequenceDescription;
    }

    public void setSequenceDescription(String sequenceDescription) {
	this.sequenceDescription = sequenceDescription;

    }

    public String getSequenceName() {
	return sequenceName;
	
    }

    public void setSequenceName(String sequenceName) {
	this.sequenceName = sequenceName;
    }

    public String getSequenceValue() {
	
	return sequenceValue;
    }

    public void setSequenceValue(String sequenceValue) {
	this.sequenceValue = sequenceValue;
    }

    public Timestamp getSequenceValidity() {
	return sequenceValidity;
    }

    public void setSequenceValidity(Timestamp sequenceValidity) {
	this.sequenceValidity = sequenceValidity;
    }
}
