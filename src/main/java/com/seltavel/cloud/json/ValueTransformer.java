package com.seltavel.cloud.json;

/**
 *  JSON 요소(필드)를 변환을 위해 정의한 추상 클래스.
 */
public abstract class ValueTransformer {

	/**
	 * JSON 요소(필드) 값을 Object 형태로 변환한다.
	 *
	 * @param jsonValue 변환할 JSON 요소 값
	 * @return 변환 결과
	 */
	public Object toObject(Object jsonValue) {
		// Both defaults return null, so a subclass that overrides only one direction sets null or
		// writes nothing in the other.
		return null;
	}

	/**
	 * Object 요소(필드) 값을 JSON 필드 형식으로 변환한다.<br>
	 * 이 메소드에서 null을 리턴하면 JSON에 추가되지 않는다.
	 *
	 * @param objectField 변환할 Object 요소(필드)
	 * @return 변환 결과
	 */
	public Object toJson(Object objectField) {
		return null;
	}
}
