/*
 * Keeps named counters as decimal strings in a table reached through an injected persistence
 * object. getSequenceValue reads a counter, creating it on demand when the lookup fails. It resets
 * the counter when its validity timestamp has passed, returns the current value and stores that
 * value plus one. The three getSequenceValue overloads are synchronized on this instance, so their
 * read-increment-write steps do not interleave with each other inside one instance. resetSequence
 * is called from inside that lock, and the remaining methods wrap persistence errors as
 * FrameworkException.
 */
package ec.com.smx.framework.gestor;

import ec.com.smx.framework.exception.FrameworkException;
import ec.com.smx.framework.persistence.ISequencePersitence;
import ec.com.smx.framework.util.constants.ValidityFrequencySequence;
import ec.com.smx.framework.util.dto.SequenceDto;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;

public class SequenceGestorTableImpl implements ISequenceGestor {
	/**
	 * Package-private and injected through the setter; it must be set before any call.
	 */
	ISequencePersitence persistence;

	public synchronized String getSequenceValue(String sequenceName) throws FrameworkException {
		return getSequenceValue(sequenceName, null, null, null);
	}

	public synchronized String getSequenceValue(String sequenceName, String initValue) throws FrameworkException {
		return getSequenceValue(sequenceName, initValue, null, null);
	}

