/*
 * Names the ValueTransformer class that ObjectMapper builds through its public no-argument
 * constructor to convert this field in both directions.
 */
package com.seltavel.cloud.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ValueTransformer를 상속받은 클래스를 추가해줘야한다.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonPropertyTransformer {
	Class<? extends ValueTransformer> value();
}
