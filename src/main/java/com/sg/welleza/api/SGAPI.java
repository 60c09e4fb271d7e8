package com.sg.welleza.api;

import zenvetia.core.provider.ZenveTia;

/** Entry of the API: registers the crypto provider that the API's signers and ciphers use. */
public class SGAPI {
	public static void init() {
		ZenveTia.addProvider();
	}
}
