package com.selvetra.icrp;

import com.selvetra.ks.KSException;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Hashtable;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * Message format of the certificate copy (ICRP) protocol.
 * <p>
 * Every message starts with a 44-byte header: type (2 ASCII bytes: R1, R2, S1, S2), the caller's
 * 5-byte header, 29 zero bytes and the body length as 8 ASCII digits.
 * <p>
 * Bodies hold fields, each a 4-byte big-endian length and its bytes. Requests: R1/R2 the user
 * key; S1 user key of the certificate's password, payload encrypted under that password (as the
 * number below, so the password itself is not sent); S2 user ID, certificate type (1 byte),
 * subject DN, payload. Answers:
 * result code (5 ASCII bytes), message field, then for R2 the SEED-CBC encrypted payload. A
 * payload is the fields certificate, key [, KM certificate, KM key].
 * <p>
 * Copy to the phone: the app shows a random number, typed on the other side; both derive from it
 * the SEED key and IV (SHA-256 of the number: first and second half); the relay only ever sees
 * the user key, SHA-256 of that hash.
 */
public class ICRPMessageFormat {
	static final int HEADER_LENGTH = 44;
	static final int APP_HEADER_LENGTH = 5;
	static final int LENGTH_DIGITS = 8;
	static final int CODE_LENGTH = 5;
	static final int RANDOM_DIGITS = 16;

	/** Export as hash (certificate types 2 and 3 instead of 0 and 1). */
	protected static boolean hashFlag = false;

	private static final SecureRandom random = new SecureRandom();

	/** Fresh copy parameters: USERRANDOMVALUE (digits to show), SEED_SECRETKEY, SEED_IV, USERKEY. */
	protected Hashtable<String, Object> newCopyParams() {
		StringBuilder digits = new StringBuilder();
		for (int n = 0; n < RANDOM_DIGITS; n++)
			digits.append(random.nextInt(10));
		String value = digits.toString();
		byte[] h = sha256(value.getBytes(StandardCharsets.US_ASCII));
		Hashtable<String, Object> params = new Hashtable<String, Object>();
		params.put("USERRANDOMVALUE", value);
		params.put("SEED_SECRETKEY", Arrays.copyOfRange(h, 0, 16));
		params.put("SEED_IV", Arrays.copyOfRange(h, 16, 32));
		params.put("USERKEY", sha256(h));
		return params;
	}

	/** The user key of the parameters. */
	protected byte[] userKeyOf(Hashtable<String, Object> params) {
		return (byte[]) params.get("USERKEY");
	}

	static byte[] sha256(byte[] data) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(data);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static void field(ByteArrayOutputStream out, byte[] data) {
		byte[] d = data == null ? new byte[0] : data;
		out.write(ByteBuffer.allocate(4).putInt(d.length).array(), 0, 4);
		out.write(d, 0, d.length);
	}

	/** The index-th field that starts at offset, or an exception if the data is too short. */
	static byte[] field(byte[] data, int offset, int index) throws KSICRProtocolException {
		int pos = offset;
		for (int n = 0;; n++) {
			if (data == null || pos + 4 > data.length)
				throw new KSICRProtocolException("missing field " + index);
			int len = ByteBuffer.wrap(data, pos, 4).getInt();
			if (len < 0 || pos + 4 + len > data.length)
				throw new KSICRProtocolException("bad field length");
			if (n == index)
				return Arrays.copyOfRange(data, pos + 4, pos + 4 + len);
			pos += 4 + len;
		}
	}

