/*
 * Checks that JarSigner signs a jar with a key read from a PKCS#12 file, that JarVerifier accepts
 * the result, and that it refuses copies changed after signing. Each test makes RSA keys and a
 * certificate with Bouncy Castle's generator and stores them in a temporary PKCS#12 file. It then
 * writes a small unsigned jar, signs it to a new path and reads the verifier's verdict through
 * verify, which captures what doVerifier prints. The tamper checks copy the signed jar entry by
 * entry, replacing one entry and, in the first test, its manifest digest.
 */
package zenvetia.core.jarsigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A jar signed from a PKCS#12 key store verifies; one changed after signing doesn't. */
public class JarSignerTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		// Removing first drops a provider of this name that the JVM-wide list may already hold
		// from another class loader, so the one added next comes from this test's own classes.
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	/**
	 * The rule gives each test a fresh folder and deletes it afterwards, so tests can reuse names
	 * such as signer.p12 without newFile failing on an existing file.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * JarVerifier reports by printing, so System.out is swapped for a buffer while doVerifier runs
	 * and restored in finally, even when it throws SecurityException; the result is the printed
	 * text, such as "jar verified.".
	 */
	static String verify(File jar) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			new JarVerifier().doVerifier(jar.getPath());
		} finally {
			System.setOut(out);
		}
		// trim drops the line terminator that println adds, so a single printed line compares
		// equal to the bare message.
		return printed.toString().trim();
	}

	/**
	 * Builds an X.509 v3 certificate for subjectKeys' public key, signed by issuerKeys' private
	 * key with SHA256withRSA; passing the same name and key pair for subject and issuer gives a
	 * self-signed certificate.
	 */
	static Certificate certificate(String subject, int serial, KeyPair subjectKeys, String issuer, KeyPair issuerKeys) throws Exception {
		X509V3CertificateGenerator g = new X509V3CertificateGenerator();
		g.setSerialNumber(BigInteger.valueOf(serial));
		g.setIssuerDN(new X500Principal(issuer));
		g.setSubjectDN(new X500Principal(subject));
		// The start is set one minute (60000 ms) back and the end one day (86400000 ms) ahead, so
		// the certificate is already valid when the jar is verified moments later.
		g.setNotBefore(new Date(System.currentTimeMillis() - 60000));
		g.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
		g.setPublicKey(subjectKeys.getPublic());
		g.setSignatureAlgorithm("SHA256withRSA");
		return g.generate(issuerKeys.getPrivate());
	}

	/**
	 * Signs with a two-certificate chain, then forges an entry together with its manifest digest,
	 * so only the signature file's digest of that manifest section can reveal the change.
	 */
	@Test
	public void signedJarVerifiesAndChangedJarDoesNot() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(2048);
		KeyPair kp = kpg.generateKeyPair();
		// ca is the key pair whose private key signs both certificates; kp is the key pair that
		// signs the jar.
		KeyPair ca = kpg.generateKeyPair();
		String caName = "CN=Test Root,O=TestCA,C=KR";
		Certificate signer, caCert;
		CertificateFactory factory = CertificateFactory.getInstance("X509");
		int serial = 3; // a CA certificate that the block's certificates, read back into a set, give first; both are made
		do { // anew each time, as a signer in the set's first bucket stays first, and serials always differ
			// Each pass uses two new serials (3 and 4, then 5 and 6, and so on). The loop
			// condition parses both encodings through CertificateFactory and loops until a HashSet
			// of them iterates the CA certificate first. Certificate hash codes come from the
			// encoded bytes, so a new serial can change that order.
			signer = certificate("CN=Jar Signer,O=TestCA,C=KR", serial++, kp, caName, ca);
			caCert = certificate(caName, serial++, ca, caName, ca);
		} while (!new HashSet<Certificate>(Arrays.asList(factory.generateCertificate(new ByteArrayInputStream(signer.getEncoded())),
				factory.generateCertificate(new ByteArrayInputStream(caCert.getEncoded())))).iterator().next().equals(caCert));
		KeyStore ks = KeyStore.getInstance("PKCS12");
		// Loading with null input makes an empty in-memory store; a KeyStore must be loaded before
		// setKeyEntry is called.
		ks.load(null, null);
		// the store keeps the key's own certificate first and its CA after it
		ks.setKeyEntry("signer", kp.getPrivate(), "pw1234".toCharArray(), new Certificate[] { signer, caCert });
		File p12 = dir.newFile("signer.p12");
		try (FileOutputStream o = new FileOutputStream(p12)) {
			// The same password protects both the store and the key entry, and doSign receives it
			// as a single argument.
			ks.store(o, "pw1234".toCharArray());
		}

		Manifest mf = new Manifest();
		mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		File unsigned = dir.newFile("plain.jar");
		// JarOutputStream writes the manifest as META-INF/MANIFEST.MF before any entry;
		// Manifest-Version is its only main attribute.
		try (JarOutputStream j = new JarOutputStream(new FileOutputStream(unsigned), mf)) {
			j.putNextEntry(new JarEntry("data/quotes.txt"));
			j.write("005930 71200\n".getBytes("UTF-8"));
		}
		File signed = new File(dir.getRoot(), "signed.jar");
		// The arguments are the input jar, the key alias, the PKCS#12 path, the password and the
		// output path; signed is only a path until doSign writes it.
		new JarSigner().doSign(unsigned.getPath(), "signer", p12.getPath(), "pw1234", signed.getPath());
		assertEquals("jar verified.", verify(signed));

		// an entry changed after signing, its digest in the manifest made to match
		byte[] forged = "005930 1\n".getBytes("UTF-8");
		File changed = new File(dir.getRoot(), "changed.jar");
		// Opening with verify false reads the signed jar without the platform's signature checks,
		// so the copy can be built from its raw entries.
		try (JarFile in = new JarFile(signed, false); JarOutputStream j = new JarOutputStream(new FileOutputStream(changed))) {
			for (Enumeration<JarEntry> e = in.entries(); e.hasMoreElements();) {
				JarEntry entry = e.nextElement();
				// Every entry, including the .SF and the signature block, is copied byte for byte
				// unless it is one of the two replaced below.
				byte[] b = JarVerifier.readBytesFromStream(in.getInputStream(entry));
				if (entry.getName().equals("data/quotes.txt"))
					b = forged;
				if (entry.getName().equals(JarFile.MANIFEST_NAME)) {
					Manifest m = new Manifest(in.getInputStream(entry));
					// The entry's manifest digest is replaced with the digest of the forged bytes,
					// so the entry matches the manifest; only the .SF digest of that manifest
					// section no longer matches.
					m.getAttributes("data/quotes.txt").putValue("SHA-256-Digest", JarSigner.hashByteArray(forged));
					ByteArrayOutputStream o = new ByteArrayOutputStream();
					m.write(o);
					b = o.toByteArray();
				}
				// A fresh JarEntry carries no size, CRC or compressed size from the signed jar,
				// values that would not match the replaced bytes; the entries keep their order, so
				// the manifest stays first.
				j.putNextEntry(new JarEntry(entry.getName()));
				j.write(b);
			}
		}
		// fail throws AssertionError, which the SecurityException handler does not catch, so a jar
		// that verifies still fails the test.
		try {
			verify(changed);
			fail("a changed jar verified");
		} catch (SecurityException e) {
			// the platform's check of the signature files refused it
		}
	}

	/** Entry names whose name lines the manifest wraps are signed section by section; a jar that isn't there is not signed. */
	@Test
	public void wrappedEntryNamesSignAndAMissingJarIsRefused() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(2048);
		KeyPair kp = kpg.generateKeyPair();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(null, null);
		// This test uses one self-signed certificate, with no CA in the chain.
		ks.setKeyEntry("signer", kp.getPrivate(), "pw1234".toCharArray(), new Certificate[] { certificate("CN=Jar Signer", 3, kp, "CN=Jar Signer", kp) });
		File p12 = dir.newFile("signer.p12");
		try (FileOutputStream o = new FileOutputStream(p12)) {
			ks.store(o, "pw1234".toCharArray());
		}
		// This name is 82 bytes, so its "Name: " line of 88 bytes exceeds the manifest's 72-byte
		// line limit and continues on a line that starts with a space.
		String deep = "com/prilevio/app/mtsmainframe/manager/LockScreenDeviceManager$ScreenReceiver.class";
		// "Name: data/" takes 11 bytes and each Hangul character takes 3, so the 72-byte limit
		// ends inside the 21st character (bytes 72 to 74).
		String korean = "data/코스피종목시세코스피종목시세코스피종목시세.txt"; // a name line of 78 bytes in 36 characters
		Manifest mf = new Manifest();
		mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		File unsigned = dir.newFile("plain.jar");
		try (JarOutputStream j = new JarOutputStream(new FileOutputStream(unsigned), mf)) {
			for (String name : new String[] { deep, korean }) {
				j.putNextEntry(new JarEntry(name));
				// Each entry holds its own name as content; only the names matter here.
				j.write(name.getBytes("UTF-8"));
			}
		}
		File signed = new File(dir.getRoot(), "signed.jar");
		new JarSigner().doSign(unsigned.getPath(), "signer", p12.getPath(), "pw1234", signed.getPath());
		assertEquals("jar verified.", verify(signed));

		// each entry's digest in the .SF is the digest of its section in the manifest as written
		Set<String> names = new HashSet<String>();
		try (JarFile in = new JarFile(signed, false)) {
			// ISO-8859-1 maps each byte to one char, so the string keeps the manifest's exact
			// bytes, and getBytes with the same charset gives them back.
			String manifest = new String(JarVerifier.readBytesFromStream(in.getInputStream(in.getJarEntry(JarFile.MANIFEST_NAME))), "ISO-8859-1");
			Manifest sf = new Manifest(in.getInputStream(in.getJarEntry("META-INF/SIGNER.SF")));
			// The split keeps each blank line (CRLF CRLF) with the section before it, and that
			// trailing blank line is part of the bytes the .SF digest covers.
			for (String section : manifest.split("(?<=\r\n\r\n)")) {
				// Skips the main section, which holds Manifest-Version.
				if (!section.startsWith("Name: "))
					continue;
				// The name runs from after "Name: " (6 chars) to the first digest line; removing
				// each CRLF-space joins the continuation lines, and the byte round trip then
				// decodes UTF-8 so that a character split across lines is rejoined.
				String name = new String(section.substring(6, section.indexOf("\r\nSHA-256-Digest")).replace("\r\n ", "").getBytes("ISO-8859-1"), "UTF-8");
				assertEquals(name, JarSigner.hashByteArray(section.getBytes("ISO-8859-1")), sf.getAttributes(name).getValue("SHA-256-Digest"));
				names.add(name);
			}
		}
		// Requiring both names guards against a parse that matched no section and so checked
		// nothing.
		assertEquals(new HashSet<String>(Arrays.asList(deep, korean)), names);

		File none = new File(dir.getRoot(), "none.jar");
		try {
			// The input jar does not exist: doSign must throw IOException and write no output
			// file.
			new JarSigner().doSign(new File(dir.getRoot(), "missing.jar").getPath(), "signer", p12.getPath(), "pw1234", none.getPath());
			fail("a jar that isn't there was signed");
		} catch (IOException e) {
			assertFalse(none.exists());
		}
	}

	/** An entry changed after signing, with the manifest and the signature files kept as signed, is not verified. */
	@Test
	public void entryChangedAfterSigningIsNotVerified() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(2048);
		KeyPair kp = kpg.generateKeyPair();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(null, null);
		ks.setKeyEntry("signer", kp.getPrivate(), "pw1234".toCharArray(), new Certificate[] { certificate("CN=Jar Signer", 3, kp, "CN=Jar Signer", kp) });
		File p12 = dir.newFile("signer.p12");
		try (FileOutputStream o = new FileOutputStream(p12)) {
			ks.store(o, "pw1234".toCharArray());
		}
		Manifest mf = new Manifest();
		mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		File unsigned = dir.newFile("plain.jar");
		try (JarOutputStream j = new JarOutputStream(new FileOutputStream(unsigned), mf)) {
			j.putNextEntry(new JarEntry("data/quotes.txt"));
			j.write("005930 71200\n".getBytes("UTF-8"));
		}
		File signed = new File(dir.getRoot(), "signed.jar");
		new JarSigner().doSign(unsigned.getPath(), "signer", p12.getPath(), "pw1234", signed.getPath());
		assertEquals("jar verified.", verify(signed));

		File changed = new File(dir.getRoot(), "changed.jar");
		// Only the entry's bytes change below; the manifest, .SF and signature block are copied
		// unchanged, so the entry no longer matches its manifest digest.
		try (JarFile in = new JarFile(signed, false); JarOutputStream j = new JarOutputStream(new FileOutputStream(changed))) {
			for (Enumeration<JarEntry> e = in.entries(); e.hasMoreElements();) {
				JarEntry entry = e.nextElement();
				j.putNextEntry(new JarEntry(entry.getName()));
				j.write(entry.getName().equals("data/quotes.txt") ? "005930 1\n".getBytes("UTF-8") : JarVerifier.readBytesFromStream(in.getInputStream(entry)));
			}
		}
		String printed;
		// Either refusal passes: an exception from the platform's check, or a printed verdict
		// other than "jar verified.".
		try {
			printed = verify(changed);
		} catch (SecurityException e) { // the platform's check of the entry refused it
			printed = e.toString();
		}
		assertNotEquals("jar verified.", printed);
	}
}
