package com.sg.welleza.api.cmp.cmd;

import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;

import org.bouncycastle.asn1.DEREnumerated;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.cmp.RevDetails;
import org.bouncycastle.asn1.cmp.RevRepContent;
import org.bouncycastle.asn1.cmp.RevReqContent;
import org.bouncycastle.asn1.crmf.CertTemplateBuilder;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.asn1.x509.X509Extensions;

import java.util.Hashtable;

/**
 * rr for the user's signing certificate, signed with its key; with a reason (CRLReason, 2 =
 * certificateHold) it goes in the reasonCode entry extension. The listener gets the rp status.
 */
public class Revocation extends CMPCommand {
	private int reason = -1;

	public Revocation(UserInfo userInfo) {
		super(userInfo);
		useSignature(true);
	}

	public void setReason(int reason) {
		this.reason = reason;
	}

	@Override
	public void execute() throws CMPException {
		try {
			CertTemplateBuilder t = new CertTemplateBuilder();
			java.security.cert.X509Certificate cert = userInfo.getSignCert().getX509Certificate();
			t.setSerialNumber(new DERInteger(cert.getSerialNumber()));
			t.setIssuer(X500Name.getInstance(cert.getIssuerX500Principal().getEncoded()));
			X509Extensions ext = null;
			if (reason >= 0) {
				Hashtable exts = new Hashtable();
				exts.put(X509Extensions.ReasonCode, new X509Extension(false,
						new DEROctetString(new DEREnumerated(reason).getDEREncoded())));
				ext = new X509Extensions(exts);
			}
			RevReqContent rr = new RevReqContent(new RevDetails(t.build(), ext));
			PKIStatusInfo st = RevRepContent.getInstance(
					exchange(protect(PKIBody.TYPE_REVOCATION_REQ, rr), PKIBody.TYPE_REVOCATION_REP).getBody().getContent())
					.getStatus()[0];
			checkStatus(st);
			if (listener != null)
				listener.onSuccess(st.getStatus());
		} catch (Exception e) {
			throw wrap(e);
		}
	}
}
