package zenvetia.core.jarsigner;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarException;
import java.util.jar.JarFile;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.pkcs7.ContentInfo;
import zenvetia.core.crypto.pkcs7.IssuerAndSerialNumber;
import zenvetia.core.crypto.pkcs7.SignedData;
import zenvetia.core.crypto.pkcs7.SignerInfo;
import zenvetia.core.crypto.util.Base64;
import java.security.MessageDigest;
import java.security.Signature;
import zenvetia.core.provider.ZenveTia;

public class JarVerifier {  
  private static final String DEFAULT_SF_VERSION = "1.0";
  static final String DIGEST = "SHA-256-Digest";
  static final String DIGEST_MANIFEST = "SHA-256-Digest-Manifest";
  private static final String META_INF = "META-INF/";
  private static final String NAME = "Name";
  private static final String RSA_SUFFIX = ".RSA";
  private static final String SF_SUFFIX = ".SF";
  private static final String SIGNATURE_VERSION = "Signature-Version";
  /**
   * Attribute names looked up in the .SF main section and in each manifest section; their values
   * are Base64 SHA-256 digests, the same form that hashStream produces.
   */
  static final Attributes.Name DIGEST_MANIFEST_ATTR = new Attributes.Name(DIGEST_MANIFEST);
  static final Attributes.Name DIGEST_ATTR = new Attributes.Name(DIGEST);
 
  /**
   * JAR under verification; set by either doVerifier and read by verifySF and its digest checks.
   */
  private JarFile jarFile = null;
  
  static {
    // Runs once at class load, before any method asks for algorithms by
    // ZenveTia.getProviderName().
    ZenveTia.addProvider();    
  }
  
  public void doVerifier(String pathToJar) throws Exception {
    jarFile = new JarFile(pathToJar);
    int sfCount = 0;
    int signedSfCount = 0;
    try {
    List list = new ArrayList();  
    for (Enumeration e = jarFile.entries(); e.hasMoreElements();) {
      String entryName = ((JarEntry)e.nextElement()).getName();
      if (entryName.startsWith(META_INF) 
          && entryName.endsWith(SF_SUFFIX)) {
        // Only entries directly under META-INF count: META-INF/A.SF splits into two tokens, while
        // META-INF/sub/A.SF gives three and is skipped.
        StringTokenizer tokenizer = new StringTokenizer(entryName, "/");
        String[] tokens = new String[tokenizer.countTokens()];
        while (tokenizer.hasMoreElements()) {
          // Every token overwrites slot 0, so after the loop tokens[0] holds the last path
          // segment, e.g. A.SF.
          tokens[0] = ((String)tokenizer.nextElement());
        }
        if (tokens.length == 2) {
          String metaName = tokens[0];  
          if (metaName != null) {
            // Dropping the three characters of .SF leaves the base name A, which verifySF turns
            // into both META-INF/A.RSA and META-INF/A.SF.
            String certName = metaName.substring(0, metaName.length() - 3);
            list.add(certName);
          }  
        }
      }
    }  
    
    sfCount = list.size(); 
    // The loop stops at the first signature file that fails, so signedSfCount then falls short of
    // sfCount.
    for (Iterator i = list.iterator(); i.hasNext();) {
      if (!verifySF((String) i.next())) {
        System.out.println("jar is unsigned.");
        break;
      }
      signedSfCount++;
    }
    } finally {
      // Closed even when verification throws; verifySF cannot be used on this field afterwards.
      jarFile.close();
    }
    // Verified only when at least one signature file exists and every one passed; a JAR without
    // .SF entries counts as unsigned.
    if (signedSfCount == 0)
      System.out.println("jar is unsigned.");
    else if (signedSfCount != sfCount)
      System.out.println("jar is unsigned.");
    else 
      System.out.println("jar verified.");
  }
  
