package com.ellazo.kezc.cert.util;

import com.ellazo.kezc.util.KicaLog;
import com.sg.welleza.api.cmp.CMPEventListener;

/**
 * Listener of a revocation without a reason: the CA's confirmation carries nothing to store, so it is only logged.
 */
class DefaultRevocationListener implements CMPEventListener {
	final CMPUtil cmpUtil;

	DefaultRevocationListener(CMPUtil cmpUtil) {
		this.cmpUtil = cmpUtil;
	}

	@Override
	public void onSuccess(Object object) {
		KicaLog.d("revocation confirmed: " + object);
	}
}
