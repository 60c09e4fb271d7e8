/*
 * Wraps an X509Certificate, either parsed from bytes or given directly, and keeps its DER encoding
 * from construction for toString, getDer and getEncoded. Most getters delegate straight to the
 * wrapped certificate, and the extension view is built on first request and then cached. The user
 * checks find an otherName entry in the subject alternative names and decode its identity data.
 * They then compare a twice-applied digest of the user ID and random value with the stored virtual
 * ID. The string and DERObjectIdentifier forms of validateUser decode the Base64 random and settle
 * an OID, then hand off to the four-argument form. Policy and authority-key checks read extensions
 * through helpers that unwrap the OCTET STRING around each extension value.
 */
package com.sg.welleza.api.key.impl;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;
import com.ellazo.security.asn1.kisa.KISAObjectIdentifiers;
import com.ellazo.security.asn1.vid.HashContent;
import com.ellazo.security.asn1.vid.IdentityData;
import com.ellazo.security.asn1.vid.VID;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.jce.provider.X509CertParser;
import com.ellazo.security.util.OID;
import org.bouncycastle.x509.util.StreamParsingException;
import org.bouncycastle.x509.extension.X509ExtensionUtil;
import com.sg.welleza.api.exception.SGCertificateException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateExtension;
import com.sg.welleza.api.stream.PEMOutputStream;
import com.sg.welleza.common.util.Base64;
import com.sg.welleza.common.util.ByteUtils;
import com.sg.welleza.common.util.TimeUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import java.security.MessageDigest;

/**
 * 전자서명 인증서 클래스
 */
public class NPKICertificate implements SGCertificate {
	/**
	 * Set by both constructors and not reassigned in this class; every getter, check and VID
	 * lookup reads from it.
	 */
	protected X509Certificate x509Cert = null;

	/**
	 * DER encoding captured at construction, so an encoding failure aborts construction instead of
	 * surfacing later in toString or getEncoded.
	 */
	private byte[] encodedBytes = null;
	/**
	 * Null until getExtension is first called, then reused for the life of this object.
	 */
	private NPKICertificateExtension sgCertExtension = null;
	protected boolean mpki = false;
	
/**
 * 지정된 byte array를 이용해서 전자서명 인증서 객체를 생성한다..
 * 
 * @param bytes 인증서 데이터
 * @exception SGCertificateException 인증서 디코딩 에러
 */
    public NPKICertificate(byte[] bytes)
        throws SGCertificateException {
        // The parser reads from the supplied bytes, and the single engineRead call below keeps
        // only the first certificate it yields.
        X509CertParser parser = new X509CertParser();
        parser.engineInit(new ByteArrayInputStream(bytes));

        try{
			x509Cert = (X509Certificate)parser.engineRead();
			// Stores the parsed certificate's own encoding rather than the input array, so later
			// output comes from the parsed certificate.
			encodedBytes = x509Cert.getEncoded();
        }catch(StreamParsingException e){
        	throw new SGCertificateException("sg.certificate.failCertificateDecoding", e);
        }catch(CertificateEncodingException e){
        	throw new SGCertificateException("sg.certificate.failCertificateDecoding", e);
        }

    }

    
/**
 * 지정된 인증서를 이용해서 인증서 객체를 생성한다.
 * 
 * @param cert 인증서 객체
 * @exception SGCertificateException 인증서 인코딩 에러
 */
    public NPKICertificate(X509Certificate cert)
        throws SGCertificateException {
        this.x509Cert = cert;

        try{
        	// Encoding is fetched eagerly so a certificate that cannot be encoded is rejected
        	// here.
        	encodedBytes = x509Cert.getEncoded();
        }catch(CertificateEncodingException e){
        	throw new SGCertificateException("sg.certificate.failCertificateDecoding", e);
        }
    }

    @Override
    public int getVersion() {
        return x509Cert.getVersion();
    }

    @Override
    public String getSubjectDN() {
        return x509Cert.getSubjectDN().getName();
    }

    @Override
    public String getIssuerDN() {
        return x509Cert.getIssuerDN().getName();
    }

    @Override
    public String getSerialNumber() {
        return x509Cert.getSerialNumber().toString();
    }

