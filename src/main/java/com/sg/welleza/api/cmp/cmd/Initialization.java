package com.sg.welleza.api.cmp.cmd;

import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.RequestBuilder;

import org.bouncycastle.asn1.cmp.PKIBody;

/** Certificate issue: crmf's IR (MAC of the authorisation code), ip, certConf, pkiconf. */
public class Initialization extends CMPCommand {
	public Initialization(UserInfo userInfo) {
		super(userInfo);
	}

	@Override
	public void execute() throws CMPException {
		issue(RequestBuilder.IR, PKIBody.TYPE_INIT_REP, false);
	}
}
