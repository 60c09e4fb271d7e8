/*
 * Makes a self-signed RSA certificate with Bouncy Castle's generator and reads it back through
 * X509CertificateFactory's engine methods. Each read comes from a ZipInputStream positioned at an
 * entry: once as a single DER certificate and once as a PKCS#7 cert path holding only that
 * certificate. The factory must gather the whole encoding from such a stream before parsing.
 */
package zenvetia.core.crypto.x509;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

/** Certificates read from a stream that hands its bytes over in parts (a zip entry). */
public class X509CertificateFactoryTest {

	/**
	 * Writes content as the only entry of an in-memory zip, deflated by default, and closes the
	 * writer so the archive is complete. It then reopens the archive and calls getNextEntry, so
	 * reads start at the entry's first byte and pass through the inflater.
	 */
	static ZipInputStream zipped(byte[] content) throws Exception {
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(zip)) {
			z.putNextEntry(new ZipEntry("signCert.der"));
			z.write(content);
		}
		ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.toByteArray()));
		in.getNextEntry();
		return in;
	}

	@Test
	public void certificateAndCollectionFromZipEntry() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(1024);
		KeyPair kp = kpg.generateKeyPair();
		X509V3CertificateGenerator g = new X509V3CertificateGenerator();
		g.setSerialNumber(BigInteger.ONE);
		g.setIssuerDN(new X500Principal("CN=Test Root,O=TestCA,C=KR"));
		g.setSubjectDN(new X500Principal("CN=Test Root,O=TestCA,C=KR"));
		// Valid from one minute ago until one day (86400000 ms) ahead, so the certificate is
		// current when parsed.
		g.setNotBefore(new Date(System.currentTimeMillis() - 60000));
		g.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
		g.setPublicKey(kp.getPublic());
		g.setSignatureAlgorithm("SHA256withRSA");
		Certificate cert = g.generate(kp.getPrivate());

		X509CertificateFactory factory = new X509CertificateFactory();
		// Certificate equality compares encodings, so the parsed certificate must carry exactly
		// the generated bytes.
		assertEquals(cert, factory.engineGenerateCertificate(zipped(cert.getEncoded())));

		// The JDK's own factory wraps the one certificate in a CertPath and encodes it as PKCS#7.
		byte[] pkcs7 = CertificateFactory.getInstance("X.509").generateCertPath(Arrays.asList(cert)).getEncoded("PKCS7");
		Collection certs = factory.engineGenerateCertificates(zipped(pkcs7));
		assertEquals(1, certs.size());
		assertEquals(cert, certs.iterator().next());
	}
}
