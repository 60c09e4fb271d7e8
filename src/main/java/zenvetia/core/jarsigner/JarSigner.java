/*
 * Signs a JAR file by writing SHA-256 digests into its manifest, a matching signature file and a
 * PKCS#7 signature block. doSign drives the flow: startSigning copies the source manifest into
 * static state, updateEntry digests each entry into both the manifest and the signature-file
 * sections, and the whole manifest's digest becomes a main attribute of the signature file. The
 * entries are then copied into a temporary JAR headed by the updated manifest, followed by the
 * signature file (built by writeSFManifest and writeHeader) and the PKCS#7 block from signedData.
 * The static fields mf, sfMainAttributes, sfEntries and sfBytes carry state between these steps,
 * so startSigning must run before updateEntry, and every doSign call resets and reuses the same
 * state.
 */
package zenvetia.core.jarsigner;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Attributes.Name;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import zenvetia.core.crypto.asn1.OctetString;
import zenvetia.core.crypto.asn1.UTCTime;
import zenvetia.core.crypto.pkcs7.ContentInfo;
import zenvetia.core.crypto.pkcs7.ContentType;
import zenvetia.core.crypto.pkcs7.IssuerAndSerialNumber;
import zenvetia.core.crypto.pkcs7.MessageDigest;
import zenvetia.core.crypto.pkcs7.SignedAttributes;
import zenvetia.core.crypto.pkcs7.SignedData;
import zenvetia.core.crypto.pkcs7.SignerInfo;
import zenvetia.core.crypto.pkcs7.SigningTime;
import zenvetia.core.crypto.util.Base64;
import zenvetia.core.crypto.x509.AlgorithmId;
import zenvetia.core.crypto.x509.X509CertImpl;
import zenvetia.core.crypto.x509.X509CertificateFactory;
import java.security.Signature;
import zenvetia.core.provider.ZenveTia;

public class JarSigner {

	public static final String NAME = "Name";
	public static final String META_INF = "META-INF/";
	public static final String SF_SUFFIX = ".SF";
	/**
	 * Attribute key for per-entry digests, used both in manifest sections and in signature-file
	 * sections.
	 */
	static final String DIGEST = "SHA-256-Digest";
	/**
	 * Main attribute of the signature file that holds the Base64 SHA-256 of the whole written
	 * manifest.
	 */
	static final String DIGEST_MANIFEST = "SHA-256-Digest-Manifest";
	public static final byte[] CRLF = { 0x0d, 0x0a };
	/**
	 * Holds the last signature file written by doSign so the same bytes can be signed for the .RSA
	 * entry.
	 */
	static byte[] sfBytes;
	private static final Name CREATED_BY = new Name("Created-By");
	static Manifest mf = null;
	static Attributes sfMainAttributes = null;
	/**
	 * Maps an entry name to its signature-file Attributes; as a HashMap it gives the sections no
	 * fixed order when written.
	 */
	static Map sfEntries = null;
	static {
		// Add ZenveTia provider.
		ZenveTia.addProvider();
	}

	static String hashAlgorithm = "SHA-256";
	static String signAlgorithm = "SHA2withRSASSAv2_1-PSS";

	/**
	 * Resets the shared signing state; a null manifest starts from an empty one, otherwise the
	 * copy is edited so the JarFile's own manifest stays untouched.
	 */
	public static void startSigning(Manifest manifest) throws IOException {

		if (manifest == null)
			mf = new Manifest();
		else
			mf = new Manifest(manifest);

		sfMainAttributes = new Attributes();
		sfEntries = new HashMap();
	}

	/**
	 * Returns the Base64 SHA-256 of the bytes, or null if the provider cannot supply the digest
	 * (the exception is only printed).
	 */
	public static String hashByteArray(byte bytes[]) throws IOException {
		java.security.MessageDigest md = null;
		String ret = null;
		byte digest[];
		try {
			md = java.security.MessageDigest.getInstance("SHA-256", ZenveTia.getProviderName());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchProviderException e) {
			e.printStackTrace();
		}

		if (md != null) {
			md.update(bytes);
			digest = md.digest();
			ret = Base64.encode(digest);
		}
		return ret;
	}

