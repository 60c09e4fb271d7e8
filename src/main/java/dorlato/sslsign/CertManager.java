/*
 * Keeps one user signing certificate and its password-encrypted RSA private key for an Android
 * app. It loads the pair into the shared KeyStoreManager, checks or changes the key password, and
 * matches an identity number against the certificate's VID. It also deletes the pair, imports it
 * from a downloaded PKCS#12 file, exports it as Base64 PKCS#12, and issues or renews it through a
 * two-round CMP exchange with a CA. The single instance from getInstance holds all of this state.
 * Files live under /sdcard/NPKI/<CA name>/user/<subject>/, or, when that folder can't be made, in
 * the app-private CERT_LIST map keyed by the same paths. Call setCertListInfo before the password,
 * VID, delete and update methods, loadKeyManager before exportToP12 or updateCert, and
 * setIssueInfo, issueCert, then confirmToCA to issue.
 */
package dorlato.sslsign;

import android.content.Context;
import android.util.Log;

import dorlato.asn1.encoding.NamedString;
import dorlato.encoding.BitString2;
import dorlato.asn1.value.ElementValue;
import dorlato.asn1.type.SequenceValue;
import dorlato.asn1.type.OctetStringDecoder;
import dorlato.asn1.type.SequenceDecoder;
import dorlato.asn1.der.x509.BasicConstraints;
import dorlato.asn1.der.DerObject;
import dorlato.asn1.der.DerOctetString;
import dorlato.asn1.der.StringDecoder;
import dorlato.asn1.der.DerSequence;
import dorlato.cmp.CmpResponse;
import dorlato.cmp.CmpRequest;
import dorlato.security.trust.StoredPrivateKey;
import dorlato.security.trust.KeyStoreManager;
import dorlato.crypto.util.BTWCertificate;
import dorlato.crypto.util.CertListLoader;
import dorlato.crypto.util.Util;
import dorlato.jce.provider.pkcs12.Pkcs12KeyStore;
import dorlato.jce.provider.rsa.RsaKeyPairGenerator;
import dorlato.jce.provider.rsa.RsaPrivateKey;
import dorlato.tool.PBETool;
import dorlato.util.Base64;
import dorlato.util.ByteArrays;
import dorlato.util.Hex;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.net.ssl.HttpsURLConnection;

public class CertManager
{
	public static final String CM_INIT = "[SSLSIGN:CM:INIT]";
	public static final String CM_MODE = "[SSLSIGN:CM:MNGMODE]";
	public static final String CM_TBSDATA = "[SSLSIGN:CM:MSG]";
	/**
	 * Created on the first getInstance call and returned on every later one, so every field below
	 * is state shared by all callers.
	 */
	private static CertManager instance = null;
	/**
	 * Set by loadKeyManagerExt or downloadAndSaveFileExt; exportToP12 puts it in the exported
	 * chain and updateCert takes its serial number as the sender.
	 */
	private X509Certificate	userCert;
	/**
	 * Rebuilt by each download from the PKCS#12 chain, keeping only entries whose basic
	 * constraints mark them as a CA.
	 */
	private List<X509Certificate> caCerts = new ArrayList<X509Certificate>();
	/**
	 * The certificate the password, VID, delete and update methods act on; its szBasePath locates
	 * signPri.key and its szCertStore picks file or memory storage.
	 */
	private CertListLoader.CertListInfo certListInfo;
	private CertListLoader.CertListInfo loginCertListInfo;
    /**
     * Filled by loadKeyManagerExt and decrypted by exportToP12 with the password given there.
     */
    private byte[]          encryptedPrivateKey ;
    private String issueId;
    private String issueCode;
    /**
     * The request builder and second CA reply kept by issueCert so that confirmToCA can send the
     * confirmation for that exchange.
     */
    private CmpRequest	messageBuilder;
    private CmpResponse	caResponse;
    /**
     * privateKeyBytes, salt, certEncoded, certDir and storeMode are staged by issueCert or
     * updateCert and written to storage only when confirmToCA runs.
     */
    private byte[]  privateKeyBytes;
    private byte[]  salt;
    private byte[]  certEncoded;
    private String  certDir;
    int  storeMode;
    /**
     * The CMP endpoint for issueCert and updateCert; public and non-final, so callers can point it
     * elsewhere before those calls.
     */
    public static String CA_IP = "203.0.113.10";
    public static int   CA_PORT = 4512;

    
	/**
	 * Store modes passed to saveCert and savePrivateKey: MEDIA_SD writes real files, MEDIA_MEM
	 * writes entries of the MEDIA_MEM_FILE map keyed by the full file path they would have had.
	 */
	public static final int MEDIA_SD = 10;
	public static final int MEDIA_MEM = 11;
	public static final String MEDIA_MEM_FILE="CERT_LIST";
	
	/**
	 * Resolves both paths canonically, so "." and ".." parts are removed before comparing; adding
	 * the separator makes base "/sdcard/NPKI" reject "/sdcard/NPKIX/a" and the base folder itself,
	 * and any IOException counts as outside.
	 */
	private static boolean isInsideFolder(String baseDir, String path)
	{
		try
		{
			String base = new File(baseDir).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			return target.startsWith(base + File.separator);
		}
		catch (IOException e)
		{
			return false;
		}
	}
	
