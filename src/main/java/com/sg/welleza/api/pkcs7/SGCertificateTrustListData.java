/*
 * Parses a CMS SignedData whose encapsulated content is a certificate trust list, checks its
 * signatures, checks the list against caller-supplied certificates, and can add signers. In
 * attached mode (type 0), update only buffers bytes. verify or verifyECDSA then decodes the buffer
 * with doDecode, builds per-signer digesters and verifiers in initDigesters, feeds them the
 * content, and hands the maps to the signature step, with doVerifyCTL matching certificate hashes.
 * The parsed signedData and contentData are shared state that addSigner, getEncoded,
 * getSignatureInfos and getContent read afterwards. So a decode must come first, and initAttached
 * must precede addCtlVerifyCerts because it clears that list.
 */
package com.sg.welleza.api.pkcs7;

import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERUTCTime;
import org.bouncycastle.asn1.cms.Attribute;
import com.ellazo.security.asn1.cms.CMSObjectIdentifiers;
import com.ellazo.security.asn1.cms.CertificateTrustList;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.crypto.SGSignVerifier;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.util.ASN1Util;
import com.sg.welleza.api.util.Hex;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SGCertificateTrustListData extends SignedDataCommon implements DataParser
{
    private static Logger log = LoggerFactory.getInstance().getLogger(SGCertificateTrustListData.class);

    // member field

    // 0: attached content (buffered until verify)
    protected int type = 0;
    /**
     * Set by doDecode and rebuilt by addSigner; null until a decode, and getEncoded refuses to run
     * while it is null.
     */
    private SignedData signedData = null;
    /**
     * Attached-mode input collected by update; verify decodes it and then resets it.
     */
    private ByteArrayOutputStream contents = new ByteArrayOutputStream();
    /**
     * Built from digestMap values in initDigesters, one per distinct digest algorithm name among
     * signers that carry authenticated attributes.
     */
    private SGMessageDigest[] digesters = null;
    /**
     * Keyed by algorithm name, so two signers using the same digest algorithm share one digester
     * and one computed value.
     */
    private HashMap digestMap = null;

    /**
     * Keyed by IssuerAndSerialNumber for signers without authenticated attributes, whose
     * signatures are checked directly over the content bytes.
     */
    private HashMap verifierMap = null;
    private SGSignVerifier[] signVerifiers = null;
    /**
     * Certificates whose hashed DER encodings doVerifyCTL looks for among the trust list's
     * certificate hashes.
     */
    private List ctlVerifyCerts = new ArrayList();


    /**
     * Recreates the list when initAttached has set it to null, so single certificates can be added
     * after initialisation.
     */
    public void addCtlVerifyCerts(SGCertificate cert)
    {
        if(ctlVerifyCerts == null)
        {
            ctlVerifyCerts = new ArrayList();
        }
        ctlVerifyCerts.add(cert);
    }

    /**
     * Unwraps the ContentInfo through getContentInfo and keeps the SignedData. Only when the
     * encapsulated content is a sequence does it store that sequence's DER value bytes in
     * contentData, which are the bytes digested and signed elsewhere. Otherwise it returns null
     * and leaves contentData as it was.
     */
    public ASN1Sequence doDecode(byte[] p7content) throws SGPkcs7Exception
    {
        ContentInfo pkcs7 = getContentInfo(p7content);

        signedData = SignedData.getInstance(pkcs7.getContent());

        ASN1Sequence content = null;

        if(signedData.getEncapContentInfo().getContent()!=null
                && signedData.getEncapContentInfo().getContent() instanceof ASN1Sequence)
        {
            content = ASN1Sequence.getInstance(signedData.getEncapContentInfo().getContent());
            contentData = ASN1Util.getValue(content.getDEREncoded());
        }
        return content;
    }

    public byte[] update(byte[] p7part)    throws SGPkcs7Exception
    {
        return update(p7part,0,p7part.length);
    }

    /**
     * In attached mode the bytes are only buffered and an empty array is returned. In any other
     * mode they stream into every digester and verifier, and a copy of the slice is returned; both
     * crypto exception types are wrapped as SGPkcs7Exception.
     */
    public byte[] update(byte[] p7part, int off, int len)
            throws SGPkcs7Exception
    {
        if(type == 0)
        {
            contents.write(p7part,off,len);
          return new byte[0];
        }
        else
        {
            if(digesters!=null)
            {
                for(int i = 0 ; i < digesters.length ; i++)
                {
                    digesters[i].update(p7part, off, len);
                }
            }

            if( signVerifiers != null )
            {
                try
                {
                    for(int i = 0 ; i < signVerifiers.length ; i++)
                    {
                        signVerifiers[i].update(p7part, off, len);
                    }
                }
                catch (SGCryptoException e)
                {
                    throw new SGPkcs7Exception(e);
                }
                catch (SGException e)
                {
                    throw new SGPkcs7Exception(e);
                }
            }
            // Copies just the requested slice, e.g. off 4 and len 3 on a 10-byte array yields a
            // new 3-byte array.
            byte[] content = new byte[len];
            System.arraycopy(p7part,off,content,0,len);
            return content;
        }
    }

    /**
     * Runs the full decode-and-verify path over whatever update has buffered.
     */
    public byte[] doFinal()  throws SGPkcs7Exception
    {
        return verify();
    }

    /**
     * Only passes the bytes to update; no verification happens on this path.
     */
    public byte[] doFinal(byte[] p7part) throws SGPkcs7Exception
    {
        return this.update(p7part);
    }

    public byte[] doFinal(byte[] p7part, int offset, int len)
            throws SGPkcs7Exception
    {
        return this.update(p7part, offset, len);
    }

    /**
     * Returns contentData after the signatures and the trust list pass; any failure surfaces as an
     * exception instead of a result.
     */
    public byte[] verify()  throws SGPkcs7Exception
    {

        ASN1Sequence content = null;
        if(type == 0)
        {
            // Decoding has to come first because initDigesters reads the signer infos from the
            // signedData that doDecode stores; the buffer is then emptied.
            content = doDecode(contents.toByteArray());
            contents.reset();
            initDigesters();

            // Rejects any SignedData whose encapsulated content type is not the certificate trust
            // list identifier before any hashing is done.
            if (!signedData.getEncapContentInfo().getContentType().equals(CMSObjectIdentifiers.certTrustList))
            {
                throw new SGPkcs7Exception("content-type value does not match CTL");
            }

            if(contentData == null)
                throw new IllegalArgumentException("Illegal SignedData: Content is null!!");

            // The whole content is fed in one call, since attached input was buffered until now
            // rather than streamed.
            if( digesters != null )
            {
                for(int i = 0 ; i < digesters.length ; i++)
                {
                    digesters[i].update(contentData);
                }
            }

            if( signVerifiers != null )
            {
                try
                {
                    for(int i = 0 ; i < signVerifiers.length ; i++)
                    {
                        signVerifiers[i].update(contentData);
                    }
                }
                catch (SGCryptoException e)
                {
                    throw new SGPkcs7Exception(e);
                }
                catch (SGException e)
                {
                    throw new SGPkcs7Exception(e);
                }
            }
        }

        // Signatures are checked first, with no cipher, and the trust-list checks run only if they
        // pass.
        this.verifySign(null,
                digestMap,
                verifierMap,
                signedData.getCertificates(),
                signedData.getSignerInfos());

        // CTL 검증, CTL 인증서 검증
        doVerifyCTL(content);

        return contentData;
    }

    /**
     * Uses the same decode, type check and hashing as verify, but runs doVerifyCTL before the
     * signature step. It then returns the map from verifySignECDSA, which holds hex-encoded signed
     * attributes and signature bytes, rather than the content.
     */
    public Map verifyECDSA()  throws SGPkcs7Exception
    {
        ASN1Sequence content = null;
        if(type == 0)
        {
            content = doDecode(contents.toByteArray());
            contents.reset();
            initDigesters();

            if (!signedData.getEncapContentInfo().getContentType().equals(CMSObjectIdentifiers.certTrustList))
            {
                throw new SGPkcs7Exception("content-type value does not match CTL");
            }

            if(contentData == null)
                throw new IllegalArgumentException("Illegal SignedData: Content is null!!");

            if( digesters != null )
            {
                for(int i = 0 ; i < digesters.length ; i++)
                {
                    digesters[i].update(contentData);
                }
            }

            if( signVerifiers != null )
            {
                try
                {
                    for(int i = 0 ; i < signVerifiers.length ; i++)
                    {
                        signVerifiers[i].update(contentData);
                    }
                }
                catch (SGCryptoException e)
                {
                    throw new SGPkcs7Exception(e);
                }
                catch (SGException e)
                {
                    throw new SGPkcs7Exception(e);
                }
            }
        }

        // CTL 검증, CTL 인증서 검증
        doVerifyCTL(content);

        Map map = null;
        map = this.verifySignECDSA(null,
                digestMap,
                verifierMap,
                signedData.getCertificates(),
                signedData.getSignerInfos());


        return map;
    }

    /**
     * Any exception raised here, including its own SGPkcs7Exceptions, is wrapped once more in a
     * new SGPkcs7Exception by the outer catch.
     */
    public void doVerifyCTL(ASN1Sequence content) throws SGPkcs7Exception
    {
        try {
            CertificateTrustList ctl = CertificateTrustList.getInstance(content);
            // Only version 1 trust lists are accepted.
            if(ctl.getVersion().getValue().intValue() != 1)
            {
                throw new SGPkcs7Exception("CTL Version mismatch.");
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss'Z'");
            Date nextUpdateDate = ctl.getNextUpdate().getDate();
            // Formatting and reparsing the current time drops milliseconds, so 12:00:00.750
            // becomes 12:00:00. Because the test is >= 0, a nextUpdate equal to that second
            // already counts as expired.
            Date toDay = sdf.parse(sdf.format(new Date()));

            if(toDay.compareTo(nextUpdateDate)>=0)
            {
                throw new SGPkcs7Exception("The date has expired.");
            }

            // Only the first subjectUsage identifier is compared.
            if(!((DERObjectIdentifier)ctl.getSubjectUsage().getObjectAt(0)).equals(PKCSObjectIdentifiers.subjectUsage))
            {
                throw new SGPkcs7Exception("CTL subjectUsage mismatch.");
            }

            DERObjectIdentifier alg = (DERObjectIdentifier)ctl.getSubjectAlgorithm().getObjectAt(0);
            // The trust list's own subject algorithm selects the digest used to hash each verify
            // certificate, so the hashes match in kind with the stored ones.
            SGMessageDigest sg = new SGMessageDigest(OID.getAlgName(alg.getId()));

            // Once any verify certificate's hash is found, this stays true for the remaining
            // iterations. An empty verify list leaves it false and ends in the exception below.
            boolean isCheck = false;
            List ctlCerts = (List)ctl.getTrustedSubjects().getCertsHash();

            for(int index =0 ; index < ctlVerifyCerts.size() ; index ++) //ctl index
            {
            // Hashes the certificate's full DER encoding; both sides are compared as hex strings,
            // so the comparison is on bytes, not on objects.
            sg.update(((SGCertificate)ctlVerifyCerts.get(index)).getEncoded());
            String verifyCertHashtoHex = Hex.encode(sg.digest());
            String ctlCertHashtoHex = null;

            for(int i = 0 ; i < ctlCerts.size() ; i++)
            {
                ctlCertHashtoHex = Hex.encode(((ASN1OctetString)ctlCerts.get(i)).getOctets());
                if(verifyCertHashtoHex.equals(ctlCertHashtoHex))
                {
                    isCheck = true;
                    break;
                }
               if(i == ctlCerts.size())
               {
                    isCheck = false;
               }
            }
        }

            if(!isCheck)
            {
                throw new SGPkcs7Exception("The certificate does not correspond to the CertificateTrustList");
            }
        }
        catch (Exception e)
        {
            throw new SGPkcs7Exception(e);
        }
    }

    /**
     * For each signer with authenticated attributes, finds the messageDigest attribute and
     * compares it with the digest computed for that signer's algorithm via getDigestValues. A
     * mismatch throws verifyFail, and signers without attributes are skipped. Results go under the
     * fixed keys "si" and "signature", so with several signers the last one's values remain.
     */
    private Map verifySignECDSA(SGBlockCipher encryptor,
                             Map digesters,
                             Map verifiers,
                             ASN1Set certificates,
                             ASN1Set signerInfos) throws SGPkcs7Exception
    {
        ASN1OctetString digest = null;
        SignerInfo signerInfo = null;
        Enumeration e = null;

        Map digestValues = getDigestValues(digesters);
        Map signResults = new HashMap();

        for(e = signerInfos.getObjects(); e.hasMoreElements(); )
        {
            signerInfo = SignerInfo.getInstance((Object)e.nextElement());

            try
            {

                Enumeration list = null;

                if(signerInfo.getAuthenticatedAttributes() != null)
                {
                    list = signerInfo.getAuthenticatedAttributes().getObjects();

                    byte[] valueToComp = null;

                    while(list.hasMoreElements())
                    {
                        AttributeTypeAndValue attrBox = AttributeTypeAndValue.getInstance(list.nextElement());
                        if (attrBox.getType().equals(PKCSObjectIdentifiers.pkcs_9_at_messageDigest))
                        {
                            // The attribute value is a SET whose first element is the digest octet
                            // string.
                            digest = DEROctetString.getInstance((Object)( DERSet.getInstance((Object)attrBox.getValue()) ).getObjectAt(0));
                            valueToComp = digest.getOctets();
                        }
                    }

                    if (!Arrays.equals((byte[])digestValues.get(OID.getAlgName(signerInfo.getDigestAlgorithm().getObjectId().getId())), valueToComp)) throw new SGPkcs7Exception("sg.pkcs7.verifyFail");

                    // Hex of the DER-encoded authenticated attribute set, i.e. the bytes the
                    // signature covers.
                    signResults.put("si", Hex.encode(signerInfo.getAuthenticatedAttributes().getDEREncoded()));
                    signResults.put("signature", Hex.encode((signerInfo.getEncryptedDigest()).getOctets()));
                }

            }
            catch(SGPkcs7Exception de)
            {
                // Rethrown unchanged so the specific message survives, while any other exception
                // is wrapped with verifyFail.
                throw de;
            }
            catch(Exception ex)
            {
                throw new SGPkcs7Exception("sg.pkcs7.verifyFail", ex);
            }

        }

        return signResults;
    }


    /**
     * Needs signedData from an earlier decode. Without an existing messageDigest attribute it
     * signs contentData directly. With one, it reuses that digest or recomputes it when a
     * different algorithm is requested. The signer's certificate is then appended and SignedData
     * rebuilt, and every failure is reported with the verificationFail key and the argument
     * SGSignedData.
     */
    public void addSigner(SGCertificate sgCert,SGPrivateKey prikey,String digestAlg) throws SGPkcs7Exception
    {
        try
        {
            String digAlg = digestAlg;

            ASN1Set digestAlgorithms = signedData.getDigestAlgorithms();
            ASN1Set certificates = signedData.getCertificates();
            ASN1Set signerInfos = signedData.getSignerInfos();


            SignerInfo signer;

            byte[] messageDigest = null;
            Enumeration signerInfoObjs = signedData.getSignerInfos().getObjects();
            signer = null;
            while(signerInfoObjs.hasMoreElements())
            {
                signer = SignerInfo.getInstance(signerInfoObjs.nextElement());

                if(signer.getAuthenticatedAttributes() != null)
                {
                    Enumeration e = signer.getAuthenticatedAttributes().getObjects();
                    while(e.hasMoreElements())
                    {
                        Attribute attrBox = Attribute.getInstance(e.nextElement());
                        if (attrBox.getAttrType().equals(PKCSObjectIdentifiers.pkcs_9_at_messageDigest))
                        {
                            messageDigest = DEROctetString.getInstance((Object)attrBox.getAttrValues().getObjectAt(0)).getOctets();
                        }
                    }
                    // Stops at the first signer with authenticated attributes, and signer keeps
                    // pointing to it for the algorithm comparison below.
                    break;
                }
            }


            if( messageDigest == null )
            {
                if(contentData == null)
                    throw new IllegalStateException("Detached Message is not support!");

                // When SignedData lists digest algorithms, the first one replaces the caller's
                // digestAlg on this path.
                if( digestAlgorithms.size() > 0 )
                {
                    digAlg = OID.getAlgName(AlgorithmIdentifier.getInstance(digestAlgorithms.getObjectAt(0)).getObjectId().getId());
                }

                // The signature algorithm name is concatenated, e.g. digest SHA256 and key
                // algorithm RSA give SHA256withRSA.
                SGSigner signer_ = new SGSigner(digAlg+"with"+sgCert.getKeyAlgorithm());
                signer_.init(prikey, sgCert);
                signer_.update(contentData);

                signerInfos = add(signerInfos, getSignerInfo(null,sgCert,prikey,digAlg,null,signer_.sign()));
            }
            else
            {
                // With no requested algorithm, the existing signer's algorithm and its message
                // digest are reused as they are.
                if(digestAlg == null)
                {
                    digAlg = OID.getAlgName(signer.getDigestAlgorithm().getObjectId().getId());
                }
                else if(!OID.getAlgOid(digestAlg).equals(signer.getDigestAlgorithm().getObjectId().getId()))
                {
                    // A different algorithm needs the content itself, because the existing digest
                    // cannot be converted.
                    if(contentData==null)
                        throw new IllegalStateException("Detached Message is not support!");
                    SGMessageDigest msgDigest = new SGMessageDigest(digestAlg);
                    msgDigest.update(contentData);
                    messageDigest = msgDigest.digest();
                }

                signerInfos = add(signerInfos, getSignerInfo(null,sgCert,prikey,digAlg,messageDigest,null));
            }
            // The certificate is reparsed into an ASN1Object so it can join the certificates set.
            ASN1Object cert = ASN1Object.fromByteArray(sgCert.getEncoded());
            certificates = add(certificates, cert);
            // Rebuilds SignedData with the added signer and certificate.
            signedData = new SignedData(digestAlgorithms, signedData.getEncapContentInfo(), certificates, signedData.getCRLs(), signerInfos);
        }
        catch(Exception e)
        {
            Object[] args = new Object[1];
            args[0] = "SGSignedData";
            throw new SGPkcs7Exception("sg.pkcs7.verificationFail", args, e);
        }
    }

    public void addSigner(SGCertificate sgCert, SGPrivateKey prikey) throws SGPkcs7Exception
    {
        this.addSigner(sgCert, prikey, null);
    }

    /**
     * Wraps the current signedData, including any added signers, in a ContentInfo tagged as signed
     * data and returns its DER bytes.
     */
    public byte[] getEncoded() {

        if(signedData == null)
            throw new IllegalStateException("is not verified SignedData.");
        ContentInfo pkcs7 = new ContentInfo(CMSObjectIdentifiers.signedData, signedData);
        return pkcs7.getDEREncoded();
    }

    /**
     * PEM text of getEncoded, so it throws IllegalStateException before any decode.
     */
    public String toString() {
        return P7Utillities.toPEM(getEncoded());
    }

    /**
     * Clears the buffer, parsed SignedData and digester state; type, the verify-certificate list,
     * contentData and the verifier fields keep their values.
     */
    public void reset() {
        contents.reset();
        signedData = null;
        digesters = null;
        digestMap = null;
    }

    /**
     * Signers without authenticated attributes get a verifier named digest plus "with" plus the
     * key algorithm, initialised with the certificate found in the SignedData. Signers with
     * attributes only get a digester, because their signed digest is compared later. A missing
     * certificate throws with the signer's issuer name and serial number.
     */
    private void initDigesters() throws SGPkcs7Exception {
        verifierMap = new HashMap();
        digestMap = new HashMap();
        SGMessageDigest digest;
        SGSignVerifier verifier;
        Enumeration signerInfoObjs = signedData.getSignerInfos().getObjects();
        try {
            while(signerInfoObjs.hasMoreElements())
            {
                SignerInfo signer = SignerInfo.getInstance(signerInfoObjs.nextElement());

                if(signer.getAuthenticatedAttributes()==null)
                {
                    SGCertificate cert = findCertificate(signedData.getCertificates(), signer);
                    if(cert==null)
                    {
                        throw new SGPkcs7Exception("cannot find certificate with (issuer = "+IssuerAndSerialNumber.getInstance(signer.getSID().getId()).getName().toString()
                                +", sn = "+IssuerAndSerialNumber.getInstance(signer.getSID().getId()).getSerialNumber().getValue().intValue());
                    }
                    verifier = new SGSignVerifier(OID.getAlgName(signer.getDigestAlgorithm().getObjectId().getId())+"with"+cert.getKeyAlgorithm());
                    try
                    {
                        verifier.init(cert);
                    }
                    catch (SGException se)
                    {
                        throw new SGPkcs7Exception(se);
                    }
                    verifierMap.put(IssuerAndSerialNumber.getInstance(signer.getSID().getId()),verifier);
                }
                else
                {
                    digest = new SGMessageDigest(OID.getAlgName(signer.getDigestAlgorithm().getObjectId().getId()));
                    digestMap.put(OID.getAlgName(signer.getDigestAlgorithm().getObjectId().getId()),digest);
                }
            }
        }
        catch (SGCryptoException e) {
            throw new SGPkcs7Exception("sg.pkcs7.verifyFail",e);
        }
        // Arrays are filled from the map values; their order follows HashMap iteration, which does
        // not matter since each instance receives the same bytes.
        digesters = new SGMessageDigest[digestMap.size()];
        digestMap.values().toArray(digesters);
        signVerifiers = new SGSignVerifier[verifierMap.size()];
        verifierMap.values().toArray(signVerifiers);

    }

    /**
     * The value bytes stored by doDecode; null before any decode.
     */
    public byte[] getContent()
    {
        return contentData;
    }

    /**
     * Produces one entry per signer, in signer-info order, each holding the signer's certificate
     * and its signing time. The time is null when there are no authenticated attributes or no
     * signingTime attribute.
     */
    public List getSignatureInfos() throws SGPkcs7Exception {
        SGSignatureInfo sigInfo = null;
        AttributeTypeAndValue attrBox;
        Enumeration signerInfoObjs = signedData.getSignerInfos().getObjects();
        List list = new ArrayList();
        while(signerInfoObjs.hasMoreElements())
        {
            SignerInfo signer = SignerInfo.getInstance(signerInfoObjs.nextElement());

            // A tagged SignerIdentifier is the subject key identifier form, which the certificate
            // lookup here does not handle.
            if(signer.getSID().isTagged())
            {
                throw new SGPkcs7Exception("not supported signed message because SignerIdentifier is not IssuerAndSerialNumber!");
            }
            SGCertificate cert;
            try {
                cert = findCertificate(signedData.getCertificates(), signer);
            }
            catch(SGCryptoException e)
            {
                throw new SGPkcs7Exception("Failed to find the certificate to have signed.",e);
            }

            if(signer.getAuthenticatedAttributes()!=null)
            {
                Enumeration e = signer.getAuthenticatedAttributes().getObjects();
                sigInfo = null;
                while(e.hasMoreElements())
                {
                    attrBox = AttributeTypeAndValue.getInstance(e.nextElement());
                    // If several signingTime attributes appear, the last one read decides the
                    // time.
                    if(attrBox.getType().equals(PKCSObjectIdentifiers.pkcs_9_at_signingTime))
                        sigInfo = new SGSignatureInfo(cert,DERUTCTime.getInstance(DERSet.getInstance(attrBox.getValue()).getObjectAt(0)).getTime());
                }
            }
            else
            {
                sigInfo = null;
            }
            if(sigInfo == null)
            {
                sigInfo = new SGSignatureInfo(cert,null);
            }
            list.add(sigInfo);
        }
        return list;
    }

    /**
     * Builds an attached-mode instance, feeds the whole encoding, runs verify, then reads the
     * signer list from it.
     */
    public static List getSignatureInfos(byte[] pkcs7) throws SGPkcs7Exception
    {
        SGCertificateTrustListData ctl = new SGCertificateTrustListData();
        ctl.initAttached();
        ctl.update(pkcs7);
        ctl.verify();
        return ctl.getSignatureInfos();
    }

    public void setDetachedData(byte[] content) throws SGPkcs7Exception {

    }

    /**
     * Replaces the list with the caller's list object instead of appending, so later
     * single-certificate additions go into that same object.
     */
    public void addCtlVerifyCerts(List list) {
        ctlVerifyCerts = list;
    }

    /**
     * Selects attached mode and sets the verify-certificate list to null, so certificates must be
     * added after this call.
     */
    public void initAttached() {
        type = 0;
        ctlVerifyCerts = null;
    }

    /**
     * Null before a decode; after addSigner it returns the rebuilt SignedData.
     */
    public SignedData getSignedData() {
        return signedData;
    }

}