    @Override
    public String getStartDate() {
        return TimeUtil.getTime(x509Cert.getNotBefore());
    }

    @Override
    public String getEndDate() {
        return TimeUtil.getTime(x509Cert.getNotAfter());
    }

    @Override
    public boolean[] getKeyUsage() {
        // Per the X509Certificate contract this is null when the certificate has no key usage
        // extension; otherwise index 0 is digitalSignature.
        return x509Cert.getKeyUsage();
    }

    @Override
    public String getSigAlgName() {
        return x509Cert.getSigAlgName();
    }

    @Override
    public String getKeyAlgorithm() {
        // Goes through getPublicKey, so the result is the JCA algorithm name of the certificate's
        // key, such as RSA.
        return getPublicKey().getAlgorithm();
    }

	@Override
	public SGCertificateExtension getExtension() {
		// Lazy creation: the first call builds the extension view from the wrapped certificate,
		// and later calls return the same instance.
		if (sgCertExtension == null)
			sgCertExtension = new NPKICertificateExtension(x509Cert);
		
		return sgCertExtension;
	}

	@Override
	public String toString() {
		// PEM text is rebuilt from the cached DER on every call; a stream failure surfaces as
		// IllegalStateException.
		return generatePEM(encodedBytes);
	}

    /**
     * 공개키를 반환한다.
     *
     * @return 인증서의 공개키
     */
    public PublicKey getPublicKey() {
        return x509Cert.getPublicKey();
    }

	/**
	 * 이 인증서의 유효일자 범위내에 있는지 확인한다.
	 *
	 * @return	유효성 여부 (true : 유효, false : 유효하지 않음)
	 */
	@Override
	public boolean checkValidity() {
		boolean retValue = false;

		try {
			// Checked against the current time; both the expired and the not-yet-valid outcomes
			// collapse to false.
			x509Cert.checkValidity();
			retValue = true;
		} catch (CertificateExpiredException e) {
			retValue = false;
		} catch (CertificateNotYetValidException e) {
			retValue = false;
		}
		return retValue;
	}

    /**
     * 주어진 public key를 이용해서 인증서에 서명되었는지 확인한다.
     *
     * @param key 서명할 때 사용된 public key
     * @return 성공하면 true, 실패하면 예외를 던진다
     */
    public boolean verify(PublicKey key)
        throws SGCertificateException {
        boolean success = false;
        try {
			// Returns true only when this call completes; every checked failure becomes
			// SGCertificateException carrying the exception's simple name, so callers never
			// receive false.
			x509Cert.verify(key);
			success = true;
		} catch (NoSuchAlgorithmException e) {
			Object[] obj = new Object[] {"NoSuchAlgorithmException"};
			throw new SGCertificateException("sg.certificate.verifyFail", obj, e);
		} catch (InvalidKeyException e) {
			Object[] obj = new Object[] {"InvalidKeyException"};
			throw new SGCertificateException("sg.certificate.verifyFail", obj, e);
		} catch (NoSuchProviderException e) {
			Object[] obj = new Object[] {"NoSuchProviderException"};
			throw new SGCertificateException("sg.certificate.verifyFail", obj, e);
		} catch (SignatureException e) {
			Object[] obj = new Object[] {"SignatureException"};
			throw new SGCertificateException("sg.certificate.verifyFail", obj, e);
		} catch (CertificateException e) {
			Object[] obj = new Object[] {"CertificateException"};
			throw new SGCertificateException("sg.certificate.verifyFail", obj, e);
		}

		return success;
	}

	/**
	 * 사용자 ID 와 Random값을 이용해서 해당 인증서와 ID가 동일한지 확인한다.
	 * @param userId ID
	 * @param strRandom Random 값
	 */
	@Override
	public void validateUser(String userId, String strRandom)
		throws SGCertificateException {
		byte[] random = null;
		try {
			// Any exception during decoding is reported under the invalid Base64 key, with the
			// exception class name as argument.
			random = (byte[])Base64.decode(strRandom);
		} catch (Exception e) {
			Object[] obj = new Object[] {e.getClass().getSimpleName()};
			throw new SGCertificateException("sg.common.invalidBase64", obj, e);
		}
		DERObjectIdentifier oid = null;
		try {
			// This overload always takes the type OID of the last otherName entry in the subject
			// alternative names.
			oid = getCertSubjectAltNameOid();
		} catch (IOException e) {
			throw new SGCertificateException(e.getMessage() + " Failed to get SubjectAltName oid");
		}

		// Passing null as the real name skips the name comparison.
		validateUser(userId, random, null, oid);
	}

