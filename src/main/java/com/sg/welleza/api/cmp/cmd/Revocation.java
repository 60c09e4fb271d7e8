package com.sg.welleza.api.cmp.cmd;

import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.RequestBuilder;

import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.cmp.RevRepContent;

import java.util.HashMap;
import java.util.Map;

/**
 * crmf's RR for the user's certificates, signed with the signing key; the reason is RR's
 * "ReasonFlag" (ReasonFlags bits: 2 = certificateHold; RR's own default when none is set). The
 * listener gets the rp status.
 */
public class Revocation extends CMPCommand {
	private int reason = -1;

	public Revocation(UserInfo userInfo) {
		super(userInfo);
	}

	public void setReason(int reason) {
		this.reason = reason;
	}

	@Override
	public void execute() throws CMPException {
		try {
			Map params = new HashMap();
			if (reason >= 0)
				params.put("ReasonFlag", Integer.valueOf(reason));
			PKIStatusInfo st = RevRepContent.getInstance(
					exchange(request(RequestBuilder.RR, params), PKIBody.TYPE_REVOCATION_REP).getContent()).getStatus()[0];
			checkStatus(st);
			if (listener != null)
				listener.onSuccess(st.getStatus());
		} catch (Exception e) {
			throw wrap(e);
		}
	}
}