  /**
   * Finds the JAR holding the given class through its .class resource URL; the cast to
   * JarURLConnection requires the class to have been loaded from a JAR, otherwise a
   * ClassCastException is thrown.
   */
  public void doVerifier(Class clazz) throws Exception {
    String classFileName = clazz.getName().replace('.', '/').trim();
    // The leading slash makes getResource resolve from the classpath root, e.g. class a.b.C
    // becomes /a/b/C.class.
    String className = new StringBuffer("/").append(classFileName).append(".class").toString();
    URL url = clazz.getResource(className);
    if (url == null) {
      throw new Exception(className + " not found");
    }
    JarURLConnection jarConnection = (JarURLConnection) url.openConnection();
    // This JarFile comes from the connection and, unlike in the path-based overload, is not closed
    // here.
    jarFile = jarConnection.getJarFile(); 
    int sfCount = 0;
    int signedSfCount = 0;
    List list = new ArrayList();  
    for (Enumeration e = jarFile.entries(); e.hasMoreElements();) {
      String entryName = ((JarEntry)e.nextElement()).getName();
      if (entryName.startsWith(META_INF) 
        && entryName.endsWith(SF_SUFFIX)) {
        StringTokenizer tokenizer = new StringTokenizer(entryName, "/");
        String[] tokens = new String[tokenizer.countTokens()];
        while (tokenizer.hasMoreElements()) {
          tokens[0] = ((String)tokenizer.nextElement());
        }
        if (tokens.length == 2) {
          String metaName = tokens[0];  
          if (metaName != null) {
            String certName = metaName.substring(0, metaName.length() - 3);
            list.add(certName);
          }  
        }
      }
    }
    
    sfCount = list.size(); 
    for (Iterator i = list.iterator(); i.hasNext();) {
      if (!verifySF((String) i.next())) {
        System.out.println("jar is unsigned.");
        break;
      }
      signedSfCount++;
    }
    
    if (signedSfCount == 0)
      System.out.println("jar is unsigned.");
    else if (signedSfCount != sfCount)
      System.out.println("jar is unsigned.");
    else 
      System.out.println("jar verified.");
  }
  
  /**
   * Reads until end of stream into a growing buffer; the stream is left open, so callers close it.
   */
  public static byte[] readBytesFromStream(InputStream inputStream) throws IOException {
    ByteArrayOutputStream bytesOut = new ByteArrayOutputStream(1024 * 10);
    byte[] buffer = new byte[1024 * 10];
    int bytesread = 0; 
    while ((bytesread = inputStream.read(buffer)) != -1) {
      bytesOut.write(buffer, 0, bytesread);
    }
    return bytesOut.toByteArray(); 
  }
  
