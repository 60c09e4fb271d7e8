package com.sg.welleza.api.cmp;

import org.bouncycastle.asn1.cmp.PKIStatusInfo;

/** What reading a CertRepMessage shares: the status of each response must be granted. */
public class CertRepMessageCommon {
	/** Throws IllegalStateException (with the status text) unless granted or granted with mods. */
	protected void checkPKIStatusInfo(PKIStatusInfo status) {
		PKIStatusInfoParser parser = new PKIStatusInfoParser(status);
		if (parser.getStatusCode() != 0 && parser.getStatusCode() != 1)
			throw new IllegalStateException(parser.toString());
	}
}