	/**
	 * Returns the absolute path of the first regular file in dirPath, not its subfolders, whose
	 * path contains searchString; null when dirPath is not a directory or nothing matches.
	 * listFiles gives no set order, so with several matches the pick is arbitrary.
	 */
	private String findFileContaining(String dirPath, String searchString)
	{
		File dir = new File(dirPath);
		
		if(dir.isDirectory())
		{
			File[] files = dir.listFiles();
			
			for(int i = 0; i < files.length; i++)
			{
				if(files[i].isDirectory())
				{
					continue;
				}
				
				if(files[i].getAbsolutePath().indexOf(searchString) == -1)
				{
					continue;
				}
				
				return files[i].getAbsolutePath();
			}
		}
		
		return null;
	}
	
	/**
	 * Depth-first delete: each subfolder is emptied and removed by the recursive call before files
	 * at this level go, because File.delete only removes empty folders; the result reflects only
	 * the delete of szPath itself.
	 */
	static boolean deleteRecursive(String szPath)
	{
		File fobj = new File(szPath);
		
		if(fobj.isDirectory())
		{
			File[] files = fobj.listFiles();
			
			for(int i = 0; i < files.length; i++)
			{
				if(files[i].isDirectory())
				{
					deleteRecursive(files[i].getAbsolutePath());
				}
				
				files[i].delete();
			}
		}
		
		return fobj.delete();
	}
	
	/**
	 * Returns true when the double hash of a DER HashContent built from the identity number and
	 * hashcnt equals the VID carried in idnVid; any failure to get a digest gives false.
	 */
	private boolean verifyHash( String id, byte[] hashcnt, byte[] idnVid )
    {
          byte[] algidvid = extractVid(idnVid) ;
          MessageDigest digest;
          
          try{
        	  // The VID length picks the algorithm: 32 bytes means SHA-256, any other length
        	  // SHA-1, e.g. a 20-byte VID is compared with a SHA-1 result.
        	  digest = MessageDigest.getInstance( (algidvid.length == 32) ? "SHA256" : "SHA1");
          }catch(Exception ee){return false;}
          
          // HashContent is a SEQUENCE of the identity number string followed by hashcnt as a BIT
          // STRING; the same digest object can be reused for both rounds because digest() resets
          // it.
          NamedString _idn = new NamedString( "idn", id )  ;
          SequenceValue  _hcnt = new SequenceValue("HashContent") ;
          
          _hcnt.add( _idn ) ;
          _hcnt.append(new  BitString2("bs", hashcnt ) ) ;
          
          // the VID is the hash of the hash of the encoded HashContent
          byte[] idnHash = digest.digest( digest.digest( _hcnt.encode() ) ) ;
          
          if( ByteArrays.isEqual(idnHash, algidvid) )
        	  return true ;
          return false;
    }
	/**
	 * Decodes idnvid as a SEQUENCE and returns the octets of the first component, read as an OCTET
	 * STRING named vid; the loop returns on its first pass, so later components are ignored and an
	 * empty sequence yields null.
	 */
	private static byte[] extractVid(byte[] idnvid)
	{
		SequenceDecoder __idnVid = new SequenceDecoder("id") ;
		__idnVid.decode( idnvid ) ;
		
		Vector svec = (Vector)__idnVid.getComponents().getValue() ;
		OctetStringDecoder idvid = new OctetStringDecoder("vid") ;
		
		for(Enumeration e0 = svec.elements(); e0.hasMoreElements();) 
		{
			ElementValue sint = (ElementValue)e0.nextElement() ;
			idvid.decode((byte[])sint.getContent().getValue()) ;
			return  (byte[])idvid.getOctetString().getValue() ;
			
		}
		
		return null ;
	}
	
	/**
	 * Not synchronized; the check and assignment are separate steps.
	 */
	public static CertManager getInstance()
	{
		if (instance != null)
		{
			return instance;
		}

		instance = new CertManager();

		return instance;
	};
	
	/**
	 * Reads the basic constraints extension and returns its cA flag; any exception while parsing
	 * yields false, so a certificate that can't be read this way is treated as an end-entity
	 * certificate.
	 */
	public static boolean isCa(X509Certificate cert)
	{
		try
		{
			// basic constraints extension
			byte[] extvalue = cert.getExtensionValue("2.5.29.19");
			
			// getExtensionValue returns the extension value still wrapped in an OCTET STRING, so
			// it is unwrapped first and the inner bytes are parsed as the BasicConstraints
			// SEQUENCE.
			extvalue = ((DerOctetString) new StringDecoder(extvalue).readObject()).getOctets();
			
			DerObject object = new StringDecoder(extvalue).readObject();
			
			BasicConstraints bc = new BasicConstraints((DerSequence)object);
			
			return bc.isCA();
		}catch(Exception ee)
		{
			return false;
		}
	}
	
	public static void main(String[] args)
	{
		CertManager cm = CertManager.getInstance();
	}
	
	/**
	 * Removes the selected certificate's cert and key entries, keyed by szBasePath + "/" + file
	 * name, from the CERT_LIST map and writes the map back; the result is that of the write.
	 */
	boolean deleteCertificateFromMem(Context ctx)
	{
		HashMap list = Util.loadListAndroidMem( ctx, MEDIA_MEM_FILE );
		
		list.remove(certListInfo.szBasePath+"/"+certListInfo.szCertName);
		list.remove(certListInfo.szBasePath+"/"+certListInfo.szKeyName);
		
		return   Util.writeListAndroidMem( ctx, list, MEDIA_MEM_FILE );
	}
	