  /**
   * Takes a base name such as A and returns true only when A.RSA holds at least one signer whose
   * signature verifies and whose signed digest matches the A.SF bytes, and the manifest and its
   * listed entries still hash to the recorded values. A missing .RSA entry throws
   * SecurityException instead of returning false.
   */
  private boolean verifySF(String pathToCertToken) throws IOException, Asn1Exception {
    String pathToSign =  new StringBuffer(META_INF)
      .append(pathToCertToken).append(RSA_SUFFIX).toString();
    JarEntry certEntry = jarFile.getJarEntry(pathToSign);
    if (certEntry == null) {
      throw new SecurityException();
    }
    InputStream in = jarFile.getInputStream(certEntry);
    byte[] pkcs7;
    try {
      pkcs7 = readBytesFromStream(in);
    } finally {
      in.close();
    }
    ContentInfo ci = null;
    try {
      ci = new ContentInfo(pkcs7);
    }
    catch (Exception e) {
      // A block that does not parse as a PKCS#7 ContentInfo is treated as not signed rather than
      // as an error.
      return false;
    }
    in = jarFile.getInputStream(jarFile.getJarEntry(META_INF + pathToCertToken + SF_SUFFIX));
    byte[] sf;
    try {
      sf = readBytesFromStream(in);
    } finally {
      in.close();
    }
    // The content is re-encoded so SignedData can parse the inner signed-data structure from
    // bytes.
    SignedData sd = new SignedData(ci.getContent().encode());
    Set certs = sd.getCertificates();  
    Set signerInfos = sd.getSignerInfos();  
    Iterator i = signerInfos.iterator();
    boolean verified = false;
    // every signer must verify
    for(Iterator j = certs.iterator(); i.hasNext();) {
      SignerInfo signerInfo = (SignerInfo)i.next();
      try {
        X509Certificate cert = null; // the certificate that the signer info names
        // Picks the certificate whose issuer and serial number match the signer; if none matches,
        // cert stays null and the exception from getPublicKey below is caught, giving false.
        for (Object c : certs) if (signerInfo.getIssuerAndSerialNumber().equals(new IssuerAndSerialNumber((X509Certificate) c))) cert = (X509Certificate) c;
        Signature signature = Signature.getInstance("SHA2withRSASSAv2_1-PSS", ZenveTia.getProviderName());
        signature.initVerify(cert.getPublicKey()); 
        // The signature covers the signer's to-be-signed bytes, so the digest check that follows
        // is what ties that signature to the .SF contents.
        signature.update(signerInfo.getToBeSigned());
        if (!signature.verify(signerInfo.getSignature())
            || !MessageDigest.isEqual(signerInfo.getSignedAttrsMessageDigestValue(), MessageDigest.getInstance("SHA-256", ZenveTia.getProviderName()).digest(sf))) {
          return false;
        }
        // Stays false when there are no signer infos, so an empty signer set fails even if every
        // digest below matches.
        verified = true;
      }
      catch (Exception e) {
        return false;
      }
    }
    // the signed .SF's digest of the manifest, and the manifest's digest of each entry it names
    Attributes sfAttr = new Attributes();
    // Only the main-section attributes are consulted here; the per-section map is built and
    // dropped.
    readSFManifest(sfAttr, new HashMap(), new ByteArrayInputStream(sf));
    // The whole MANIFEST.MF is hashed and compared as a Base64 string with
    // SHA-256-Digest-Manifest; a .SF lacking that attribute yields null, and the comparison fails.
    if (!hashStream(jarFile.getInputStream(jarFile.getJarEntry(JarFile.MANIFEST_NAME))).equals(sfAttr.getValue(DIGEST_MANIFEST_ATTR))) {
      return false;
    }
    // Each named manifest section must refer to an existing entry whose content hashes to that
    // section's SHA-256-Digest value.
    for (Iterator e = jarFile.getManifest().getEntries().entrySet().iterator(); e.hasNext();) {
      Map.Entry entry = (Map.Entry) e.next();
      JarEntry jarEntry = jarFile.getJarEntry((String) entry.getKey());
      if (jarEntry == null || !hashStream(jarFile.getInputStream(jarEntry)).equals(((Attributes) entry.getValue()).getValue(DIGEST_ATTR))) {
        return false;
      }
    }
    return verified;
  }
  
  /**
   * Streams the input through SHA-256 in 4 KB chunks and returns the digest Base64-encoded;
   * returns null when the provider offers no SHA-256.
   */
  public static String hashStream(InputStream stream) throws IOException {   
    MessageDigest digester = null;
    try {
      digester = MessageDigest.getInstance("SHA-256", ZenveTia.getProviderName());
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    } catch (NoSuchProviderException e) {
      e.printStackTrace();
    }
    
    int chunkSize = 1024*4; 
    
    BufferedInputStream bis = new BufferedInputStream(stream, chunkSize);

    byte[] buffer = new byte[chunkSize];
    int bytes = 0;

    /*
     * Now digest each block from the input stream.
     */
    if (digester != null ) {
      while (true) {
        bytes = bis.read(buffer);
        if (bytes == -1)
          break;
          
          if (bytes > 0)
            digester.update(buffer, 0, bytes);
      }
  
      /*
       * Encode the digest as Base64.
       */
      return Base64.encode(digester.digest());
    }
    
    return null;
  }
  