	/**
	 * 사용자 ID 와 Random값을 이용해서 해당 인증서와 ID가 동일한지 확인한다.
	 *
	 * @param userId  ID
	 * @param strRandom Random 값
	 * @param oid 검증을 수행하고자 하는 VID oid (없을경우 인증서에서 추출)
	 */
	@Override
	public void validateUser(String userId, String strRandom, DERObjectIdentifier oid)
		throws SGCertificateException {
		byte[] random = null;
		try {
			random = (byte[])Base64.decode(strRandom);
		} catch (Exception e) {
			Object[] obj = new Object[] {e.getClass().getSimpleName()};
			throw new SGCertificateException("sg.common.invalidBase64", obj, e);
		}

		try {
			// A null OID falls back to the certificate's own otherName OID.
			if (oid == null) {
				oid = getCertSubjectAltNameOid();
			}
		} catch (IOException e) {
			throw new SGCertificateException(e.getMessage() + " Failed to get SubjectAltName oid");
		}

		validateUser(userId, random, null, oid);
	}

	@Override
	public void validateUser(String userId, String strRandom, String oid)
	    throws SGCertificateException {

		byte[] random = null;

		try {
			random = (byte[])Base64.decode(strRandom);
		} catch (Exception e) {
			Object[] obj = new Object[] {e.getClass().getSimpleName()};
			throw new SGCertificateException("sg.common.invalidBase64", obj, e);
		}

		// Here a null OID is rejected outright, while an empty string selects the certificate's
		// otherName OID and any other value is parsed as a dotted OID.
		if (oid == null) {
			throw new SGCertificateException("Not allow oid : null");
		}

		DERObjectIdentifier derOid = null;
		try {
			if (oid.equals("") || oid.length() == 0) {
				derOid = getCertSubjectAltNameOid();
			} else {
				derOid = new DERObjectIdentifier(oid);
			}
		} catch (IOException e) {
			throw new SGCertificateException(e.getMessage() + " Failed to get SubjectAltName oid");
		}

		validateUser(userId, random, null, derOid);
	}