	/**
	 * Reads the stream to its end through a 4096-byte buffer without closing it; the caller owns
	 * and closes the stream, and the result is null when no digest is available.
	 */
	public static String hashStream(InputStream stream) throws IOException {
		java.security.MessageDigest md = null;
		String ret = null;
		byte digest[];
		try {
			md = java.security.MessageDigest.getInstance("SHA-256", ZenveTia.getProviderName());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchProviderException e) {
			e.printStackTrace();
		}
		InputStream in = new BufferedInputStream(stream, 4096);
		byte[] buffer = new byte[4096];
		int n = 0;

		if (md != null) {
			while (-1 != (n = in.read(buffer))) {
				if (n > 0)
					md.update(buffer, 0, n);
			}
			digest = md.digest();
			ret = Base64.encode(digest);
		}
		return ret;
	}

	/**
	 * Needs startSigning first, since mf and sfEntries must be non-null.
	 */
	public static void updateEntry(JarFile jarFile,JarEntry mfEntry) throws IOException {
		Attributes mfAttrs;
		Attributes sfAttrs;
	
		String        name = mfEntry.getName();
		InputStream   entryStream = jarFile.getInputStream(mfEntry);
		String        digest;
		try {
			digest = hashStream( entryStream );
		} finally {
			entryStream.close();
		}
		
		// Update name entry in Manifest
		mfAttrs = mf.getAttributes(name);
		if (mfAttrs == null) {
			mfAttrs = new java.util.jar.Attributes();
			// An existing manifest section keeps its other attributes; only the digest value is
			// set or replaced.
			mf.getEntries().put(name, mfAttrs);
		}
		// set digest key,value to attr
		mfAttrs.putValue(DIGEST , digest);

		// Update name entry in sf
		digest = hashManifestEntry(name, digest);
		sfAttrs = (Attributes) sfEntries.get(name);
		if (sfAttrs == null) {
			sfAttrs =  new java.util.jar.Attributes();
			sfEntries.put(name, sfAttrs);
		}
		// set digest key,value to attr
		sfAttrs.putValue(DIGEST , digest);

	}

