package com.sg.welleza.api.cmp2.impl;

import com.sg.welleza.api.cmp.PKIMessageCommon;

/**
 * The protection of a PKIMessage (password-based MAC or signature of header and body): the
 * library's first CMP version holds it (cmp.PKIMessageCommon).
 */
public class ProtectedPKIMessage extends PKIMessageCommon {
	public ProtectedPKIMessage(String referNumber, byte[] authCode) {
		super(referNumber, authCode);
	}
}