	/**
	 * Matches only otherName entries typed with the fixed identify-data OID and, inside the user
	 * info, only attributes typed id_VID.
	 */
	@Override
	public void validateUser(String userId, byte[] random, String realName) throws SGCertificateException {
		List alternativeName;
		VID vid = null;
		IdentityData identifyData = null;
		// A null random fails before the certificate is read; an empty array is still hashed.
		if (random == null) {
			throw new SGCertificateException("sg.certificate.invalidRandom");
		}

		try {
			// Each entry is a two-element list of tag number and value; tag 0 is otherName, a
			// sequence of type OID followed by an explicit [0] value, which is why the value is
			// cast to ASN1Sequence.
			alternativeName = new ArrayList(
										X509ExtensionUtil.getSubjectAlternativeNames(x509Cert));
		} catch (CertificateParsingException cpe) {
			throw new SGCertificateException(cpe);
		}

		for (int i = 0; i < alternativeName.size(); i++) {
			List subAltName = (List) alternativeName.get(i);
			if (((Integer) subAltName.get(0)).intValue() == 0) {
				ASN1Sequence seq = (ASN1Sequence) subAltName.get(1);
				DERObjectIdentifier derObjectIdentifier = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
				if (derObjectIdentifier.equals(KISAObjectIdentifiers.id_kisa_identifyData)) {
					ASN1TaggedObject taggedObj = ASN1TaggedObject.getInstance(seq.getObjectAt(1));
					// Only tag [0] is accepted; if several entries match, the last one read is
					// kept because identifyData is overwritten.
					if (taggedObj.getTagNo() == 0) {
						identifyData = IdentityData.getInstance(taggedObj.getObject());
					}
				}
			}
		}

		if (identifyData == null) {
			throw new SGCertificateException("sg.certificate.noVid");
		}

		// The real name is compared only when a non-empty one is supplied, and the match is exact
		// and case-sensitive.
		if(realName != null && realName.length() != 0 && !realName.equals(identifyData.getRealName().getString())){
			throw new SGCertificateException("sg.certificate.invalidName");
		}

		AttributeTypeAndValue [] atvs = identifyData.getUserInfo();
		if (atvs == null) {
			throw new SGCertificateException("sg.certificate.noVid");
		}

		// 각 사용자 정보마다 VID 해시를 비교하여 일치하면 검증 성공
		for (int i = 0; i < atvs.length; i++) {
			// Attributes before the first id_VID one are passed over by the continue below.
			if (atvs[i].getType().equals(KISAObjectIdentifiers.id_VID)) {
				vid = VID.getInstance(atvs[i].getValue());
			}

			if (vid == null) {
				continue;
			}

			// The hashed input is the DER encoding of the user ID as a PrintableString paired with
			// the random bytes as a BIT STRING.
			HashContent hashContent = new HashContent(new DERPrintableString(userId),
													  new DERBitString(random));
			byte[] tempHash = null;
	    	MessageDigest messageDigest;
	    	try {
				// The digest algorithm comes from the VID's own hash algorithm OID, and it is
				// requested from one named provider, so a missing provider raises the
				// noSuchProvider error.
				String messageDigestAlgorithmName = OID.getAlgName(vid.getHashAlg().getObjectId().getId());
		        messageDigest = MessageDigest.getInstance(messageDigestAlgorithmName, "ZenveTia_advance");
				messageDigest.update(hashContent.getDEREncoded());
				tempHash = messageDigest.digest();

				// Reset, then digest the first digest: the compared value is
				// H(H(DER(HashContent))); with SHA-256 the second pass hashes the 32-byte first
				// result into another 32 bytes.
				messageDigest.reset();

				messageDigest.update(tempHash);
				tempHash = messageDigest.digest();
			} catch (NoSuchAlgorithmException e) {
				Object[] obj = new Object[] {OID.getAlgName(vid.getHashAlg().getObjectId().getId())};
				throw new SGCertificateException("sg.certificate.invalidHashAlg", obj, e);
			} catch (NoSuchProviderException e) {
				throw new SGCertificateException("sg.common.noSuchProvider", e);
			}

			// Success is signalled by returning normally; a match ends the loop at once.
			if (ByteUtils.equals(tempHash, vid.getVirtualID().getOctets())) {
				return;
			}
		}

		// Reaching here means either no id_VID attribute was seen or no computed hash matched, and
		// the two cases get different message keys.
		if (vid == null) {
			throw new SGCertificateException("sg.certificate.noVid");
		}
		throw new SGCertificateException("sg.certificate.failVerifyHash");
	}

