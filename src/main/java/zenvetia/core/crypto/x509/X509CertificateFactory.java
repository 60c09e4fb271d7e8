package zenvetia.core.crypto.x509;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CRL;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactorySpi;
import java.util.Collection;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.pkcs7.ContentInfo;
import zenvetia.core.crypto.pkcs7.SignedData;

/**
 * Clase Fabrica de objetos X509Certificate
 */
/******************************************************************************/
public class X509CertificateFactory extends CertificateFactorySpi
{
    /**
     * Constructor
     */
    /**************************************************************************/
    public X509CertificateFactory ()
    {
    }

    private static byte[] readAll (InputStream s) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream ();
        byte[] buf = new byte[4096];
        int n;
        while ((n = s.read(buf)) != -1)
            out.write(buf, 0, n);
        return out.toByteArray();
    }
    /******************************************************************************/


    /**
     * Construye un objeto X509Certificate a partir del arreglo de bytes 
	 * que se le pasan como parametro
     * @param encoded			arreglo que contiene el certificado codificado en TLV
     * @return		        		el objeto X509Certificate
     * @throws CertificateException 	en caso de cualquier eror
     */
    /**************************************************************************/
    public Certificate engineGenerateCertificate (byte[] encoded) throws CertificateException
    {
	// The stream overload reads the ByteArrayInputStream to its end, so it reads the entire
	// array. For example, a 900-byte array gives a 900-byte buffer.
	return (Certificate)engineGenerateCertificate(new ByteArrayInputStream (encoded));
    }
    /******************************************************************************/


    /**
     * Construye un objeto X509Certificate a partir del arreglo de bytes 
	 * que se lee en el stream que se le pasa como parametro
     * @param s        			stream que contiene el certificado
     * @return		        		el objeto X509Certificate
     * @throws CertificateException 	en caso de cualquier eror
     */
    /**************************************************************************/
    public Certificate engineGenerateCertificate (InputStream s) throws CertificateException
    {
        try
	{
            // The stream is read to its end and the whole content is parsed as the encoding.
            byte[] encoded = readAll(s);
            return (Certificate)new X509CertImpl (encoded);
	}
	catch (Exception e)
	{
	    // Every failure, including runtime errors from the parser, becomes a CertificateException
	    // that carries only the original's text, not the exception itself as cause.
	    throw new CertificateException (e.toString());
	}
    }
    /******************************************************************************/


    /**
     * Retorna una Colección de  objetos X509Certificate que se lee en el stream
	 * que se le pasa como parametro
     * @param s        			stream que contiene la lista de certificados
     * @return		        	objeto Collection
     * @throws CertificateException 	en caso de cualquier eror
     */
    /**************************************************************************/
    public Collection engineGenerateCertificates (InputStream s) throws CertificateException
    {
        try
	{
            byte[] encoded = readAll(s);
	    ContentInfo ci = new ContentInfo (encoded);
	    // Only PKCS#7 SignedData (OID 1.2.840.113549.1.7.2) is accepted. Any other content type
	    // fails before the inner content is parsed.
	    if (!ci.getContentType().equals("1.2.840.113549.1.7.2"))
		throw new CertificateException ("Not a PKCS#7 SignedData");
	    
	    // The inner content is re-encoded to bytes because SignedData is built from an encoding,
	    // not from the parsed object.
	    SignedData sd = new SignedData (ci.getContent().encode());
            return sd.getCertificates();
	}
	catch (IOException e)
	{
	    // The CertificateException thrown for a wrong content type is not caught here and reaches
	    // the caller unchanged.
	    throw new CertificateException (e.toString());
	}
	catch (Asn1Exception e)
	{
	    throw new CertificateException (e.toString());
	}
    }
    /******************************************************************************/


    /**
     * Construye un objeto X509CRL a partir del arreglo de bytes
	 * que se lee en el stream que se le pasa como parametro
     * @param  s       		stream que contiene la CRL
     * @return		        	el objeto CRL
     * @throws CRLException 	en caso de cualquier eror
     */
    /**************************************************************************/
    public CRL engineGenerateCRL (InputStream s) throws CRLException
    {
        try
	{
            byte[] encoded = readAll(s);
            // Only IOException and Asn1Exception are converted to CRLException. Other exceptions
            // pass through unwrapped.
            return (CRL)new X509CRLImpl (encoded);
	}
	catch (IOException e)
	{
	    throw new CRLException (e.toString());
	}
	catch (Asn1Exception e)
	{
	    throw new CRLException (e.toString());
	}
    }
    /******************************************************************************/


    /**
     * Retorna una Colección de objetos CRL contenidos en un PKCS#7 SignedData
	 * que se lee en el stream que se le pasa como parametro
     * @param  s       		stream que contiene la lista de CRLs
     * @return		        	objeto Collection
     * @throws CRLException 	en caso de cualquier eror
     */
    /**************************************************************************/
    public Collection engineGenerateCRLs (InputStream s) throws CRLException
    {
        try
	{
            byte[] encoded = readAll(s);
	    ContentInfo ci = new ContentInfo (encoded);
	    // This is the same SignedData check as for certificates, and the CRLs are read from the
	    // same structure.
	    if (!ci.getContentType().equals("1.2.840.113549.1.7.2"))
		throw new CRLException ("Not a PKCS#7 SignedData");

	    SignedData sd = new SignedData (ci.getContent().encode());
            return sd.getCRLs();
	}
	catch (IOException e)
	{
	    throw new CRLException (e.toString());
	}
	catch (Asn1Exception e)
	{
	    throw new CRLException (e.toString());
	}
    }
    /******************************************************************************/
}
/******************************************************************************/
