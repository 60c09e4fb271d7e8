package com.sg.welleza.api.cmp.cmd;

import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;

import org.bouncycastle.asn1.cmp.PKIBody;

/** Certificate update: kur signed with the current certificate's key, kup, certConf, pkiconf. */
public class KeyUpdate extends CMPCommand {
	public KeyUpdate(UserInfo userInfo) {
		super(userInfo);
		useSignature(true);
	}

	@Override
	public void execute() throws CMPException {
		issue(PKIBody.TYPE_KEY_UPDATE_REQ, PKIBody.TYPE_KEY_UPDATE_REP);
	}
}
