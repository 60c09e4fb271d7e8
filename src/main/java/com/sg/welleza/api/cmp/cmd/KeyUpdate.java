package com.sg.welleza.api.cmp.cmd;

import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.RequestBuilder;

import org.bouncycastle.asn1.cmp.PKIBody;

/** Certificate update: crmf's KUR (signed with the current certificate's key), kup, certConf, pkiconf. */
public class KeyUpdate extends CMPCommand {
	public KeyUpdate(UserInfo userInfo) {
		super(userInfo);
	}

	@Override
	public void execute() throws CMPException {
		issue(RequestBuilder.KUR, PKIBody.TYPE_KEY_UPDATE_REP, true);
	}
}