	/**
	 * Works only on the file copy of signPri.key: decrypts it with oldPasswd, re-encrypts the
	 * plain key with newPasswd and overwrites the file. A wrong old password or any other
	 * exception returns false before anything is written.
	 */
	public boolean changePassword(String oldPasswd, String newPasswd)
	{
		boolean ret = false;
		
		if(certListInfo == null)
		{
			return false;
		}
		
		try
		{
			String privKeyPath = certListInfo.szBasePath + "/signPri.key";
			byte[] key = Util.loadFile(privKeyPath);
			// Element 2 of the decrypt result is the plain key bytes; element 1 is the value that
			// the VID checks and loadKeyManagerExt use as the random.
			Object[] results = new PBETool(oldPasswd).decryptRSAPrivateKey(key);
			byte[] plainKey = (byte[])results[2];
			byte[] encryptedKey = new PBETool(newPasswd).encrypt(plainKey);
			ret = Util.saveFile(privKeyPath, encryptedKey, false);	
		}catch (Exception e)
		{
			
		}
		
		return ret;
	}
	
	/**
	 * Same as changePassword, but reads and writes the key in the CERT_LIST map when the selected
	 * certificate is stored in memory, using the would-be file path as the map key.
	 */
	public boolean changePasswordExt(Context ctx, String oldPasswd, String newPasswd)
	{
		boolean ret = false;
		
		if(certListInfo == null)
		{
			return false;
		}
		
		try
		{
			String privKeyPath = certListInfo.szBasePath + "/signPri.key";
			
			Object[] results = null;;
			if (certListInfo.szCertStore == MEDIA_MEM)
				results = new PBETool(oldPasswd).decryptRSAPrivateKey((byte[])Util.loadListAndroidMem(ctx, "CERT_LIST").get(privKeyPath) );
			else
				results = new PBETool(oldPasswd).decryptRSAPrivateKey(Util.loadFile(privKeyPath));
			byte[] plainKey = (byte[])results[2];
			byte[] encryptedKey = new PBETool(newPasswd).encrypt(plainKey);
			
			if (certListInfo.szCertStore == MEDIA_MEM)
				ret = Util.saveFileAndroidMem(ctx, "CERT_LIST", privKeyPath, encryptedKey);
			else
				ret = Util.saveFile(privKeyPath, encryptedKey, false);	
		}catch (Exception e)
		{
			
		}
		
		return ret;
	}
	
	/**
	 * Successful decryption is the only test; the decrypted key is discarded, and a missing file
	 * or wrong password both give false.
	 */
	public boolean checkPassword(String passwd)
	{
		boolean ret = false;
		
		if(certListInfo == null)
		{
			return false;
		}
		
		try
		{
			String privKeyPath = certListInfo.szBasePath + "/signPri.key";		
			byte[] key = Util.loadFile(privKeyPath);

			new PBETool(passwd).decryptRSAPrivateKey(key);
			ret = true;				
		}
		catch (Exception e)
		{
			
		}
		return ret;
	}
	
	/**
	 * Memory-stored certificates are looked up in the CERT_LIST map by the same path string that
	 * file storage uses.
	 */
	public boolean checkPasswordExt(Context ctx, String passwd)
	{
		boolean ret = false;
		
		if(certListInfo == null)
		{
			return false;
		}
		
		try
		{
			String privKeyPath = certListInfo.szBasePath + "/signPri.key";		

			byte[] key = null;
			if (certListInfo.szCertStore == MEDIA_MEM)
				key = (byte[])Util.loadListAndroidMem(ctx, "CERT_LIST").get(privKeyPath) ;
			else
				key = Util.loadFile(privKeyPath);

			new PBETool(passwd).decryptRSAPrivateKey(key);
			ret = true;
		}
		catch (Exception e)
		{
			
		}
		return ret;
	}
	
	/**
	 * Decrypts the key with passwd, then checks idn against the certificate's VID using decrypt
	 * result element 1 as the hashed content, so both a correct password and a matching identity
	 * number are needed for true.
	 */
	public boolean checkVID(String idn, String passwd)
	{
		boolean ret = false;
		
		if(certListInfo == null)
		{
			return false;
		}
		
		try
		{
			String privKeyPath = certListInfo.szBasePath + "/signPri.key";		
			byte[] key = Util.loadFile(privKeyPath);
			
			Object[] results = new PBETool(passwd).decryptRSAPrivateKey(key);
			byte[] plainKey = (byte[])results[1];
			byte[] ransom = certListInfo.certInfo.getVid();
			
			ret = verifyHash( idn, plainKey, ransom);
		}
		catch (Exception e)
		{
			
		}
		
		return ret;
	}

