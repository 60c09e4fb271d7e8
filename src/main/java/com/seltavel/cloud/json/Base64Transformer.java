/*
 * Converts strings to and from Base64, using UTF-8 for the text's bytes.
 */
package com.seltavel.cloud.json;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Base64Transformer extends StringToBase64Transformer {

	@Override
	protected Charset getEncoding() {
		return StandardCharsets.UTF_8;
	}
}
