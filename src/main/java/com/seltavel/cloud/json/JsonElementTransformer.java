package com.seltavel.cloud.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * JSON 배열의 요소들을 변환하기 위해 사용한다.
 * JSON 요소 하나를 변환하려면 JsonPropertyTransformer 어노테이션을 사용한다.
 *
 * ValueTransformer를 상속받은 클래스를 추가해줘야한다.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonElementTransformer {
	/**
	 * Read only: each array element goes through it when reading, and writing arrays ignores it.
	 */
	Class<? extends ValueTransformer> value();
}
