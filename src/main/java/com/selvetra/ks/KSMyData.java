/*
 * Builds the DER encoding of a UCPID request. The consent flags go into a UserAgreeInfo, which
 * together with the agreement text forms a PersonInfoReq, and that is wrapped with the ISP URL
 * info and the nonce.
 */
package com.selvetra.ks;

import com.ellazo.kezc.util.ucpid.UserAgreeInfo;
import com.ellazo.ucpid.asn1.PersonInfoReq;

/** MyData (UCPID) request info, built with the ucpid ASN.1 classes as KICACert builds it. */
public class KSMyData {
	public static byte[] UCPIDRequestInfo(boolean realName, boolean gender, boolean nationalInfo, boolean birthDate,
			boolean ci, byte[] ucpidNonce, byte[] userAgreement, byte[] ispUrlInfo) throws KSException {
		UserAgreeInfo agree = new UserAgreeInfo();
		agree.setRealName(realName);
		agree.setGender(gender);
		agree.setNationalInfo(nationalInfo);
		agree.setBirthDate(birthDate);
		agree.setCi(ci);
		try {
			// The agreement and URL bytes are decoded with the platform default charset. Any
			// exception from building or encoding becomes ERR_GENERAL (-1), with the cause kept.
			PersonInfoReq req = new PersonInfoReq(new String(userAgreement), agree.genData(), true);
			return new com.ellazo.ucpid.asn1.UCPIDRequestInfo(req, new String(ispUrlInfo), ucpidNonce).getEncoded();
		} catch (Exception e) {
			throw new KSException(KSException.ERR_GENERAL, e);
		}
	}
}