	/**
	 * Returns the value as it was before the increment; for example, a stored "100" is returned
	 * while "101" is written back.
	 */
	public synchronized String getSequenceValue(String sequenceName, String initValue, Timestamp sequenceValidity,
			ValidityFrequencySequence tipoValidez) throws FrameworkException {
		String retorno;
		BigDecimal seqBb;
		try {
			SequenceDto seq = null;
			String sequenceName1 = sequenceName;
			retorno = null;
			GregorianCalendar gregorianCalendar = null;
			// Names longer than 20 characters are cut to their first 20, so two names sharing
			// those characters share one counter.
			if (sequenceName.length() > 20) {
				sequenceName1 = sequenceName.substring(0, 20);
			}
			try {
				seq = persistence.getSequence(sequenceName1);
			} catch (Exception ex) {
				seq = new SequenceDto();
				seq.setSequenceName(sequenceName1);
				seq.setSequenceDescription("On-Demmand created sequence");
				if ((initValue != null) && (!initValue.equals("")))
				{
					seq.setSequenceValue(initValue);
				} else {
					seq.setSequenceValue("100");
				}
				if (sequenceValidity != null) {
					seq.setSequenceValidity(sequenceValidity);
				} else if ((tipoValidez != null) && (tipoValidez.equals(ValidityFrequencySequence.DAILY))) {
					gregorianCalendar = new GregorianCalendar();
					gregorianCalendar.setTimeInMillis(System.currentTimeMillis());
					gregorianCalendar.add(Calendar.HOUR_OF_DAY, 24);
					gregorianCalendar.set(Calendar.HOUR_OF_DAY, 0);
					gregorianCalendar.set(Calendar.MINUTE, 0);
					gregorianCalendar.set(Calendar.SECOND, 0);
					gregorianCalendar.set(Calendar.MILLISECOND, 0);
					seq.setSequenceValidity(new Timestamp(gregorianCalendar.getTimeInMillis()));
				}
				persistence.createSequence(seq);
			}
			if (seq.getSequenceValidity() != null) {
				Timestamp now = new Timestamp(System.currentTimeMillis());
				// The counter stays valid only while now is strictly before the validity; at or
				// after it the counter is reset first.
				if (now.before(seq.getSequenceValidity())) {
					retorno = seq.getSequenceValue();
				} else {
					// The truncated name is used, so the reset finds the same row that was read.
					seq = resetSequence(sequenceName1, initValue, sequenceValidity, tipoValidez);
					retorno = seq.getSequenceValue();
				}
			} else {
				retorno = seq.getSequenceValue();
			}

			// BigDecimal keeps any length of digits exact; a non-numeric stored value throws, and
			// the catch below turns that into a FrameworkException.
			seqBb = new BigDecimal(retorno);
			seqBb = seqBb.add(new BigDecimal("1"));
			seq.setSequenceValue(seqBb.toString());
			persistence.updateSequence(seq);
		}
		catch (FrameworkException ex) {
			throw ex;

		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
		return retorno;
	}

	/**
	 * With every option null, the counter restarts at "1" and its validity is left unchanged.
	 */
	public void resetSequence(String key) throws FrameworkException {
		resetSequence(key, null, null, null);
	}

	/**
	 * Restarts a counter at initValue, or "1" when it is null or empty, which differs from the
	 * "100" used on creation. It then sets an explicit validity or rolls a DAILY one forward.
	 */
	public SequenceDto resetSequence(String key, String initValue, Timestamp sequenceValidity,
			ValidityFrequencySequence valFrequencySequence) throws FrameworkException {
		SequenceDto seq = null;
		GregorianCalendar gregorianCalendar = null;

		try {
			seq = persistence.getSequence(key);
			if ((initValue != null) && (!initValue.equals("")))
			{
				seq.setSequenceValue(initValue);
			} else {
				seq.setSequenceValue("1");
			}
			if (sequenceValidity != null) {
				seq.setSequenceValidity(sequenceValidity);
			} else if ((valFrequencySequence != null) && (valFrequencySequence.equals(ValidityFrequencySequence.DAILY))) {
				gregorianCalendar = new GregorianCalendar();
				// DAILY rolling starts from the counter's current validity, so it reads that
				// stored timestamp.
				gregorianCalendar.setTimeInMillis(seq.getSequenceValidity().getTime());
				gregorianCalendar.add(Calendar.HOUR_OF_DAY, 24);
				gregorianCalendar.set(Calendar.HOUR_OF_DAY, 0);
				gregorianCalendar.set(Calendar.MINUTE, 0);
				gregorianCalendar.set(Calendar.SECOND, 0);
				gregorianCalendar.set(Calendar.MILLISECOND, 0);
				// If the midnight after the old validity is already past, the code uses the next
				// midnight after now; for example, an old validity of 00:00 on day 1 with a reset
				// on day 5 gives 00:00 on day 6 instead of day 2.
				if (gregorianCalendar.getTime().before(new Date(System.currentTimeMillis()))) {
					gregorianCalendar.setTimeInMillis(System.currentTimeMillis());
					gregorianCalendar.add(Calendar.HOUR_OF_DAY, 24);
					gregorianCalendar.set(Calendar.HOUR_OF_DAY, 0);
					gregorianCalendar.set(Calendar.MINUTE, 0);
					gregorianCalendar.set(Calendar.SECOND, 0);
					gregorianCalendar.set(Calendar.MILLISECOND, 0);
				}
				seq.setSequenceValidity(new Timestamp(gregorianCalendar.getTimeInMillis()));
			}
			persistence.updateSequence(seq);
		} catch (FrameworkException ex) {
			throw ex;

		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
		return seq;
	}

	public void createSequence(SequenceDto sequence) throws FrameworkException {
		try {
			persistence.createSequence(sequence);
		} catch (FrameworkException ex) {
			throw ex;

		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}

	}

	public void dropSequence(String dropSequenceDto) throws FrameworkException {
		try {
			// The counter is loaded first so that the persistence receives the whole record to
			// drop.
			SequenceDto seq = persistence.getSequence(dropSequenceDto);
			persistence.dropSequence(seq);
		} catch (FrameworkException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	public Collection getSequenceList() throws FrameworkException {
		try {
			return persistence.getSequences();
		} catch (FrameworkException ex) {
			throw ex;

		} catch (Exception ex) {
			throw new FrameworkException(ex);
		}
	}

	/**
	 * Unlike the other lookups, this one does no exception wrapping, so persistence errors reach
	 * the caller as thrown.
	 */
	public synchronized SequenceDto getSequence(String sequenceName) throws FrameworkException {
		return persistence.getSequence(sequenceName);
	}

	public ISequencePersitence getPersistence() {
		return persistence;
	}

	public void setPersistence(ISequencePersitence persistence) {
		this.persistence = persistence;
	}


}
