package com.sg.welleza.api.cmp.cmd;

import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;

import org.bouncycastle.asn1.cmp.PKIBody;

/** Certificate issue: ir (PBM with the authorisation code), ip, certConf, pkiconf. */
public class Initialization extends CMPCommand {
	public Initialization(UserInfo userInfo) {
		super(userInfo);
	}

	@Override
	public void execute() throws CMPException {
		issue(PKIBody.TYPE_INIT_REQ, PKIBody.TYPE_INIT_REP);
	}
}
