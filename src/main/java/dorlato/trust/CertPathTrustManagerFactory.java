/*
 * Provides a trust manager factory whose one X509TrustManager checks certificate chains against a
 * set of trust anchors. One of the two engineInit overloads must run first: it fills the anchor
 * array from a given key store, a key store named by system properties, or anchor parameters.
 * engineGetTrustManagers fails until then. validateChain walks the chain from the end-entity
 * certificate upward, checking dates and CA rights and verifying each signature with the next
 * certificate's key. It then verifies the last certificate against an anchor whose subject matches
 * its issuer. SHA1withRSA signatures go through verifySignature, which does the RSA public
 * operation and PKCS#1 v1.5 unpadding itself; other algorithms use X509Certificate.verify.
 */
package dorlato.trust;

import dorlato.crypto.digest.Digest;
import dorlato.crypto.digest.DigestFactory;
import dorlato.crypto.publickey.rsa.RSAPrimitive;
import dorlato.crypto.util.Util;
import dorlato.ssl.NoTrustAnchorsParameters;
import dorlato.ssl.StaticTrustAnchorsParameters;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.AccessController;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedList;

import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactorySpi;
import javax.net.ssl.X509TrustManager;

public class CertPathTrustManagerFactory extends TrustManagerFactorySpi {
	static final boolean debugEnabled = DebugFlags.TRUST_MANAGER;
	static private final String defaultTrustStorePath;
	static {
		StringBuilder sb = new StringBuilder(String.valueOf(SystemProperties.get("java.home")));
		sb.append(SystemProperties.get("file.separator")).append("lib");
		sb.append(SystemProperties.get("file.separator")).append("security");
		sb.append(SystemProperties.get("file.separator"));
		sb.append("cacerts");
		defaultTrustStorePath = sb.toString();
	}
	
	/**
	 * Set by either engineInit overload and replaced by each later init; it stays null until then,
	 * which engineGetTrustManagers checks.
	 */
	private ChainTrustManager trustManager;

	/**
	 * Throws IllegalArgumentException on any mismatch and returns normally only when the hash
	 * recovered from sign equals the digest of decodedTBSCert. Callers pass a new Digest from
	 * DigestFactory on each call.
	 */
	public void verifySignature(Digest algo, byte[] decodedTBSCert, PublicKey pubkey, byte[] sign) {

		algo.update(decodedTBSCert, 0, decodedTBSCert.length);
		byte[] curHash = algo.digest();

		// The signature bytes are read as an unsigned big-endian integer, so a first byte of 0x80
		// or more still gives a positive value.
		BigInteger n = new BigInteger(1, sign);

		// raw RSA public-key operation on the signature value
		byte[] decryptedData = RSAPrimitive.publicOperation(pubkey, n).toByteArray();

		// toByteArray drops leading zero bytes, so an encoded block 00 01 FF .. FF 00 DigestInfo
		// comes back starting at 01, and index starts on that byte.
		int index = 0;

		switch (decryptedData[index]) {
		// A leading zero is skipped past here, but the check after the switch still rejects any
		// block whose byte 0 is not 1.
		case 0:
			do {
				index++;
				if (index >= decryptedData.length)
					break;
			} while (decryptedData[index] == 0);
			break;
		case 1:
			// Walks the 0xFF padding (-1 as a signed byte) until the 0 separator. Any other byte
			// throws, and running off the end leaves index equal to the length, which the next
			// check rejects.
			do {
				index++;
				if (index >= decryptedData.length)
					break;
				if (decryptedData[index] != -1) {
					if (decryptedData[index] != 0)
						throw new IllegalArgumentException("[TrustManger.doVerify] bad padding");
					break;
				}
			} while (true);
			break;
		default:
			throw new IllegalArgumentException("[TrustManger.doVerify] decryption failed");
		}

		// index now points at the 0 separator, so index >= 9 demands at least eight 0xFF bytes;
		// for example, 01 followed by eight FF and then 00 puts the separator at index 9. The
		// DigestInfo starts right after it.
		if (decryptedData[0] != 1 || index < 9 || index >= decryptedData.length)
			throw new IllegalArgumentException("[TrustManger.doVerify] bad padding");
		int length = algo.getDigestLength();
		if (!isDigestInfo(decryptedData, index + 1, length))
			throw new IllegalArgumentException("[TrustManger.doVerify] bad digest info");
		byte[] hash = new byte[length];
		// The hash is taken from the last length bytes; isDigestInfo has already checked that the
		// block ends with an octet string of exactly that size.
		System.arraycopy(decryptedData, decryptedData.length - length, hash, 0, length);

		if (!Arrays.equals(curHash, hash))
			throw new IllegalArgumentException("[TrustManger.doVerify] signature verification failed");
	}

