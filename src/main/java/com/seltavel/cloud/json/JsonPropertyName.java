/*
 * Gives the JSON key ObjectMapper reads and writes for a field in place of its name.
 */
package com.seltavel.cloud.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonPropertyName {
	String value();
}