	/**
	 * Same check as the three-argument form, but the otherName entry is chosen by oid, and a
	 * user-info attribute also counts as a VID when its type is oid with ".1" appended. A null oid
	 * matches no entry, so the call ends in the noVid error.
	 */
	public void validateUser(String userId, byte[] random, String realName,
			DERObjectIdentifier oid) throws SGCertificateException {
		List alternativeName;
		VID vid = null;
		IdentityData identifyData = null;
		if (random == null) {
			throw new SGCertificateException("sg.certificate.invalidRandom");
		}

		try {
			alternativeName = new ArrayList(X509ExtensionUtil
					.getSubjectAlternativeNames(x509Cert));
		} catch (CertificateParsingException cpe) {
			throw new SGCertificateException(cpe);
		}

		for (int i = 0; i < alternativeName.size(); i++) {
			List subAltName = (List) alternativeName.get(i);
			if (((Integer) subAltName.get(0)).intValue() == 0) {
				ASN1Sequence seq = (ASN1Sequence) subAltName.get(1);
				DERObjectIdentifier derObjectIdentifier = DERObjectIdentifier
						.getInstance(seq.getObjectAt(0));
				if (derObjectIdentifier.equals(oid)) {
					ASN1TaggedObject taggedObj = ASN1TaggedObject
							.getInstance(seq.getObjectAt(1));
					if (taggedObj.getTagNo() == 0) {
						identifyData = IdentityData.getInstance(taggedObj
								.getObject());
					}
				}
			}
		}

		if (identifyData == null) {
			throw new SGCertificateException("sg.certificate.noVid");
		}

		if (realName != null && realName.length() != 0
				&& !realName.equals(identifyData.getRealName().getString())) {
			throw new SGCertificateException("sg.certificate.invalidName");
		}

		AttributeTypeAndValue[] atvs = identifyData.getUserInfo();
		if (atvs == null) {
			throw new SGCertificateException("sg.certificate.noVid");
		}

		// 각 사용자 정보마다 VID 해시를 비교하여 일치하면 검증 성공
		for (int i = 0; i < atvs.length; i++) {
			DERObjectIdentifier oid2 = new DERObjectIdentifier(oid.getId()
					+ ".1");
			if (atvs[i].getType().equals(
					KISAObjectIdentifiers.id_VID)
					|| atvs[i].getType().equals(oid2)) {
				vid = VID.getInstance(atvs[i].getValue());
			}

			if (vid == null) {
				continue;
			}

			HashContent hashContent = new HashContent(new DERPrintableString(
					userId), new DERBitString(random));
			byte[] tempHash = null;
			MessageDigest messageDigest;
			try {
				String messageDigestAlgorithmName = OID.getAlgName(vid.getHashAlg().getObjectId().getId());
		        messageDigest = MessageDigest.getInstance(messageDigestAlgorithmName, "ZenveTia_advance");
				messageDigest.update(hashContent.getDEREncoded());
				tempHash = messageDigest.digest();

				messageDigest.reset();

				messageDigest.update(tempHash);
				tempHash = messageDigest.digest();
			} catch (NoSuchAlgorithmException e) {
				Object[] obj = new Object[] { OID.getAlgName(vid
						.getHashAlg().getObjectId().getId()) };
				throw new SGCertificateException("sg.certificate.invalidHashAlg",
						obj, e);
			} catch (NoSuchProviderException e) {
				throw new SGCertificateException("sg.common.noSuchProvider", e);
			}

			if (ByteUtils.equals(tempHash, vid.getVirtualID().getOctets())) {
				return;
			}
		}

		if (vid == null) {
			throw new SGCertificateException("sg.certificate.noVid");
		}
		throw new SGCertificateException("sg.certificate.failVerifyHash");

	}

    /**
     * Only the first policy is returned; an empty policy sequence throws
     * ArrayIndexOutOfBoundsException, and a missing extension throws IllegalArgumentException from
     * getExtensionBytes.
     */
    public String getPolicyOid() {
        return getPolicyIdentifier()[0];
    }

    public String[] getPolicyIdentifier() {
        // The extension content is a sequence of PolicyInformation, and each element contributes
        // its identifier in dotted form, in certificate order.
        ASN1Sequence sequence = DERSequence.getInstance(
                getExtensionObject(X509Extensions.CertificatePolicies));

        String[] ids = new String[sequence.size()];
        for (int i = 0; i < sequence.size(); i++) {
            ids[i] = PolicyInformation.getInstance(
                    sequence.getObjectAt(i)).getPolicyIdentifier().getId();
        }
        return ids;
    }

    /**
     * True if any of the certificate's policies equals policyOid; a null argument never matches.
     */
    @Override
    public boolean validatePolicy(String policyOid)
            throws SGCertificateException {
    	String []pkiXPolicyIdentifier = getPolicyIdentifier();
    	boolean ret = false;

    	for (int i=0; i<pkiXPolicyIdentifier.length;i++) {
    		if (pkiXPolicyIdentifier[i].equals(policyOid)) {
    			ret = true;
    			break;
    		} else {
    			ret = false;
    		}
    	}

    	return ret;
    }

    /**
     * Unlike the single-OID form, only the certificate's first policy is compared, against each
     * candidate in turn; an empty candidate array gives false.
     */
    @Override
    public boolean validatePolicy(String[] policyOid)
            throws SGCertificateException {
    	String pkiXPolicyIdentifier = getPolicyOid();
    	boolean ret = false;

    	for(int i = 0; i < policyOid.length; i++){
    		if(pkiXPolicyIdentifier.equals(policyOid[i])){
    			ret = true;
    			break;
    		}else{
    			ret = false;
    		}
    	}

    	return ret;
    }

