package com.sg.welleza.api.cmp.cmd;

import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.key.SGCertificate;

import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.cmp.CMPCertificate;
import org.bouncycastle.asn1.cmp.GenMsgContent;
import org.bouncycastle.asn1.cmp.GenRepContent;
import org.bouncycastle.asn1.cmp.InfoTypeAndValue;
import org.bouncycastle.asn1.cmp.PKIBody;

/**
 * genm asking for the CA's certificate (id-it-caProtEncCert), read from the genp answer. Signed
 * when the user holds a certificate and its key, else PBM with the authorisation code.
 */
public class General extends CMPCommand {
	static final String OID_CA_PROT_ENC_CERT = "1.3.6.1.5.5.7.4.1";

	public General(UserInfo userInfo) {
		super(userInfo);
		useSignature(userInfo.getSignCert() != null && userInfo.getSignPriKey() != null);
	}

	@Override
	public void execute() throws CMPException {
		try {
			GenMsgContent genm = new GenMsgContent(new InfoTypeAndValue(new DERObjectIdentifier(OID_CA_PROT_ENC_CERT)));
			GenRepContent genp = GenRepContent.getInstance(
					exchange(protect(PKIBody.TYPE_GEN_MSG, genm), PKIBody.TYPE_GEN_REP).getBody().getContent());
			InfoTypeAndValue[] infos = genp.toInfoTypeAndValueArray();
			for (int i = 0; i < infos.length; i++)
				if (OID_CA_PROT_ENC_CERT.equals(infos[i].getInfoType().getId()) && infos[i].getInfoValue() != null)
					issuerCert = certificate(CMPCertificate.getInstance(infos[i].getInfoValue()));
			if (issuerCert == null)
				throw new CMPException("no CA certificate in the answer");
		} catch (Exception e) {
			throw wrap(e);
		}
	}

	public SGCertificate getIssuerCert() {
		return issuerCert;
	}
}