	/**
	 * Checks that d from off to its end is exactly one DER DigestInfo. That is an outer SEQUENCE
	 * (0x30) whose one-byte length covers the rest, then an AlgorithmIdentifier SEQUENCE holding
	 * an OBJECT IDENTIFIER (0x06), optionally followed by NULL (05 00), then an OCTET STRING
	 * (0x04) of hashLen bytes. For SHA-1 with a five-byte OID and NULL: algLen is 9, total is 9 +
	 * 20 + 6 = 35, d[off+1] is 33, and the octet string tag sits at off + 13.
	 */
	private static boolean isDigestInfo(byte[] d, int off, int hashLen) {
		int total = d.length - off;
		// The limit of 127 keeps every length in DER's one-byte short form, which is all the fixed
		// offsets below can read.
		if (total < 8 || total > 127 || d[off] != 0x30 || d[off + 1] != total - 2 || d[off + 2] != 0x30 || d[off + 4] != 0x06)
			return false;
		int algLen = d[off + 3];
		int oidLen = d[off + 5];
		// algLen is either the OID header plus its content (oidLen + 2) or that plus a two-byte
		// NULL (oidLen + 4). The 6 covers the two-byte headers of the outer sequence, the
		// algorithm sequence and the octet string.
		if (oidLen < 1 || (algLen != oidLen + 2 && algLen != oidLen + 4) || total != algLen + hashLen + 6)
			return false;
		if (algLen == oidLen + 4 && (d[off + 6 + oidLen] != 0x05 || d[off + 7 + oidLen] != 0))
			return false;
		int p = off + 4 + algLen;
		return d[p] == 0x04 && d[p + 1] == hashLen;
	}