    /**
     * Needs the authority key identifier extension, and throws IllegalArgumentException without
     * it. True only when both the issuer name and the serial number fields are present; a key
     * identifier alone gives false.
     */
    public boolean isRFC3280Cert() {
        AuthorityKeyIdentifier aki = AuthorityKeyIdentifier.getInstance(
                getExtensionObject(X509Extensions.AuthorityKeyIdentifier));
        return (aki.getAuthorityCertIssuer() != null
                && aki.getAuthorityCertSerialNumber() != null);
    }

	private String generatePEM(byte[] bytes) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		// The certificate armour lines frame the Base64 body, and baos.toString decodes it with
		// the platform default charset.
		PEMOutputStream pos = new PEMOutputStream(baos,"-----BEGIN CERTIFICATE-----","-----END CERTIFICATE-----");
		try {
			pos.write(bytes);
			pos.flush();
		} catch (IOException e) {
			throw new IllegalStateException(e.getMessage());
		}
		return baos.toString();
	}

	/**
	 * Uses the same lookup as validateUser with the fixed OID, but does no hashing: it returns the
	 * encoding of the last id_VID attribute. Missing identity data is an error, while a missing
	 * VID attribute returns null.
	 */
	@Override
	public byte[] getCertVID() throws SGCertificateException, IOException {
		List alternativeName;
		VID vid = null;
		IdentityData identifyData = null;

		try {
			alternativeName = new ArrayList(
					X509ExtensionUtil.getSubjectAlternativeNames(x509Cert));
		} catch (CertificateParsingException cpe) {
			throw new SGCertificateException(cpe);
		}

		for (int i = 0; i < alternativeName.size(); i++) {
			List subAltName = (List) alternativeName.get(i);
			if (((Integer) subAltName.get(0)).intValue() == 0) {
				ASN1Sequence seq = (ASN1Sequence) subAltName.get(1);
				DERObjectIdentifier derObjectIdentifier = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
				if (derObjectIdentifier.equals(KISAObjectIdentifiers.id_kisa_identifyData)) {
					ASN1TaggedObject taggedObj = ASN1TaggedObject.getInstance(seq.getObjectAt(1));
					if (taggedObj.getTagNo() == 0) {
						identifyData = IdentityData.getInstance(taggedObj.getObject());
					}
				}
			}
		}

		if (identifyData == null) {
			throw new SGCertificateException(
					"Error_0033: 인증서에서 VID를 얻을수 없습니다.");
		}

		AttributeTypeAndValue[] atvs = identifyData.getUserInfo();
		if (atvs == null) {
			throw new SGCertificateException(
					"Error_0033: 인증서에서 VID를 얻을수 없습니다.");
		}

		for (int i = 0; i < atvs.length; i++) {
			if (atvs[i].getType().equals(KISAObjectIdentifiers.id_VID)) {
				vid = VID.getInstance(atvs[i].getValue());
			}
		}

		if (vid != null)
			return vid.getEncoded();
		else
			return null;
	}

	// 인증서안의 가상식별번호(VirtualID)를 추출한다.
	@Override
	public byte[] getCertVirtualID() throws SGCertificateException, IOException {
		// Returns the encoding of the VirtualID OCTET STRING itself, tag and length included, not
		// only its content octets.
		List alternativeName;
		VID vid = null;
		IdentityData identifyData = null;

		try {
			alternativeName = new ArrayList(
					X509ExtensionUtil.getSubjectAlternativeNames(x509Cert));
		} catch (CertificateParsingException cpe) {
			throw new SGCertificateException(cpe);
		}

		for (int i = 0; i < alternativeName.size(); i++) {
			List subAltName = (List) alternativeName.get(i);
			if (((Integer) subAltName.get(0)).intValue() == 0) {
				ASN1Sequence seq = (ASN1Sequence) subAltName.get(1);
				DERObjectIdentifier derObjectIdentifier = DERObjectIdentifier
						.getInstance(seq.getObjectAt(0));
				if (derObjectIdentifier
						.equals(KISAObjectIdentifiers.id_kisa_identifyData)) {
					ASN1TaggedObject taggedObj = ASN1TaggedObject
							.getInstance(seq.getObjectAt(1));
					if (taggedObj.getTagNo() == 0) {
						identifyData = IdentityData.getInstance(taggedObj
								.getObject());
					}
				}
			}
		}

		if (identifyData == null) {
			throw new SGCertificateException(
					"Error_0033: 인증서에서 VID를 얻을수 없습니다.");
		}

		AttributeTypeAndValue[] atvs = identifyData.getUserInfo();
		if (atvs == null) {
			throw new SGCertificateException(
					"Error_0033: 인증서에서 VID를 얻을수 없습니다.");
		}

		for (int i = 0; i < atvs.length; i++) {
			if (atvs[i].getType().equals(KISAObjectIdentifiers.id_VID)) {
				vid = VID.getInstance(atvs[i].getValue());
			}
		}
		// A VID without a VirtualID is an error, but no VID at all returns null.
		if (vid != null) {
			if (vid.getVirtualID() != null)
				return vid.getVirtualID().getEncoded();
			else
				throw new SGCertificateException(
						"Error_0034: 인증서에 VID 내 VirtualID 가 없습니다.");
		} else
			return null;

	}

