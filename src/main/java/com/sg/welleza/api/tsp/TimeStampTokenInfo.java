/*
 * Wraps a parsed RFC 3161 TSTInfo and gives its fields as plain Java values. The constructor
 * parses genTime once and turns a ParseException into a TSPException, so a built object always
 * holds a Date. The other getters read the wrapped TSTInfo on each call. GenTimeAccuracy reads the
 * optional accuracy and counts absent seconds, millis or micros as 0.
 */
package com.sg.welleza.api.tsp;

import java.math.BigInteger;
import java.text.ParseException;
import java.util.Date;

import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.tsp.Accuracy;
import org.bouncycastle.asn1.tsp.TSTInfo;
import org.bouncycastle.asn1.x509.GeneralName;

/** The TSTInfo of a time-stamp token, read into plain values. */
public class TimeStampTokenInfo {
	private final TSTInfo tstInfo;
	private final Date genTime;

	/**
	 * Package-private, so only code in this package can build one from a TSTInfo.
	 */
	TimeStampTokenInfo(TSTInfo tstInfo) throws TSPException {
		this.tstInfo = tstInfo;
		try {
			this.genTime = tstInfo.getGenTime().getDate();
		} catch (ParseException e) {
			throw new TSPException("time-stamp token has a bad genTime", e);
		}
	}

	/** Accuracy of genTime (RFC 3161): absent fields count as 0. */
	public static class GenTimeAccuracy {
		private final Accuracy accuracy;

		GenTimeAccuracy(Accuracy accuracy) {
			this.accuracy = accuracy;
		}

		/**
		 * intValue keeps only the low 32 bits of a larger integer.
		 */
		private static int value(DERInteger i) {
			return i == null ? 0 : i.getValue().intValue();
		}

		public int getSeconds() {
			return value(accuracy.getSeconds());
		}

		public int getMillis() {
			return value(accuracy.getMillis());
		}

		public int getMicros() {
			return value(accuracy.getMicros());
		}
	}

	public boolean isOrdered() {
		// An absent ordering field counts as false, which is the field's default in RFC 3161.
		return tstInfo.getOrdering() != null && tstInfo.getOrdering().isTrue();
	}

	public Date getGenTime() {
		return genTime;
	}

	/** null when the token gives no accuracy. */
	public GenTimeAccuracy getGenTimeAccuracy() {
		// Each call makes a new wrapper around the same Accuracy object.
		return tstInfo.getAccuracy() == null ? null : new GenTimeAccuracy(tstInfo.getAccuracy());
	}

	public String getPolicy() {
		return tstInfo.getPolicy().getId();
	}

	public BigInteger getSerialNumber() {
		return tstInfo.getSerialNumber().getValue();
	}

	public GeneralName getTsa() {
		return tstInfo.getTsa();
	}

	public String getMessageImprintAlgOID() {
		return tstInfo.getMessageImprint().getHashAlgorithm().getAlgorithm().getId();
	}

	public byte[] getMessageImprintDigest() {
		return tstInfo.getMessageImprint().getHashedMessage();
	}
}