	/**
	 * With a null store, builds one from the javax.net.ssl.trustStore, trustStoreType and
	 * trustStorePassword system properties, or an empty store when no path is set. A supplied
	 * store is used as given and is loaded empty only if it was never loaded. Every entry whose
	 * certificate is an X509Certificate becomes an anchor. Load failures are rethrown as
	 * KeyStoreException carrying the cause's text.
	 */
	@Override
	protected void engineInit(KeyStore trustStore) throws KeyStoreException {
		LinkedList selected = new LinkedList();
		if (trustStore == null) {
			if (debugEnabled)
				DebugLog.print("TrustManager.init", "store param is null");
			
			String storeType = SystemProperties.get("javax.net.ssl.trustStoreType");
			if (storeType == null) storeType = KeyStore.getDefaultType();
			trustStore = KeyStore.getInstance(storeType);

			try {
				final String trustStorePath = SystemProperties.get("javax.net.ssl.trustStore");
				if (debugEnabled)
					DebugLog.print("TrustManager.init", "trustStore: " + trustStorePath);
				if (trustStorePath != null) {
					// The file is opened inside doPrivileged; a FileNotFoundException arrives
					// wrapped in PrivilegedActionException and becomes a KeyStoreException below.
					FileInputStream fis = (FileInputStream) AccessController
							.doPrivileged(new PrivilegedExceptionAction() {
								public Object run() throws FileNotFoundException {
									return new FileInputStream(trustStorePath);
								}
							});
					String trustStorePass = SystemProperties.get("javax.net.ssl.trustStorePassword");
					try {
						// A null password is passed when the property is unset.
						trustStore.load(fis, (trustStorePass != null) ? trustStorePass.toCharArray() : null);
					} finally {
						// Closed in finally so a failed load does not leave the file open.
						fis.close();
					}
					if (debugEnabled)
						DebugLog.print("TrustManager.init", "trustStore load success..");
				} else {
					trustStore.load(null, null);
					if (debugEnabled)
						DebugLog.print("TrustManager.init", "prepare empty trustStore..");
				}
			} catch (PrivilegedActionException ex) {
				throw new KeyStoreException(ex.toString());
			} catch (IOException e) {
				throw new KeyStoreException(e.toString());
			} catch (CertificateException e) {
				throw new KeyStoreException(e.toString());
			} catch (java.security.NoSuchAlgorithmException e) {
				throw new KeyStoreException(e.toString());
			}
		} else {
			try {
				try {
					// size() throws KeyStoreException on a store that was never loaded. That case
					// is loaded empty so aliases() below works, while an already loaded store
					// keeps its entries.
					trustStore.size();
				} catch (KeyStoreException notLoaded) {
					trustStore.load(null, null);
				}
				if (debugEnabled)
					DebugLog.print("TrustManager.init", "initialize store ..");
			} catch (IOException e) {
				KeyStoreException exception = new KeyStoreException(e.toString());
				throw exception;
			} catch (CertificateException e) {
				throw new KeyStoreException(e.toString());
			} catch (java.security.NoSuchAlgorithmException e) {
				throw new KeyStoreException(e.toString());
			}
		}
		if (trustStore != null) {
			Enumeration enumeration = trustStore.aliases();
			if (debugEnabled)
				DebugLog.print("TrustManager.init()", "INIT_COUNT");
			while (enumeration.hasMoreElements()) {
				String alias = (String) enumeration.nextElement();
				Certificate cert = trustStore.getCertificate(alias);
				if (!(cert instanceof X509Certificate)) {
					if (debugEnabled)
						DebugLog.print("TrustManager.init()", "alias." + alias + " skipped");
					continue;
				}
				selected.add(cert);
				if (debugEnabled)
					DebugLog.print("TrustManager.init()", "alias." + alias + " added");
			}
		}
		// Anchors keep key store alias order. An empty store gives a manager with no anchors,
		// which rejects every chain.
		trustManager = new ChainTrustManager((X509Certificate[]) (X509Certificate[]) selected
				.toArray(new X509Certificate[selected.size()]));
		if (debugEnabled)
			DebugLog.print("TrustManager.init()", selected.size() + " certs loaded");
	}

	/**
	 * StaticTrustAnchorsParameters supply the anchor array directly and NoTrustAnchorsParameters
	 * give an empty one. Any other type, including null, is rejected.
	 */
	@Override
	protected void engineInit(ManagerFactoryParameters mgrParams) throws InvalidAlgorithmParameterException {
		if (mgrParams instanceof StaticTrustAnchorsParameters) {
			StaticTrustAnchorsParameters parameters = (StaticTrustAnchorsParameters) mgrParams;
			if (debugEnabled)
				DebugLog.print("TrustManager.init", "Static Trust Anchors");
			trustManager = new ChainTrustManager(parameters.getTrustAnchors());
		} else if (mgrParams instanceof NoTrustAnchorsParameters)
			trustManager = new ChainTrustManager(new X509Certificate[0]);
		else
			throw new InvalidAlgorithmParameterException();
	}

	@Override
	protected TrustManager[] engineGetTrustManagers() {
		if (trustManager == null)
			throw new IllegalStateException("not initialized");

		// The same ChainTrustManager instance is returned on every call until the factory is
		// initialised again.
		TrustManager tm[] = { trustManager };
		return tm;
	}

	/**
	 * initialCerts holds the anchors given at init. trustedCerts keeps the last list rebuilt
	 * through the JSSE.TLSTrustManager hook and is what getAcceptedIssuers reports.
	 */
	private class ChainTrustManager implements X509TrustManager {
		private X509Certificate[] initialCerts;
		private X509Certificate[] trustedCerts;

		ChainTrustManager(X509Certificate[] certs) {
			initialCerts = certs;
		}

