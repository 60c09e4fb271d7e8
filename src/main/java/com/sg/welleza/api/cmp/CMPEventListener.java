package com.sg.welleza.api.cmp;

/** Told the result of a finished CMP command (a map of the issued certificates and keys). */
public interface CMPEventListener {
	void onSuccess(Object result) throws CMPException;
}
