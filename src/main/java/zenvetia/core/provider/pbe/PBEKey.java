package zenvetia.core.provider.pbe;

import javax.crypto.SecretKey;

/** A password as a key for the provider's PBE ciphers; its encoding is the password bytes. */
public class PBEKey implements SecretKey {
	private static final long serialVersionUID = 1L;
	private final byte[] password;

	public PBEKey(byte[] password) {
		this.password = password.clone();
	}

	@Override
	public String getAlgorithm() {
		return "PBE";
	}

	@Override
	public String getFormat() {
		return "RAW";
	}

	@Override
	public byte[] getEncoded() {
		return password.clone();
	}
}