/**
 * Walks every subject alternative name, keeps the type OID of the last otherName entry and ignores
 * other tags; with no otherName at all it throws SGCertificateException.
 */
public DERObjectIdentifier getCertSubjectAltNameOid() throws SGCertificateException, IOException {
    	
		List alternativeName;
		DERObjectIdentifier oid = null;
		
		try {
			alternativeName = new ArrayList(
					X509ExtensionUtil.getSubjectAlternativeNames(x509Cert));
		} catch (CertificateParsingException cpe) {
			throw new SGCertificateException(cpe);
		}
		
		for (int i = 0; i < alternativeName.size(); i++) {
			List subAltName = (List) alternativeName.get(i);
			if (((Integer) subAltName.get(0)).intValue() == 0) {
				ASN1Sequence seq = (ASN1Sequence) subAltName.get(1);
				oid = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
			}
		}
		
		if (oid == null) {
			throw new SGCertificateException("The certificate does not have a SubjectAltName OID.");
		}
		
		return oid;

	}
	
	/**
	 * Parses the unwrapped extension content into an ASN.1 object; unparsable content becomes
	 * IllegalArgumentException naming the OID.
	 */
	private ASN1Encodable getExtensionObject(DERObjectIdentifier extensionOid) {
		try {
			return ASN1Object.fromByteArray(getExtensionBytes(extensionOid.getId()));
		} catch (IOException e) {
			throw new IllegalArgumentException("unknown extension data("+extensionOid.getId()+") in certificate: " + e.getMessage());
		}
	}

    private byte[] getExtensionBytes(DERObjectIdentifier extensionOid) {
        return getExtensionBytes(extensionOid.getId());
    }


    private byte[] getExtensionBytes(String extensionOid) {
        // getExtensionValue returns the value still wrapped in a DER OCTET STRING, or null when
        // absent, and absence is turned into IllegalArgumentException.
        byte[] value = x509Cert.getExtensionValue(extensionOid);
        if (value == null) {
            throw new IllegalArgumentException(
                    "the extension value is not existed in certificate: " + extensionOid);
        }
		try {
			// Unwrapping the OCTET STRING yields the raw extension content that callers parse
			// further.
			ASN1OctetString os = DEROctetString.getInstance(ASN1Object.fromByteArray(value));
			return os.getOctets();
		} catch (IOException e) {
			throw new IllegalArgumentException("unknown extension data in certificate: " + e.getMessage());
		}
    }

	/**
	 * Returns the same array as getEncoded, the one captured at construction.
	 */
	public byte[] getDer(){
		return encodedBytes;
	}
	
	@Override
	public byte[] getEncoded()
	{
		return encodedBytes;
	}
	
	@Override
	public String getType() {
		// Fixed type label for this certificate kind.
		return "NPKI";
	}

	/**
	 * Both this and getX509Certificate return the wrapped certificate object.
	 */
	public X509Certificate getX509Cert() {
		return x509Cert;
	}

	@Override
	public X509Certificate getX509Certificate() {
		return x509Cert;
	}
	
}
