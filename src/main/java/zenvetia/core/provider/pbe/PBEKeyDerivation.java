package zenvetia.core.provider.pbe;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.spec.AlgorithmParameterSpec;

/** Derives key material from a PBEKey and PBE parameters (PKCS#5, PKCS#12 styles). */
public interface PBEKeyDerivation {
	byte[] generateKey(int mode, MessageDigest md, Key key, AlgorithmParameterSpec param, int keyLen)
			throws InvalidKeyException, InvalidAlgorithmParameterException;
}
