package com.sg.welleza.api.cmp.cmd;

import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.RequestBuilder;
import com.sg.welleza.api.key.SGCertificate;

import org.bouncycastle.asn1.cmp.CertifiedKeyPair;
import org.bouncycastle.asn1.cmp.KeyRecRepContent;
import org.bouncycastle.asn1.cmp.PKIBody;

/**
 * Reissue with the reference number and authorisation code: crmf's KRR carrying the new key pairs,
 * krp with the new signing certificate (and the KM one in keyPairHist), certConf, pkiconf. The
 * library has no krp parser, so KeyRecRepContent is read here.
 */
public class KeyRecovery extends CMPCommand {
	public KeyRecovery(UserInfo userInfo) {
		super(userInfo);
	}

	@Override
	public void execute() throws CMPException {
		try {
			KeyRecRepContent rep = KeyRecRepContent.getInstance(
					exchange(request(RequestBuilder.KRR, null), PKIBody.TYPE_KEY_RECOVERY_REP).getContent());
			checkStatus(rep.getStatus());
			SGCertificate[] certs = { certificate(rep.getNewSigCert()), null };
			if (certs[0] == null)
				throw new CMPException("no signing certificate in the answer");
			CertifiedKeyPair[] hist = rep.getKeyPairHist();
			if (hist != null && hist.length > 0)
				certs[1] = certificate(hist[0].getCertOrEncCert().getCertificate());
			confirm(certs, false);
			done(caPubs(rep.getCaCerts()), certs);
		} catch (Exception e) {
			throw wrap(e);
		}
	}
}