	/** Payload of certificate and key. */
	protected byte[] makePayload(byte[] cert, byte[] key) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		field(out, cert);
		field(out, key);
		return out.toByteArray();
	}

	/** Payload of certificate, key, KM certificate and KM key. */
	protected byte[] makePayload(byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		field(out, cert);
		field(out, key);
		field(out, kmCert);
		field(out, kmKey);
		return out.toByteArray();
	}

	/** Certificate of a payload. */
	protected byte[] certOf(byte[] payload) throws KSICRProtocolException {
		return field(payload, 0, 0);
	}

	/** Key of a payload. */
	protected byte[] keyOf(byte[] payload) throws KSICRProtocolException {
		return field(payload, 0, 1);
	}

	/** KM certificate of a payload. */
	protected byte[] kmCertOf(byte[] payload) throws KSICRProtocolException {
		return field(payload, 0, 2);
	}

	/** KM key of a payload. */
	protected byte[] kmKeyOf(byte[] payload) throws KSICRProtocolException {
		return field(payload, 0, 3);
	}

	static byte[] message(String type, byte[] appHeader, byte[] body) throws KSICRProtocolException {
		if (type == null || type.length() != 2)
			throw new KSICRProtocolException("bad type");
		String len = String.valueOf(body.length);
		if (len.length() > LENGTH_DIGITS)
			throw new KSICRProtocolException("body too long");
		byte[] msg = new byte[HEADER_LENGTH + body.length];
		System.arraycopy(type.getBytes(StandardCharsets.US_ASCII), 0, msg, 0, 2);
		if (appHeader != null)
			System.arraycopy(appHeader, 0, msg, 2, Math.min(APP_HEADER_LENGTH, appHeader.length));
		byte[] digits = String.format("%0" + LENGTH_DIGITS + "d", body.length).getBytes(StandardCharsets.US_ASCII);
		System.arraycopy(digits, 0, msg, HEADER_LENGTH - LENGTH_DIGITS, LENGTH_DIGITS);
		System.arraycopy(body, 0, msg, HEADER_LENGTH, body.length);
		return msg;
	}

	/** R1/R2 request carrying the user key. */
	protected byte[] keyRequest(String type, byte[] userKey, byte[] appHeader) throws KSICRProtocolException {
		if (userKey == null)
			throw new KSICRProtocolException("no user key");
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		field(body, userKey);
		return message(type, appHeader, body.toByteArray());
	}

	/** S1 request: the user key of the certificate's password and the payload SEED-encrypted under it. */
	protected byte[] passwordRequest(String type, String password, byte[] payload) throws KSICRProtocolException, KSException {
		if (password == null || payload == null)
			throw new KSICRProtocolException("missing password or data");
		byte[] h = sha256(password.getBytes(StandardCharsets.UTF_8));
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		field(body, sha256(h));
		try {
			field(body, seed(true, payload, Arrays.copyOfRange(h, 16, 32), Arrays.copyOf(h, 16)));
		} catch (Exception e) {
			throw new KSICRProtocolException(e.toString());
		}
		return message(type, null, body.toByteArray());
	}

	/** S2 request: user ID, certificate type, subject DN and payload. */
	protected byte[] userIdRequest(String type, String userId, byte[] appHeader, int certType, byte[] certDn, byte[] payload)
			throws KSICRProtocolException, KSException {
		if (userId == null || payload == null)
			throw new KSICRProtocolException("missing user ID or data");
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		field(body, userId.getBytes(StandardCharsets.UTF_8));
		body.write(certType);
		field(body, certDn);
		field(body, payload);
		return message(type, appHeader, body.toByteArray());
	}

	/** Message type of a header. */
	protected String typeOf(byte[] header) {
		return new String(header, 0, 2, StandardCharsets.US_ASCII);
	}

	/** Body length of a header. */
	protected int bodyLengthOf(byte[] header) throws KSICRProtocolException {
		String digits = new String(header, HEADER_LENGTH - LENGTH_DIGITS, LENGTH_DIGITS, StandardCharsets.US_ASCII);
		try {
			return Integer.parseInt(digits.trim());
		} catch (NumberFormatException e) {
			throw new KSICRProtocolException("bad length " + digits);
		}
	}

	/** Result code of an answer body, "" if the body is too short. */
	protected String codeOf(byte[] body) {
		if (body.length < CODE_LENGTH)
			return "";
		return new String(body, 0, CODE_LENGTH, StandardCharsets.US_ASCII);
	}

	/** Message of an answer body, "" if it has none. */
	protected String messageOf(byte[] body) {
		try {
			return new String(field(body, CODE_LENGTH, 0), StandardCharsets.UTF_8);
		} catch (KSICRProtocolException e) {
			return "";
		}
	}

	/** Opens the encrypted payload of an R2 answer body with the SEED IV and key. */
	protected byte[] decryptPayload(byte[] body, byte[] iv, byte[] key) throws KSICRProtocolException, KSException {
		byte[] enc = field(body, CODE_LENGTH, 1);
		try {
			return seed(false, enc, iv, key);
		} catch (Exception e) {
			throw new KSException(KSException.ERR_PASSWORD_DECRYPT, e);
		}
	}

	/** SEED-CBC with PKCS#7 padding. */
	static byte[] seed(boolean encrypt, byte[] data, byte[] iv, byte[] key) throws Exception {
		PaddedBufferedBlockCipher c = new PaddedBufferedBlockCipher(new CBCBlockCipher(new SEEDEngine()));
		c.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
		byte[] out = new byte[c.getOutputSize(data.length)];
		int n = c.processBytes(data, 0, data.length, out, 0);
		n += c.doFinal(out, n);
		return Arrays.copyOf(out, n);
	}
}