	/**
	 * Memory-aware form of checkVID; failures are printed and reported as false.
	 */
	public boolean checkVIDExt(Context ctx, String idn, String passwd)
	{
		boolean ret = false;
		
		if(certListInfo == null)
		{
			return false;
		}
		
		try
		{
			String privKeyPath = certListInfo.szBasePath + "/signPri.key";		
			byte[] key = null;
			if (certListInfo.szCertStore == MEDIA_MEM)
				key = (byte[])Util.loadListAndroidMem(ctx, "CERT_LIST").get(privKeyPath) ;
			else
				key = Util.loadFile(privKeyPath);
			
			Object[] results = new PBETool(passwd).decryptRSAPrivateKey(key);
			byte[] plainKey = (byte[])results[1];
			byte[] ransom = certListInfo.certInfo.getVid();
			
			ret = verifyHash( idn, plainKey, ransom);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return ret;
	}

	/**
	 * Removes the loaded key and chain from KeyStoreManager and forgets the user certificate and
	 * both selections; the staged issuance fields and encryptedPrivateKey are left as they are.
	 */
	public void clear()
	{
		KeyStoreManager trustStore = KeyStoreManager.getInstance();
		trustStore.setPrivateKey((PrivateKey)null);
		trustStore.setCertificateChain((X509Certificate []) null);
		userCert = null;
		certListInfo = null;
		loginCertListInfo = null;
	}

	/**
	 * Writes the certificate and key staged by the last issueCert or updateCert, encrypting the
	 * key with passwd and the staged salt, then sends the confirmation built from messageBuilder
	 * and caResponse, which issueCert sets.
	 */
	public void confirmToCA(Context ctx, String passwd) throws SecurityException
	{
		try
		{
            // The files are saved before confirming, so a save failure throws and the CA gets no
            // confirmation; every exception comes out as a SecurityException with the original
            // message.
            saveCert( ctx, certDir, certEncoded , storeMode);
            savePrivateKey(ctx, certDir, privateKeyBytes, salt, passwd, storeMode);
             
            messageBuilder.confirm(caResponse);
		}catch (Exception ee){ee.printStackTrace();throw new SecurityException(ee.getMessage()); }
	}
	
	/**
	 * Deletes the whole folder of the selected certificate, including any other files in it.
	 */
	public boolean deleteCertificate() 
	{
		if(certListInfo == null)
		{
			return false;
		}
		
		return deleteRecursive(certListInfo.szBasePath);
	}

	/**
	 * Picks the map removal or folder deletion from the store recorded in the selected certificate
	 * info.
	 */
	public boolean deleteCertificateExt( Context ctx)
	{
		if(certListInfo == null)
		{
			return false;
		}
		
		if (certListInfo.szCertStore == MEDIA_MEM)
		{
			return deleteCertificateFromMem(ctx) ;
		}
		else
			return deleteRecursive(certListInfo.szBasePath);
	}
	
	/**
	 * True only when downloadAndSaveFile2 reports "TRUE".
	 */
	public boolean downloadAndSaveFile(String url, String password)
	{
		if ("TRUE".equals(downloadAndSaveFile2(url, password)) ) 
			return true ;
		return false ;
	}
	
	/**
	 * Turns the exceptions of the import into status strings: IOException gives the download
	 * message, IllegalArgumentException the wrong-password one, SecurityException "cant write".
	 */
	public String downloadAndSaveFile2(String url, String password)
	{
		  String r = "cant write";
	      try
		  {
	    	  
	    	  downloadAndSaveFile3( url,  password);
	          r = "TRUE";
		  }
		  catch (IOException e) 
		  {
			  r = "downdload fail";
		  }catch(IllegalArgumentException iae)
		  {
			  r = "wrong password";
		  }catch (SecurityException ee) 
		  {
			  r = "cant write";
		  }
		  
		  return r ;
	}

	/**
	 * Passes no Context, so the memory fallback is unavailable and a folder that can't be created
	 * ends in SecurityException.
	 */
	public void downloadAndSaveFile3(String url, String password) throws IOException, IllegalArgumentException, SecurityException
	{
		downloadAndSaveFileExt(null, url,  password) ;
	}
	
	/**
	 * Downloads a PKCS#12 file, opens it with password, and saves the user certificate and key
	 * under /sdcard/NPKI/<CA name>/user/<subject>/ plus each CA certificate of the chain. Returns
	 * MEDIA_SD, or MEDIA_MEM when the folder can't be created and ctx is given.
	 */
	public int downloadAndSaveFileExt(Context ctx, String url, String password) throws IOException, IllegalArgumentException, SecurityException
	{
          // download
          int saveMode = CertManager.MEDIA_SD;
          
          URL u = null;
          
          try {
                  u = new URL(url);
          }catch(MalformedURLException mue) {
            u = null;
              mue.getMessage();
              
          }
          
          byte[] pkcs12 = null;
          HttpURLConnection conn = null;

          // Any exception in this block, including a URL that failed to parse above, is reported
          // as IOException "download fail".
          try {
                
                // Every scheme other than http is cast to HttpsURLConnection, so a scheme that
                // opens neither kind of connection fails the cast and ends as a download failure.
                if(u.getProtocol().equalsIgnoreCase("http"))
                {
                        conn = (HttpURLConnection)u.openConnection();
                }
                else
                {
                        HttpsURLConnection sslconn = (HttpsURLConnection)u.openConnection();
                        conn = sslconn;
                }
                
                conn.setRequestMethod("GET");
                conn.setReadTimeout(10000);
                conn.connect();
                
                int len = conn.getContentLength();
                
                // The body is read into a buffer of exactly the Content-Length size, so a reply
                // that sends no length (-1) or zero is rejected.
                if(len <= 0)
                {
                        throw new IOException("download fail");
                }

                BufferedInputStream bis = new BufferedInputStream(conn.getInputStream());
                byte[] bystream = new byte[len];

                int byread = 0;
                int byawrite = len;                     
                
                // read may return fewer bytes than asked, so it loops, moving the offset up and
                // the remaining count down, until len bytes arrive or the stream ends.
                while(byread < len)
                {
                        int readed = bis.read(bystream, byread, byawrite);
                        
                        if(readed == -1)
                        {
                                break;
                        }
                        
                        byread += readed;
                        byawrite -=  readed;
                }
                
                bis.close();
                conn.disconnect();
                
                pkcs12 = bystream;
          } catch (Exception e) {
                if(conn != null) conn.disconnect();
        	  
                throw new IOException("download fail");
          }
          
          List priv                               = null;
          Certificate[] cert              = null;
          
          // extract the certificates and the private key
          try {
                
                ByteArrayInputStream fis = new ByteArrayInputStream( pkcs12 );
                Pkcs12KeyStore javapkcs12 = new Pkcs12KeyStore(null);
                // Any failure from here on, not just a bad password, is reported as
                // IllegalArgumentException "wrong password".
                javapkcs12.load(fis, password.toCharArray());
                Enumeration enumeration = javapkcs12.aliases();
                
                if(!enumeration.hasMoreElements())
                {
                    throw new IllegalArgumentException("wrong password");
                }
                
                // Only the first alias is used, for the key, the user certificate and the chain
                // alike.
                String pri_alias = (String)enumeration.nextElement() ;
                
                // This provider's getKey returns a List: element 0 is the private key bytes and
                // element 1 the salt or null; both are passed to savePrivateKey below.
                priv = (List)javapkcs12.getKey(pri_alias, (char[]) null);
                
                userCert = (X509Certificate)javapkcs12.getCertificate(pri_alias);
                cert = javapkcs12.getCertificateChain(pri_alias);
          } catch (Exception e) {
        	  
                throw new IllegalArgumentException( "wrong password");
          } 

          // The chain may include the user certificate itself; isCa filters it out along with any
          // entry without the CA flag.
          caCerts = new ArrayList<X509Certificate>(cert.length);
          
          for(int i = 0, length = cert.length; i < length; i++)
          {
                  X509Certificate tmp = (X509Certificate)cert[i];
                  
                  if(isCa(tmp))
                  {
                          caCerts.add(tmp);
                  }
          }
          
          byte[] encoded = null;
          dorlato.pkix.cert.ParsedCertificate Certificate = null;
          try {
        	  encoded = userCert.getEncoded();
        	  Certificate = new dorlato.pkix.cert.ParsedCertificate(encoded) ;
          }catch(Exception ee) {		throw new IOException("download fail") ;};
          
          // The trimmed subject becomes a folder name, so a subject containing path parts is
          // checked by isInsideFolder before anything is written.
          String szSerial = Util.trimSpace(Certificate.getSubject().toString());
          String szCaName      = Util.getCAName(Certificate.getIssuer());      

          // then save
          String basePath = "/NPKI/"+szCaName+"/"+"user"+"/"+szSerial;
          // save cert
          String szBasePath = "/sdcard"+basePath+"/";
          if(!isInsideFolder("/sdcard/NPKI", szBasePath))
          {
                 throw new SecurityException("cant write");
          }
          File f_b = new File(szBasePath);
          if(f_b.exists() == false   )
          { 
                 // Only a folder that is missing and can't be created switches to memory storage;
                 // an existing folder keeps MEDIA_SD.
                 if(f_b.mkdirs() ==  false )
                 {
                         if(ctx == null)
                                 throw new SecurityException("cant write");
                         saveMode = CertManager.MEDIA_MEM;
                 }
          }
          // Certificate and key use the same saveMode, so both end in files or both in the
          // CERT_LIST map.
          saveCert( ctx, szBasePath, encoded  , saveMode);
          // save private key
          savePrivateKey(ctx, szBasePath, (byte[])priv.get(0), priv.get(1) != null ?(byte[])priv.get(1) : null, password, saveMode);
          // then save CA certificates's
          for(int i = 0, length = caCerts.size(); i < length; i++)
          {
                  // CA certificates are always written as files under the base folder, whatever
                  // saveMode the user certificate got.
                  String szCAFileName = "/sdcard" + Util.getBaseFolder() + "/";
                  X509Certificate ca = (X509Certificate)caCerts.get(i);
                  BTWCertificate b = new BTWCertificate(ca);
                  
                  // Self-signed certificates (subject equals issuer) go to a fixed shared
                  // subfolder; others go to a subfolder named after the CA, after the same
                  // inside-folder check.
                  if(b.getSubjectDN().compareTo(b.getIssuerDN()) == 0)
                  {
                          szCAFileName+= "kisa/";
                          File f = new File(szCAFileName);
                          
                          if(!f.exists())
                          {
                                  f.mkdirs();
                          }
                          
                          
                          // File name is the subject key ID in hex minus its first four
                          // characters, an underscore, and the serial in hex: ID hex "0414a1b2"
                          // and serial 255 give "a1b2_ff.der".
                          szCAFileName += Hex.toHexString(b.getSubjectKeyID()).substring(4);
                          szCAFileName += "_";
                          szCAFileName += b.getSerialNumber().toString(16);
                          szCAFileName += ".der";
                  }
                  else
                  {
                          szCAFileName+=szCaName+"/";
                          if(!isInsideFolder("/sdcard" + Util.getBaseFolder(), szCAFileName))
                          {
                                  throw new SecurityException("cant write");
                          }
                          File f = new File(szCAFileName);
                          
                          if(!f.exists())
                          {
                                  f.mkdirs();
                          }
                          
                          szCAFileName += Hex.toHexString(b.getSubjectKeyID()).substring(4);
                          szCAFileName += "_";
                          szCAFileName += b.getSerialNumber().toString(16);
                          szCAFileName += ".der";
                  }
                  
                  // A CA certificate that can't be encoded is skipped and the loop goes on.
                  try {
                          Util.saveFile(szCAFileName, ca.getEncoded(), false);
                  } catch (CertificateEncodingException e) {
                  }
          }
          
          return saveMode;
	}

	/**
	 * Needs loadKeyManagerExt first, since it decrypts encryptedPrivateKey with passwd and pairs
	 * it with userCert. Returns Base64 of a PKCS#12 store, then "|", then the subject DN; any
	 * failure becomes SecurityException.
	 */
	public String exportToP12(String passwd) throws SecurityException
	{
		String data = null;
		
		try
		{
			// decrypt the private key
			byte[] eprivKey = encryptedPrivateKey;
			byte[] privKey = new PBETool(passwd).decrypt(eprivKey);        
			RsaPrivateKey privKey2 = new RsaPrivateKey(privKey);

			// Writes every registered security provider to the debug log.
			Provider[] providers = Security.getProviders(); 
			
			for (int i = 0 ; i < providers.length ; i++)
			{
				Log.d("CertManager", providers[i].toString());  
			}			

		    // An empty in-memory store holding one entry under alias "BTW" with a one-certificate
		    // chain; key and store are protected by the same passwd.
		    KeyStore ks = KeyStore.getInstance("PKCS12");
		    ks.load(null, passwd.toCharArray());
		    
		    X509Certificate[] chain = { userCert };
		    
		    ks.setKeyEntry("BTW", privKey2, passwd.toCharArray(), chain);
		    
		    ByteArrayOutputStream stream = new ByteArrayOutputStream();

		    ks.store(stream, passwd.toCharArray());
		    
		    stream.close();	

		    data = Base64.encode(stream.toByteArray());
		    
		    data = data + "|" + userCert.getSubjectDN().toString();
		}catch (Exception e)
		{
			throw new SecurityException(e.getMessage());
		}
		
		return data;
	}


	public CertListLoader.CertListInfo getCertListInfo()
	{
		return certListInfo;
	}

	public CertListLoader.CertListInfo getLoginCertListInfo()
	{
		return loginCertListInfo;
	}

	public X509Certificate getUserCert()
	{
		return userCert;
	}
	
	/**
	 * Two CMP rounds with the CA: the first, with issueId as sender, fetches the CA's encryption
	 * certificate; the second sends a new RSA key pair, authenticated by issueId and issueCode,
	 * and gets the signed certificate. Results are staged in fields, and nothing is written until
	 * confirmToCA.
	 */
	public void issueCert() throws SecurityException 
	{       
		try
		{
			 messageBuilder = new CmpRequest(21);        

			 messageBuilder.setSender(issueId.getBytes());
			 messageBuilder.addGeneralInfo("1.3.6.1.5.5.7.4.1", null);
			 byte[] reqMsg = messageBuilder.encode();
	        
			 // send and receive message
			 byte[] retMsg = messageBuilder.send(CA_IP, CA_PORT, reqMsg);
			 
			 CmpResponse caResponse = new CmpResponse( retMsg );
	        
			 // A body type of 23 is treated as an error reply, whose message becomes the exception
			 // text.
			 int code = caResponse.getBodyType();    

			 if( code == 23){
				throw new SecurityException(caResponse.getErrorMessage());
			 }
			 
			 caResponse.verify();

			 // get and parse the response
			 dorlato.pkix.cert.ParsedCertificate eecert = caResponse.getEncryptionCert();                
			 
			 // create key pair
			 RsaKeyPairGenerator rsagen = new RsaKeyPairGenerator();
			 // The generated pair is read back from the generator both for the request and later
			 // for privateKeyBytes.
			 rsagen.generateKeyPair();
			 messageBuilder.setAuthentication( 0 , issueId.getBytes() , issueCode.getBytes() ) ;
	     messageBuilder.setPassword("aaaaabbbbb".getBytes(), 2) ;
	     
	     // A fresh 20-byte random salt protects the key in the request and is kept in the salt
	     // field for savePrivateKey in confirmToCA.
	     byte[] new_salt = new byte[20];
	     
	     SecureRandom myrand = new SecureRandom();
	     myrand.nextBytes( new_salt ) ;
	     salt = new_salt ;
	     
         messageBuilder.setKeyProtection(eecert,"1234561234567", new_salt ) ;
                    
        
         // Generate and pass message to create certification request
         messageBuilder.setKeyPair(rsagen.getPrivateKey(), rsagen.getPublicKey());
            
           reqMsg = messageBuilder.encode();
           retMsg = messageBuilder.send(CA_IP, CA_PORT, reqMsg);
         
           // parse response
           this.caResponse = new CmpResponse( retMsg );
        
           // A non-zero status in the second reply aborts issuing before any field is staged.
           if (this.caResponse.getStatus() != 0) {
                   throw new SecurityException(this.caResponse.getErrorMessage());
           }
        
           this.caResponse.process(messageBuilder);
       
           // store the keys
           dorlato.pkix.cert.ParsedCertificate signCert = this.caResponse.getCertificate(0);
               
               // The subject of the first returned certificate names the folder and the issuer's
               // CA name names the CA folder, as in downloadAndSaveFileExt.
               String szSerial = signCert.getSubject();
               String szCaName = Util.getCAName(signCert.getIssuer());
          			
               szSerial = Util.trimSpace(szSerial);
    			
    	   String basePath = "/NPKI/"+szCaName+"/"+"user"+"/"+szSerial;

    	   String szBasePath = "/sdcard"+basePath+"/";
    	   if(!isInsideFolder("/sdcard/NPKI", szBasePath))
    	   {
    		   throw new SecurityException("invalid certificate path");
    	   }
    	   // 10 is MEDIA_SD; it changes to MEDIA_MEM only if the folder is missing and mkdirs
    	   // fails.
    	   int storeMode = 10;
    	   
    	   File f_b = new File(szBasePath);
    	   if(f_b.exists() == false   )
           { 
           	 if(f_b.mkdirs() ==  false )
           		 storeMode = CertManager.MEDIA_MEM;          		 
           }
           
           certEncoded = signCert.getEncoded();
           this.certDir = szBasePath ;
           this.privateKeyBytes = rsagen.getPrivateKey().getEncoded();
           this.storeMode = storeMode ;
               
		}catch (Exception e)
		{
			e.printStackTrace();
			throw new SecurityException(e.getMessage());
		}
	}

	/**
	 * File-storage form of loadKeyManagerExt with no Context.
	 */
	public boolean loadKeyManager(String szCertPath, String passwd)
	{
		return loadKeyManagerExt(null, szCertPath, passwd, 10);
	}

	/**
	 * Loads the certificate and encrypted key from szCertPath, decrypts the key with passwd and
	 * sets the key and chain in KeyStoreManager. Returns false on a decrypt or chain failure; true
	 * also when no issuer certificate is found.
	 */
	public boolean loadKeyManagerExt(Context ctx, String szCertPath, String passwd, int store)
	{
        // Cleared first so that a failed load below can't leave the key of an earlier certificate
        // for exportToP12.
        encryptedPrivateKey = null ;

        try{
        	// Errors while reading the certificate or key here are ignored; the decrypt step below
        	// decides the result.
        	if(store == MEDIA_MEM)
        	{
        		HashMap list =  Util.loadListAndroidMem( ctx, MEDIA_MEM_FILE );
        		userCert =  Util.loadCert( new ByteArrayInputStream( (byte[])list.get( szCertPath+ "/signCert.der")) );
        		encryptedPrivateKey = (byte[])list.get( szCertPath +"/signPri.key" ) ;
        	}
        	else
        	{
	 // load the user certificate
             userCert = Util.loadCert((szCertPath + "/signCert.der"));
      
             encryptedPrivateKey = Util.loadFile( (szCertPath + "/signPri.key")) ;
        	}                
       } 
       catch (Exception e) 
       {
       }        
        
          // load the CA certificates
         X509Certificate[] chain = new X509Certificate[2];
         // Slot 1 is filled only when the issuer certificate is found; otherwise a one-element
         // chain is set instead.
         chain[0] = userCert;
         KeyStoreManager trustStore = KeyStoreManager.getInstance();
         
         PBETool pt = new PBETool(passwd);
         Object[] results = null;
         byte[] privateKey = null;
         try
         {
        	 results = pt.decryptRSAPrivateKey(encryptedPrivateKey);
        	 privateKey = (byte[])results[2];

	         // load the private key
	         trustStore.setPrivateKey(new StoredPrivateKey(privateKey));
	         // Element 1 of the decrypt result is passed to KeyStoreManager as the random; element
	         // 2 is the key.
	         trustStore.setRandom((byte [])results[1]);

	         // connect cert chain
	         BTWCertificate cwc = new BTWCertificate(userCert);
		 		
	         String szCAName = Util.getCAName(userCert.getIssuerDN().toString());	          
	         String szAKI = Hex.toHexString(cwc.getAuthorityKeyID());
	         // The issuer certificate is the first file in the CA's folder whose path contains the
	         // hex authority key ID of the user certificate.
	         String szCaPath = findFileContaining("/sdcard/npki/"+szCAName, szAKI);
	        
	         // With no issuer file the user certificate alone forms the chain and loading still
	         // counts as a success.
	         if(szCaPath == null || szCaPath.compareTo("") == 0)
	         {
	        	 trustStore.setCertificateChain(new X509Certificate[] {userCert});
	        	 return true;
	         }
	         X509Certificate caCert = Util.loadCert(szCaPath);
	         BTWCertificate cwcCaCert = new BTWCertificate(caCert);
	 		 
	         String __szAKI = Hex.toHexString(cwcCaCert.getAuthorityKeyID());
	         
	 		chain[1] = caCert;
	         trustStore.setCertificateChain(chain);

         }
         catch (Exception e)
         {
        	 return false;
         }
         
         return true;
         
         
	}

	/**
	 * Writes cert as signCert.der under szBasePath, which must end with a separator; any mode
	 * other than the two constants writes nothing and throws nothing.
	 */
	public void saveCert(Context ctx, String szBasePath, byte[] cert, int saveMode) throws SecurityException
	{
		if(saveMode == CertManager.MEDIA_SD)
		{
			if(Util.saveFile(szBasePath+"signCert.der", cert, false) == false)
				throw new SecurityException("fail to save cert in sd");
		}
		else	if(saveMode == CertManager.MEDIA_MEM)
		{
			if(Util.saveFileAndroidMem(ctx, MEDIA_MEM_FILE,szBasePath+"signCert.der", cert) == false)
				throw new SecurityException("fail to save cert in mem");
		}
	}
	
	/**
	 * Encrypts pri with szPassword and salt before storing it as signPri.key, in a file or in the
	 * CERT_LIST map; as in saveCert, an unknown mode stores nothing.
	 */
	public void savePrivateKey( Context ctx, String szBasePath, byte[] pri,  byte[] salt, String szPassword, int saveMode) throws SecurityException
	{
		byte[] data = new PBETool(szPassword).encryptRSAPrivateKey(pri, salt);

		if(saveMode == CertManager.MEDIA_SD)
		{
			if (Util.saveFile(szBasePath+"signPri.key", data, false) == false)
				throw new SecurityException("fail to save key in sd");
		}
		else	if(saveMode == CertManager.MEDIA_MEM)
		{
			if(Util.saveFileAndroidMem(ctx, MEDIA_MEM_FILE, szBasePath+"signPri.key", data) == false)
				throw new SecurityException("fail to save key in mem");
		}
	}

	/**
	 * Selects the certificate used by the password, VID, delete and update methods.
	 */
	public void setCertListInfo(CertListLoader.CertListInfo info)
	{
		certListInfo = info;
	}

	/**
	 * Must be called before issueCert, which sends id as sender and both values for
	 * authentication.
	 */
	public void setIssueInfo(String id, String code)
	{
		issueId = id;
		issueCode = code ;
	}

	public void setLoginCertListInfo(CertListLoader.CertListInfo info)
	{
		loginCertListInfo = info;
	}
	
	/**
	 * Renews the selected certificate in two CMP rounds like issueCert, adding the old certificate
	 * and the key loaded into KeyStoreManager. Needs setCertListInfo and loadKeyManager first;
	 * with no selection it returns without doing anything. Results are staged for confirmToCA.
	 */
	public void updateCert() throws SecurityException 
	{
		// the current certificate info is needed to build the update request
		if(certListInfo == null)
		{
			return;
		}
		
		try
		{
			// This builder and the replies below are local, so the messageBuilder and caResponse
			// fields are not changed here.
			CmpRequest messageBuilder = new CmpRequest(211);
	        messageBuilder.addGeneralInfo("1.3.6.1.5.5.7.4.1", null);
	        // The sender is the decimal string of the current certificate's serial number.
	        messageBuilder.setSender(userCert.getSerialNumber().toString().getBytes());
	        byte[] requestMessage = messageBuilder.encode();

	        // send and receive message
	        byte[] responseMessage = messageBuilder.send(CA_IP, CA_PORT, requestMessage);

	        CmpResponse caResponse = new CmpResponse( responseMessage );

	        int code = caResponse.getBodyType();    

	        if( code == 23){
	        	throw new SecurityException( caResponse.getErrorMessage() );
	        }
		
	        caResponse.verify();
			
	        // get and parse the response
	        dorlato.pkix.cert.ParsedCertificate eecert = caResponse.getEncryptionCert();
	        // The RA certificate from the first reply is later used to process the second reply.
	        dorlato.pkix.cert.ParsedCertificate carmcert = caResponse.getRaCert();

	        // create key pair
	        RsaKeyPairGenerator rsagen = new RsaKeyPairGenerator();
	        KeyPair keypair = rsagen.generateKeyPair();

	        messageBuilder.setBodyType(7);
	           
	        messageBuilder.setOldCertificate(new dorlato.pkix.cert.ParsedCertificate(certListInfo.certInfo.getEncoded()));                
	        // The old key is whatever loadKeyManagerExt placed in KeyStoreManager.
	        messageBuilder.setOldKey(KeyStoreManager.getInstance().getPrivateKey((String) null));
	        
	       byte[] new_salt = new byte[20];
	       SecureRandom myrand = new SecureRandom();
	       myrand.nextBytes( new_salt ) ;
	     
	       // The new salt replaces the staged one so confirmToCA encrypts the renewed key with it.
	       salt = new_salt ;         
	       messageBuilder.setKeyProtection(eecert,"1234561234567", new_salt ) ;
	              
	        // Generate and pass message to create certification request
	        messageBuilder.setKeyPair(keypair.getPrivate(), keypair.getPublic());

	        requestMessage = messageBuilder.encode();
	        responseMessage = messageBuilder.send(CA_IP, CA_PORT, requestMessage);

	        // Parse response and keep certificate and keys
	        caResponse = new CmpResponse(responseMessage);

	        // Status 0 lets the reply be processed with the RA certificate; any other status
	        // throws with the CA's message.
	        if (caResponse.getStatus() == 0) {
	                caResponse.processWithCert(carmcert);
	        } else {
	                throw new SecurityException( caResponse.getErrorMessage());
	        }
	        
	        dorlato.pkix.cert.ParsedCertificate signCert = caResponse.getCertificate(0);
        
	        // The renewed certificate's trimmed subject names the folder, checked by
	        // isInsideFolder as in issueCert.
	        String szEmail = Util.trimSpace(signCert.getSubject());
			String szCaName = Util.getCAName(signCert.getIssuer());   
		
			
		    String basePath = "/NPKI/"+szCaName+"/"+"user"+"/"+szEmail;

		    String szBasePath = "/sdcard"+basePath+"/";
		    if(!isInsideFolder("/sdcard/NPKI", szBasePath))
		    {
		    	throw new SecurityException("invalid certificate path");
		    }
		    int storeMode = 10;
	   	   
			File f_b = new File(szBasePath);
			if(f_b.exists() == false   )
	        { 
	        	 if(f_b.mkdirs() ==  false )
	        		 storeMode = CertManager.MEDIA_MEM;          		 
	        }
	           
	        // Staged like issueCert; the old certificate's files stay in place until confirmToCA
	        // writes the new ones.
	        certEncoded = signCert.getEncoded();
	        this.certDir = szBasePath ;
	        this.privateKeyBytes = rsagen.getPrivateKey().getEncoded();
	        this.storeMode = storeMode ;
		}catch (Exception e)
		{
			e.printStackTrace();
			
			throw new SecurityException(e.getMessage());
		}
	}
}
