package com.sg.welleza.api.crmf.impl;

import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.RequestBuilder;

/**
 * Key recovery request (krr): the certificate requests of an ir for new key pairs, under the krr
 * body, protected with the password-based MAC of the reference number and authorisation code.
 */
public class KRR extends IR {
	public KRR(UserInfo userInfo) {
		super(userInfo);
	}

	@Override
	int bodyType() {
		return RequestBuilder.KRR;
	}
}
