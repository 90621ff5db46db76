/* Stands in for the outside library ec.com.kruger.utilitario.dao (not available); written from the callers in ec.com.smx.framework. */
package ec.com.kruger.utilitario.dao.commons.hibernate.sequence;

import java.io.Serializable;

/**
 * What to add to a sequence value: a digit prefix and a minimum length (the value is left-padded with zeros).
 */
public class SequenceValueAddition implements Serializable {

	private static final long serialVersionUID = 1L;

	private String prefix;
	private Integer length;

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public Integer getLength() {
		return length;
	}

	public void setLength(Integer length) {
		this.length = length;
	}
}
