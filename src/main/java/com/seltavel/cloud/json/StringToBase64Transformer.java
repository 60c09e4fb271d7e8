/*
 * Carries a String field as the Base64 of its bytes in the charset a subclass supplies. Values
 * that are not exactly a String become null.
 */
package com.seltavel.cloud.json;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Optional;

public abstract class StringToBase64Transformer extends ValueTransformer {

	@Override
	public Object toObject(Object jsonValue) {
		return Optional.of(jsonValue)
				.filter(v -> String.class.equals(v.getClass()))
				.map(v -> (String)v)
				.map(s -> Base64.decode(s, Base64.DEFAULT))
				.map(s -> new String(s, getEncoding()))
				.orElse(null);
	}

	@Override
	public Object toJson(Object objectField) {
		return Optional.of(objectField)
				.filter(v -> String.class.equals(v.getClass()))
				.map(v -> (String)v)
				.map(s -> s.getBytes(getEncoding()))
				.map(s -> Base64.encodeToString(s, Base64.NO_WRAP))
				.orElse(null);
	}

	protected abstract Charset getEncoding();
}