		/**
		 * Returns normally only when the chain checks pass and its last certificate verifies
		 * against an anchor; every other outcome throws CertificateException. authType is only
		 * logged.
		 */
		private void validateChain(X509Certificate[] chain, String authType) throws CertificateException {
			if (debugEnabled)
				DebugLog.print("TrustManager.checkTrusted()", "INIT_COUNT");

			// Uses the init anchors unless the hook below rebuilds the list during this call; the
			// trustedCerts field is not read here.
			X509Certificate[] trustedCerts = initialCerts;
			
			// When this property names a class, its static no-argument getServerCertTrustFlag
			// decides whether to rebuild. If it returns true, the anchors become the X509 entries
			// of the key store from getTrustedCertificates, followed by all init anchors. Any
			// failure here, such as a missing class or method, is only logged, and the init
			// anchors stay in use.
			String trustManagerClassName = SystemProperties.get("JSSE.TLSTrustManager");
			if (trustManagerClassName != null) {
				try {
					Class<?> clazz = Class.forName(trustManagerClassName);
					Method getServerCertTrustFlagMethod = clazz.
							getDeclaredMethod("getServerCertTrustFlag", (Class []) null);
					boolean needRecreateTrustedCertificates = (boolean)getServerCertTrustFlagMethod.
							invoke(null, (Object[]) null);

					if (needRecreateTrustedCertificates) {
						if (debugEnabled)
							DebugLog.print("TrustManager.checkTrusted()", " ----- re-initialize Trusted Certificates List " + needRecreateTrustedCertificates);
						
						Method getCertsMethod = clazz.
								getDeclaredMethod("getTrustedCertificates", (Class []) null);
						KeyStore trustedKeyStore = (KeyStore)getCertsMethod.invoke((Object) null, (Object[]) null);
						
						LinkedList list = new LinkedList();

						if (trustedKeyStore != null) {
							Enumeration enumeration = trustedKeyStore.aliases();
							while (enumeration.hasMoreElements()) {
								String alias = (String) enumeration.nextElement();
								Certificate cert = trustedKeyStore.getCertificate(alias);
								if (!(cert instanceof X509Certificate)) {
									if (debugEnabled)
										DebugLog.print("TrustManager.checkTrusted()", "alias." + alias + " skipped");
									continue;
								}
								list.add(cert);
								if (debugEnabled)
									DebugLog.print("TrustManager.checkTrusted()", "alias." + alias + " added");
							}
						}
						if (initialCerts != null) {
							for (int i = 0; i < initialCerts.length; i++) {
								if (debugEnabled)
									DebugLog.print("TrustManager.checkTrusted()", "initial trusted alias." + initialCerts[i].getSubjectDN().toString() + " added");
								list.add(initialCerts[i]);
							}
						}
						trustedCerts = (X509Certificate[]) list.toArray(new X509Certificate[list.size()]);
						// Saved so getAcceptedIssuers reports the rebuilt list; later calls still
						// start from initialCerts.
						this.trustedCerts = trustedCerts;
					} else {
						if (debugEnabled)
							DebugLog.print("TrustManager.checkTrusted()", " ----- [checkTrusted] " + needRecreateTrustedCertificates);
					}
				} catch (Exception e) {
					if (debugEnabled) {
						DebugLog.print("TrustManager.checkTrusted()", "Fail to fetch " +
								trustManagerClassName + ".getTrustedCertificated: " + e.getMessage());
					}
				}
			}
			
			if (chain == null)
				throw new CertificateException("chain is null");

			if (chain.length == 0)
				throw new CertificateException("chain's length is 0");

			// pc is the index of the last certificate, the one verified against the trust anchors
			// at the end.
			int pc = chain.length - 1;

			if (debugEnabled)
				DebugLog.print("TrustManager.check()", "INIT_COUNT");
			
			if (debugEnabled)
				DebugLog.print("TrustManager.check()", "checkTrusted start.. (" + authType + ")");
			if (debugEnabled)
				DebugLog.print("TrustManager.check()", "chain[0] : " + chain[0].getSubjectDN());
			// Only the end-entity certificate's dates are checked here; it needs no CA rights.
			chain[0].checkValidity();

			if (debugEnabled)
				DebugLog.print("TrustManager.check()", "chain[0] check validity.. ok");
			
			// Each chain[i] is taken as the issuer of chain[i - 1]. It must be within its dates
			// and be a CA, and if it has a key usage extension, keyCertSign (bit 5) must be set,
			// before its key verifies chain[i - 1].
			for (int i = 1; i < chain.length; i++) {
				if (debugEnabled)
					DebugLog.print("TrustManager.check()", "chain[" + i + "] : " + chain[i].getSubjectDN());
				chain[i].checkValidity();
				if (debugEnabled)
					DebugLog.print("TrustManager.check()", "chain[" + i + "] check validity.. ok");
				if (chain[i].getBasicConstraints() < 0)
					throw new CertificateException("chain[" + i + "] is not a CA certificate");
				boolean[] keyUsage = chain[i].getKeyUsage();
				if (keyUsage != null && (keyUsage.length < 6 || !keyUsage[5]))
					throw new CertificateException("chain[" + i + "] may not sign certificates");
				
				try {
					PublicKey curPubKey = chain[i].getPublicKey();
					if (debugEnabled)
						DebugLog.print("TrustManager.check()", "get chain[" + i + "] pubkey : " + curPubKey.getClass().getName());

					RSAPublicKey rsaPubKey;

					if (debugEnabled)
						DebugLog.print("TrustManager.check()", "chain[" + (i - 1) + "] sigAlg : " + chain[i - 1].getSigAlgName());
					chain[i].getPublicKey();
					try {
						rsaPubKey = (RSAPublicKey) curPubKey;
					} catch (ClassCastException e) {
						if (debugEnabled)
							DebugLog.print("TrustManager.check()", "chain[" + i + "].pubkey not instanceof RSAPublicKey !!");
						rsaPubKey = new RSAPublicKeyWrapper(curPubKey);
						if (debugEnabled)
							DebugLog.print("TrustManager.check()", "impl RSAPublicKey.. ok");
					}

					int j = i - 1;
					// The algorithm name is upper-cased so the comparisons match any case.
					// SHA1WITHRSA goes through verifySignature, and any other algorithm through
					// X509Certificate.verify with the issuer's key.
					String signAlg = chain[j].getSigAlgName().toUpperCase();
					if (signAlg.equals("MD5WITHRSA") || signAlg.equals("MD2WITHRSA"))
						throw new CertificateException("unsupported signature algorithm: " + signAlg);

					if (signAlg.equals("MD5WITHRSA")) {
						verifySignature(DigestFactory.getInstance("MD5"), chain[j].getTBSCertificate(), 
								rsaPubKey, chain[j].getSignature());
					} else if (signAlg.equals("SHA1WITHRSA")) {
						verifySignature(DigestFactory.getInstance("SHA1"), chain[j].getTBSCertificate(), 
								rsaPubKey, chain[j].getSignature());
					} else if (signAlg.equals("MD2WITHRSA")) {
						verifySignature(DigestFactory.getInstance("MD2"), chain[j].getTBSCertificate(), 
								rsaPubKey, chain[j].getSignature());
					} else {
						chain[j].verify(rsaPubKey);
					}
					if (debugEnabled)
						DebugLog.print("TrustManager.check()", "chain[" + j + "] verify.. ok");
				} catch (NoSuchAlgorithmException e) {
					// Every verification failure, including the IllegalArgumentException from
					// verifySignature, is reported as a CertificateException.
					throw new CertificateException(e.toString());
				} catch (NoSuchProviderException e) {
					throw new CertificateException(e.toString());
				} catch (InvalidKeyException e) {
					throw new CertificateException(e.toString());
				} catch (SignatureException e) {
					throw new CertificateException(e.toString());
				} catch (IllegalArgumentException e) {
					throw new CertificateException(e.toString());
				}
			}
			// The chain checks run before this, so a chain with bad dates or signatures fails with
			// its own message even when there are no anchors.
			if (trustedCerts == null || trustedCerts.length == 0) {
				throw new CertificateException("no trust anchors");
			}

			// The issuer DN of the last certificate is compared with each anchor's subject DN via
			// Principal.equals. A self-signed root at the end of the chain therefore matches an
			// anchor with the same subject, and its signature is checked with that anchor's key.
			Principal pcIssuer = chain[chain.length - 1].getIssuerDN();
			boolean found = false;
			if (debugEnabled)
				DebugLog.print("TrustManager.check()", "pc issuer: " + pcIssuer.toString());
			for (int i = 0; i < trustedCerts.length; i++) {
				if (debugEnabled)
					DebugLog.print("TrustManager.check()", "trusted[" + i + "] dn: " + trustedCerts[i].getSubjectDN());
				// Any exception while checking a matching anchor, including a failed signature, is
				// caught below, so the search moves on to the next anchor. The method returns on
				// the first anchor that verifies.
				try {
					if (pcIssuer.equals(trustedCerts[i].getSubjectDN())) {
						found = true;
						if (debugEnabled)
							DebugLog.print("TrustManager.check()", "trusted[" + i + "] searched : " + trustedCerts[i].getSubjectDN());
						
						if (debugEnabled) DebugLog.print("TrustManager.check()", "chain[" + pc + "] sigAlg : " + chain[pc].getSigAlgName());
						
						PublicKey pubkey = trustedCerts[i].getPublicKey();
						try {
							RSAPublicKey rsaPubKey = (RSAPublicKey) pubkey;
						} catch (ClassCastException e) {
							if (debugEnabled) DebugLog.print("TrustManager.check()", "trusted[" + i + "].pubkey not instanceof RSAPublicKey !");
							continue; // non-RSA trust anchors are skipped
						}
						
						String sigAlg = chain[pc].getSigAlgName();
						
						if (debugEnabled) DebugLog.print("TrustManager.check()", " pubkey: " + Util.dumpString(pubkey.getEncoded()));
						if (debugEnabled) DebugLog.print("TrustManager.check()", " pubkey modulus: " +
								Util.dumpString(((RSAPublicKey) pubkey).getModulus().toByteArray()));
						if (debugEnabled) DebugLog.print("TrustManager.check()", " signature: " +
								Util.dumpString(chain[chain.length - 1].getSignature()));						
						if (debugEnabled) DebugLog.print("TrustManager.check()", " trusted root -------------------------------");
						if (debugEnabled) DebugLog.print("TrustManager.check()", trustedCerts[i].toString());
						if (debugEnabled) DebugLog.print("TrustManager.check()", " chain root -------------------------------");
						if (debugEnabled) DebugLog.print("TrustManager.check()", chain[chain.length - 1].toString());							

						sigAlg = sigAlg.toUpperCase();
						if (sigAlg.equals("MD5WITHRSA") || sigAlg.equals("MD2WITHRSA"))
							throw new CertificateException("unsupported signature algorithm: " + sigAlg);
						if (sigAlg.equals("MD5WITHRSA")) {
							verifySignature(DigestFactory.getInstance("MD5"), chain[pc].getTBSCertificate(), 
									pubkey, chain[pc].getSignature());
						} else if (sigAlg.equals("SHA1WITHRSA")) {
							verifySignature(DigestFactory.getInstance("SHA1"), chain[pc].getTBSCertificate(), 
									pubkey, chain[pc].getSignature());
						} else if (sigAlg.equals("MD2WITHRSA")) {
							verifySignature(DigestFactory.getInstance("MD2"), chain[pc].getTBSCertificate(), 
									pubkey, chain[pc].getSignature());
						} else {
							chain[pc].verify(pubkey);
						}
						
						if (debugEnabled) DebugLog.print("TrustManager.check()", "chain[" + pc + "] verify.. ok");
						return;
					}
				} catch (Exception e) {
					if (debugEnabled) e.printStackTrace();
				}
			}

			if (debugEnabled && !found)
				DebugLog.print("TrustManager.check()", "trusted search.. failed");
			// Reached when no anchor's subject matched the issuer or no matching anchor verified;
			// the exception has no message.
			throw new CertificateException();
		}

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			validateChain(chain, authType);
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			validateChain(chain, authType);
		}

		/**
		 * Falls back to the init anchors when no rebuilt list exists, storing them in the field,
		 * and returns a copy of the array so changing its elements leaves the stored one intact.
		 * Null anchors give an empty array.
		 */
		@Override
		public X509Certificate[] getAcceptedIssuers() {
			if (trustedCerts == null) {
				trustedCerts = initialCerts;
			}
			if (trustedCerts == null)
				return new X509Certificate[0];
			else
				return (X509Certificate[]) trustedCerts.clone();
		}
	}
}