	/**
	 * The bytes hashed are "Name: <name>" CRLF "SHA-256-Digest: <digest>" CRLF CRLF. The .SF entry
	 * digest is compared with a section of the written manifest, so this must equal that section's
	 * bytes exactly. Any extra attribute in the section would make them differ, so the name line is
	 * wrapped by the manifest writer itself.
	 */
	public static String hashManifestEntry( String name, String digest) throws UnsupportedEncodingException {
		java.security.MessageDigest md = null;
		String               ret = null;
		byte[]               chunk = CRLF;
	
		try {
			md = java.security.MessageDigest.getInstance( "SHA-256", ZenveTia.getProviderName() );
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchProviderException e) {
			e.printStackTrace();
		}
		if (md != null) {
			if (name != null) {
				Manifest section = new Manifest();
				section.getEntries().put(name, new Attributes());
				ByteArrayOutputStream nameLine = new ByteArrayOutputStream();
				try {
					section.write(nameLine); // a blank main section, the name line, the section's blank line
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
				// Manifest.write produces CRLF, the wrapped name line, its CRLF and a blank CRLF;
				// skipping 2 bytes and dropping 6 leaves only the name line. For "a/B.class" the
				// output is 21 bytes and the 15 bytes "Name: a/B.class" are hashed.
				md.update(nameLine.toByteArray(), CRLF.length, nameLine.size() - 3 * CRLF.length);
			}
			// CRLF ends the name line, then comes the digest line, then two CRLFs: one ends that
			// line and one is the section's blank line.
			if(chunk != null) {
				md.update(chunk);
			}
			if (digest != null) {
				md.update( (DIGEST + ": " + digest).getBytes("UTF-8") );
			}
			if (chunk != null) {
				md.update(chunk);
				md.update(chunk);
			}
			byte[] digests = md.digest();
			ret = Base64.encode(digests);
		}
		return ret;
		
	}
	
	/**
	 * Leaves both streams open; the JarOutputStream's current entry is closed by the next
	 * putNextEntry or by close.
	 */
	private static void copyFromTo(InputStream fromStream, JarOutputStream toStream)
			throws IOException {
		byte[] buffer = new byte[8192];
		int n = 0;

		while (-1 != (n = fromStream.read(buffer))) {
			if (n > 0)
				toStream.write(buffer, 0, n);
		}
	}

	/**
	 * Writes one attribute wrapped to at most 72 bytes per line, each continuation line starting
	 * with a space.
	 */
	private static void writeHeader(String name, String value, OutputStream out)
			throws IOException {
		String nvPart = name + ": ";
		byte[] nvPartBytes = nvPart.getBytes("UTF-8");

		// Rejects names whose "name: " prefix cannot fit on one 72-byte line.
		if (nvPartBytes.length > 72) {
			String exceptionString = "Attribute's name already longer than 70 bytes";
			IOException e = new IOException(exceptionString);
			throw e;
		}
		// A prefix of exactly 72 bytes leaves no room for the value, so the whole value moves to a
		// continuation line.
		if (nvPartBytes.length == 72) { // name part fills the whole line
			out.write(nvPartBytes); // value continues on the next line
			out.write(CRLF);
			nvPart = new StringBuffer(" ").append(value).toString();
		} else
			nvPart += value;
		while (nvPart != null) {
			nvPartBytes = nvPart.getBytes("UTF-8");

			if (nvPartBytes.length < 73) { // at most 72 bytes (plus CRLF)
											// per line
				out.write(nvPartBytes);
				out.write(CRLF);
				nvPart = null;
			} else
				for (int i = Math.min(72, nvPart.length()); i > 0; i--) {
					byte[] ptBytes = nvPart.substring(0, i).getBytes("UTF-8");

					if (ptBytes.length < 73) { // at most 72 bytes (plus CRLF)
						// per line
						out.write(ptBytes);
						out.write(CRLF);
						nvPart = " " + nvPart.substring(i);
						break; // out of 'for' loop
					}
					if (i == 1) {
						String exceptionString = "Header is unbreakable and longer than 72 bytes";
						IOException e = new IOException(exceptionString);
						throw e;
					}
				}
		}
	}

	/**
	 * Writes Signature-Version 1.0 and Created-By (the running Java version) first, then the other
	 * main attributes, a blank line, and one Name section per entry.
	 */
	public static void writeSFManifest(Attributes header, Map entries, OutputStream out)
			throws IOException {
		OutputStream os;
		if (out instanceof BufferedOutputStream) {
			os = (BufferedOutputStream) out;
		} else {
			os = new BufferedOutputStream(out, 4096);
		}

		writeHeader(Name.SIGNATURE_VERSION.toString(), "1.0", os);
		writeHeader(CREATED_BY.toString(), System.getProperty("java.version"),
				os);
		for (Object o : header.entrySet()) {
			java.util.Map.Entry entry = (java.util.Map.Entry) o;
			Name name = (Name) entry.getKey();
			// Skips the two headers already written, so a caller-supplied value cannot duplicate
			// them.
			if (!Name.SIGNATURE_VERSION.equals(name)
					&& !CREATED_BY.equals(name))
				writeHeader(name.toString(), (String) entry.getValue(), os);
		}

		// The blank line ends the main section; each entry section below ends the same way.
		os.write(CRLF);

		for (Object o : entries.entrySet()) {
			java.util.Map.Entry entry = (java.util.Map.Entry) o;
			writeHeader("Name", entry.getKey().toString(), os);
			Attributes e = (Attributes) entry.getValue();
			for (Object a : e.entrySet()) {
				java.util.Map.Entry attr = (java.util.Map.Entry) a;
				writeHeader(attr.getKey().toString(), (String) attr.getValue(), os);
			}
			os.write(CRLF);
		}

		// Flushing is required because a wrapping BufferedOutputStream may still hold bytes that
		// the caller reads out of the target stream.
		os.flush();
	}

	/**
	 * Key and keystore share one password, and the alias names both the key entry and the
	 * upper-cased .SF and .RSA files.
	 */
	public void doSign(String unSignedjar, String alias, String keystorePath,String password, String signedjar) throws Exception {
		JarFile jarin = null;
		JarOutputStream jarout = null;
		JarEntry je = null;
		Enumeration ee = null;
		ByteArrayOutputStream manifestStream = null;
		FileOutputStream out = null;

		try {
			File file = new File(unSignedjar);
			try {
				jarin = new JarFile(file);
			} catch (IOException e) {
				throw e;
			}
			if (jarin != null) {
				startSigning(jarin.getManifest());

				for (ee = jarin.entries(); ee != null
						&& ee.hasMoreElements();) {
					je = (JarEntry) ee.nextElement();

					String curEntryName = je.getName();

					// The manifest is skipped because it gets rewritten, and names ending in the
					// platform separator are skipped as directories.
					if (!curEntryName.equals(JarFile.MANIFEST_NAME)
							&& !curEntryName.endsWith(File.separator)) {
						updateEntry(jarin, je);
					}
				}
			}
			// Update Manifest
			manifestStream = new ByteArrayOutputStream();
			mf.write(manifestStream);
			manifestStream.flush();
			// The digest is taken from the same mf.write output that JarOutputStream writes below,
			// so mf must not change between the two.
			String sha2_manifest = hashByteArray(manifestStream.toByteArray());
			sfMainAttributes.putValue(DIGEST_MANIFEST, sha2_manifest);

			File ff = File.createTempFile("gcp-", ".jar");
			out = new FileOutputStream(ff);
			// JarOutputStream writes mf as the first entry, so the copy loop must skip the source
			// manifest.
			jarout = new JarOutputStream(out, mf);

			if (jarin != null) {
				for (ee = jarin.entries(); ee != null
						&& ee.hasMoreElements();) {
					boolean found = false;

					je = (JarEntry) ee.nextElement();
					String curEntryName = je.getName();

					String[] exclude_mf = { JarFile.MANIFEST_NAME };

					for (int i = 0; i < exclude_mf.length; i++) {
						if (exclude_mf[i].equals(curEntryName)
								|| curEntryName
										.endsWith(File.separator)) {
							found = true;
							break;
						}
					}

					if (found == true) {
						continue;
					}
					// Only the name and time carry over from the source entry, so sizes and
					// checksums are recomputed for the new entry.
					JarEntry curEntry = new JarEntry(curEntryName);
					curEntry.setTime(je.getTime());
					jarout.putNextEntry(curEntry);
					InputStream jarStream = jarin.getInputStream(je);
					copyFromTo(jarStream, jarout);
				}
			}

			// Write SF file
			String aliasUper = alias.toUpperCase();
			String signame = META_INF + aliasUper + SF_SUFFIX;
			JarEntry sfEntry = new JarEntry(signame);
			sfEntry.setTime(System.currentTimeMillis());
			jarout.putNextEntry(sfEntry);
			ByteArrayOutputStream csfmanifestStream = new ByteArrayOutputStream();
			// These are the same bytes that are written as the entry and later signed, so both
			// must come from this one buffer.
			writeSFManifest(sfMainAttributes, sfEntries, csfmanifestStream);
			sfBytes = csfmanifestStream.toByteArray();

			jarout.write(sfBytes);
			jarout.flush();

			// Write RSA file
			String rsaName = META_INF + aliasUper + ".RSA";
			JarEntry rsaEntry = new JarEntry(rsaName);
			rsaEntry.setTime(System.currentTimeMillis());
			jarout.putNextEntry(rsaEntry);

			// The keystore type is the platform default and is loaded from keystorePath read as a
			// file URL.
			KeyStore pkcs12Store = java.security.KeyStore.getInstance(KeyStore.getDefaultType());
			InputStream keyStream = new URL("file:" + keystorePath).openStream();
			try {
				pkcs12Store.load(keyStream, password.toCharArray());
			} finally {
				keyStream.close();
			}

			PrivateKey privateKey = (PrivateKey) pkcs12Store.getKey(alias, password.toCharArray());
			Certificate[] chain = pkcs12Store.getCertificateChain(alias);

			//PSS sign
			ContentInfo cInfo = signedData(privateKey, chain, sfBytes);
			// The encoded PKCS#7 ContentInfo forms the whole body of the .RSA entry.
			jarout.write(cInfo.encode());
			jarout.close();
			out.close();
			// The signed JAR replaces any existing file at the target path only after the
			// temporary JAR is fully written.
			Files.move(ff.toPath(), new File(signedjar).toPath(), StandardCopyOption.REPLACE_EXISTING);
			System.out.println("signed JAR file Success");

		} finally {
			if (out != null)
				out.close();

			if (jarin != null)
				jarin.close();

			if (jarout != null)
				jarout.close();
		}

	}

	/**
	 * Builds a PKCS#7 SignedData (1.2.840.113549.1.7.2) with toSign embedded as id-data content
	 * (1.2.840.113549.1.7.1). It throws if the chain is missing or a certificate cannot be converted.
	 */
	public static ContentInfo signedData(PrivateKey signerKey, java.security.cert.Certificate[] chain, byte[] toSign) throws Exception {
		AlgorithmId digestAlgorithmID = null;
		HashSet<AlgorithmId> digestAlgorithmIdentifiers = new HashSet<AlgorithmId>();
	
		//set algorithm OID to SHA2_256
		digestAlgorithmID = new AlgorithmId("2.16.840.1.101.3.4.2.1");
		digestAlgorithmIdentifiers.add(digestAlgorithmID);
	
		// create encapsulated content info w/ data contentType and the data to sign
		OctetString encapsulatedOctetString = new OctetString(toSign);
		ContentInfo encapsulatedContentInfo = new ContentInfo("1.2.840.113549.1.7.1",encapsulatedOctetString);
	
		// extract Certificates from the chain; the last one converted, the key's own (chain[0]), identifies the signer
		X509CertImpl certificate = null;
		HashSet<X509CertImpl> certificates = null;
		try {
			certificates = new HashSet<X509CertImpl>();
			// Any failure here, including a null chain, is rethrown as a single
			// CertificateException.
			for (int i = chain.length - 1; i >= 0; i--) {
				ByteArrayInputStream certificateInputStream = new ByteArrayInputStream(chain[i].getEncoded());
				X509CertificateFactory factory = new X509CertificateFactory();
				try {
					certificate = (X509CertImpl) factory.engineGenerateCertificate(certificateInputStream);
				} catch (CertificateException e) {	
					throw e;
				}
				certificates.add(certificate);
			}
		} catch (Exception e) {
			throw new CertificateException("Cannot convert the signer certificate chain", e);
		}
	
		// create a set of SignerInfo
		HashSet<SignerInfo> signerInfos = new HashSet<SignerInfo>();
		IssuerAndSerialNumber issuerAndSerialNumberID = new IssuerAndSerialNumber(certificate);
	
		// create the signed attributes
		HashSet attributes = new HashSet();
	
		//set the contentType attribute w/ value of id-data OID
		ContentType tmpContentType = null;
		tmpContentType = new ContentType("1.2.840.113549.1.7.1");
	
		//set the signingTime attribute
		UTCTime tmpTime = null;
		tmpTime = new UTCTime(0);
		SigningTime tmpSigningTime = null;
		tmpSigningTime = new SigningTime(tmpTime);
	
		//digest of to sign data
		java.security.MessageDigest md = null;
	
		// Gives the message-digest attribute; toSign is bound to the signature only through this
		// value.
		md = java.security.MessageDigest.getInstance(hashAlgorithm, ZenveTia.getProviderName());
		md.update(toSign);
		byte[] digest = md.digest();
	
		//set the digest attribute
		MessageDigest tmpDigest = null;
		tmpDigest = new MessageDigest(digest);
	
		//add all the attributes to the set
		attributes.add(tmpContentType);
		attributes.add(tmpDigest);
		attributes.add(tmpSigningTime);
	
		//construct the signedAttributes struct
		SignedAttributes signedAttributes = new SignedAttributes(attributes);
	
		// generate signature
		Signature sig;
		sig = Signature.getInstance("SHA2withRSASSAv2_1-PSS", ZenveTia.getProviderName());
		sig.initSign(signerKey);
		// The signature covers the encoded signed attributes, not toSign directly.
		sig.update(signedAttributes.encode());
		byte[] signature = sig.sign();
		
	    
	     // add a new SignerInfo to the set
		signerInfos.add(new SignerInfo(issuerAndSerialNumberID, digestAlgorithmID, attributes, signAlgorithm, signature));
	
		//create the signedData
		SignedData signedData = new SignedData(digestAlgorithmIdentifiers, encapsulatedContentInfo, certificates, null, signerInfos);
	
		//create the contentInfo
		ContentInfo contentInfo = new ContentInfo("1.2.840.113549.1.7.2", signedData);
		return contentInfo;
	}

}
