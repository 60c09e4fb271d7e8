package com.sg.welleza.api.cmp2.crmf;

import com.sg.welleza.api.cmp.UserInfo;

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