  /**
   * Parses signature-file text: the first line must be Signature-Version, the rest of the main
   * section goes into mAttr, and each later section, headed by Name, is stored in mEntryNames
   * under that name. Section parsing ends at end of input or at an empty line where a Name line is
   * expected.
   */
  public static void readSFManifest(Attributes mAttr, Map mEntryNames, InputStream mIn) throws IOException {
    String  versionAttr = null;

    BufferedReader mBuf = new BufferedReader(new InputStreamReader(mIn, "UTF-8"));
    
    String signatureVersion = Attributes.Name.SIGNATURE_VERSION.toString();

    /*
     * Match a signature-version format to:
     * Signature-Version: 1.0
     */
    try {
      versionAttr = expectHeader( signatureVersion, mBuf);
      mAttr.putValue( SIGNATURE_VERSION, versionAttr );
      // A version other than 1.0 is only reported; parsing continues.
      if (!DEFAULT_SF_VERSION.equals(versionAttr)) {
        System.out.println( "Unexpected version number: " + versionAttr + ". Continue (but may fail later)" );
      }
    } catch (IOException e) {
      throw new JarException( "Signature file MUST start with a " + signatureVersion + ": "
          + e.getMessage());
    }
    // now read the rest of the first section up to a blank line
    read_attributes(mAttr, mBuf);
    String name;

    for (name = mBuf.readLine(); name != null && name.length() > 0; name = mBuf.readLine()) {
      // an entry like "Name: entryName" is expected
      Attributes entryAttr = readSectionName(name, mBuf, mEntryNames);

      // now read the rest of the current section up to a blank line
      read_attributes(entryAttr, mBuf);

      // carry on with the next entry
    } 
  }
  
  /**
   * Requires the next line to be the named header; end of input is an error.
   */
  private static String expectHeader(String sectionName, BufferedReader stream)
          throws IOException {
    String line = stream.readLine();
    if (line == null) {
        throw new JarException("unexpected end of file");
    }

    return expectHeader(sectionName, stream, line);
  }
  
  private static String expectHeader(String sectionName,
          BufferedReader stream, String line) throws IOException {
    String header = null;

    try {
      // For "Signature-Version: 1.0" the name has 17 characters, so the first 18 give
      // "Signature-Version:", matched ignoring case, and the value starts at index 19, after ": ",
      // giving "1.0"; a shorter line throws IndexOutOfBoundsException, reported as JarException.
      String possibleHeader = line.substring(0, sectionName.length() + 1);
      if (possibleHeader.equalsIgnoreCase(sectionName + ":")) {
        header = line.substring(sectionName.length() + 2);
        header = readHeaderValue(header, stream);
      } else {
        throw new JarException("unexpected '" + line + "'");
      }
    } catch (IndexOutOfBoundsException e) {
      throw new JarException("unexpected '" + line + "'");
    }
  
    return header;    
  }
  
  private static String readHeaderValue(String header, BufferedReader stream)
          throws IOException {
    String line;

    boolean wrappedValue = true;
    while (wrappedValue) {
      stream.mark(1);
      // A line starting with a space (32) continues the value, e.g. "abc" followed by " def" gives
      // "abcdef"; otherwise reset returns the peeked character so the next readLine sees the whole
      // line.
      if (stream.read() == 32) {
        line = stream.readLine(); // will be null on EOF

        header += line;
      } else {
        stream.reset();
        wrappedValue = false;
      }
    }

    return header;
  }
  
  private static void read_attributes(Attributes mainAttr, BufferedReader stream) throws IOException {
    String s = stream.readLine();

    // Reads header lines until a blank line, which is consumed, or end of input.
    while (s != null && !s.equals("")) {
        readAttribute(mainAttr, s, stream);
        s = stream.readLine(); // could be null on EOF
    }
  }

  private static void readAttribute(Attributes entryAttr, String name, BufferedReader stream)
          throws IOException {
    try {
        // Splits at the first ": ", e.g. "SHA-256-Digest: xyz=" gives key SHA-256-Digest and value
        // xyz=; without ": " indexOf is -1, the substring throws and a JarException follows.
        int iAmp = name.indexOf(": ");
        String key = name.substring(0, iAmp);
        String value = name.substring(iAmp + 2);
        value = readHeaderValue(value, stream);

        entryAttr.putValue(key, value);
    } catch (IndexOutOfBoundsException e) {
        throw new JarException("Manifest contains a bad header: " + name);
    }
  }
  
  private static Attributes readSectionName(String name, BufferedReader stream, Map entryNames)
          throws JarException {
    Attributes entry;

    try {
      // now read the first section: it contains only the attribute
      // Name. We add this to the entryNames map
      name = expectHeader("Name", stream, name);
      entry = new Attributes();
      // The same Attributes object is returned and then filled by read_attributes, so the map
      // entry ends up holding the whole section.
      entryNames.put(name, entry);
    } catch (IOException e) {
      throw new JarException(
          "Section should start with a Name header: " + e.getMessage());
    }

    return entry;    
  }

}
