package com.sg.welleza.api.cmp.cmd;

import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.RequestBuilder;
import com.sg.welleza.api.key.SGCertificate;

import org.bouncycastle.asn1.cmp.CMPCertificate;
import org.bouncycastle.asn1.cmp.CMPObjectIdentifiers;
import org.bouncycastle.asn1.cmp.ErrorMsgContent;
import org.bouncycastle.asn1.cmp.GenMsgContent;
import org.bouncycastle.asn1.cmp.GenRepContent;
import org.bouncycastle.asn1.cmp.InfoTypeAndValue;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIMessage;

/**
 * genm asking for the CA's certificate (id-it-caProtEncCert), read from the genp answer. The
 * request is crmf's GEMM (MAC of the authorisation code); a user without an authorisation code
 * signs it with the key of the certificate held.
 */
public class General extends CMPCommand {
	public General(UserInfo userInfo) {
		super(userInfo);
	}

	@Override
	public void execute() throws CMPException {
		try {
			PKIMessage genm = userInfo.getAuthCode() != null ? request(RequestBuilder.GENM, null)
					: build(new PKIBody(PKIBody.TYPE_GEN_MSG, new GenMsgContent(
							new InfoTypeAndValue(CMPObjectIdentifiers.it_caProtEncCert))), true);
			issuerCert = caCert(exchange(genm, PKIBody.TYPE_GEN_REP));
			if (issuerCert == null)
				throw new CMPException("no CA certificate in the answer");
		} catch (Exception e) {
			throw wrap(e);
		}
	}

	/**
	 * The CA certificate that the genp carries, which a signed genp is checked against. An error answer carries
	 * none: the CA's error is handed on as it came.
	 */
	@Override
	SGCertificate caCert(PKIBody answer) throws Exception {
		if (answer.getType() == PKIBody.TYPE_ERROR)
			checkStatus(ErrorMsgContent.getInstance(answer.getContent()).getPKIStatusInfo());
		if (answer.getType() != PKIBody.TYPE_GEN_REP)
			return null;
		InfoTypeAndValue[] infos = GenRepContent.getInstance(answer.getContent()).toInfoTypeAndValueArray();
		for (int i = 0; i < infos.length; i++)
			if (CMPObjectIdentifiers.it_caProtEncCert.equals(infos[i].getInfoType()) && infos[i].getInfoValue() != null)
				return certificate(CMPCertificate.getInstance(infos[i].getInfoValue()));
		return null;
	}

	public SGCertificate getIssuerCert() {
		return issuerCert;
	}
}
