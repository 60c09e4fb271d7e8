/*
 * Base64 string transformer whose text bytes use the EUC-KR charset.
 */
package com.seltavel.cloud.json;

import java.nio.charset.Charset;

public class EucKrBase64Transformer extends StringToBase64Transformer {

	@Override
	protected Charset getEncoding() {
		return Charset.forName("euc-kr");
	}
}
