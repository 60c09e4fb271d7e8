/*
 * Writes Boolean fields as "Y" or "N". On reading, "y" or "Y" gives true, any other string gives
 * false, and a non-string gives null.
 */
package com.seltavel.cloud.json;

import java.util.Optional;

public class YNtoBooleanTransformer extends ValueTransformer {
	@Override
	public Object toJson(Object objectField) {
		return Optional.of(objectField)
				.filter(o -> Boolean.class.equals(o.getClass()))
				.map(o -> (Boolean)o)
				.map(b -> b ? "Y" : "N")
				.orElse(null);
	}

	@Override
	public Object toObject(Object jsonValue) {
		return Optional.of(jsonValue)
				.filter(v -> String.class.equals(v.getClass()))
				.map(v -> (String)v)
				.map(s -> "Y".equalsIgnoreCase(s))
				.orElse(null);
	}
}
