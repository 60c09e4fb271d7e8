/*
 * Converts between Java objects and org.json trees by reflection over the non-static fields of a
 * class and all its superclasses. mapToJson and mapToObject walk the fields from getFieldStream
 * and hand each one to putToJson or putToObject. Those pick a path from the field's declared type:
 * a JsonPropertyTransformer first, then plain values, then arrays element by element, and anything
 * else as a nested object through a recursive call. JsonPropertyName replaces the key in both
 * directions. No state is kept between calls, and checked reflection and JSON exceptions reach the
 * caller wrapped in RuntimeException.
 */
package com.seltavel.cloud.json;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ObjectMapper {

	/**
	 * Builds a new transformer on every call, so no instance is shared between fields.
	 * getConstructor finds only a public no-argument constructor, and its absence or a failing
	 * constructor becomes a RuntimeException. An unannotated field gives null.
	 */
	private static ValueTransformer getFieldTransformer(Field field) {
		return Optional.ofNullable(field.getAnnotation(JsonPropertyTransformer.class))
				.map(JsonPropertyTransformer::value)
				.map(t -> {
					try {
						return t.getConstructor().newInstance();
					} catch (NoSuchMethodException e) {
						throw new RuntimeException(String.format("No-args constructor for class [%s] does not exist.", t.getName()), e);
					} catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
						throw new RuntimeException(String.format("Failed to instantiate [%s].", t.getName()), e);
					}
				})
				.orElse(null);
	}

	/**
	 * Only putToObject asks for this, so element transformers apply when reading arrays and never
	 * when writing them.
	 */
	private static ValueTransformer getElementTransformer(Field field) {
		return Optional.ofNullable(field.getAnnotation(JsonElementTransformer.class))
				.map(JsonElementTransformer::value)
				.map(t -> {
					try {
						return t.getConstructor().newInstance();
					} catch (NoSuchMethodException e) {
						throw new RuntimeException(String.format("No-args constructor for class [%s] does not exist.", t.getName()), e);
					} catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
						throw new RuntimeException(String.format("Failed to instantiate [%s].", t.getName()), e);
					}
				})
				.orElse(null);
	}

	/**
	 * Recurses up the superclass chain and puts each class's declared fields in front of those
	 * already collected, stopping when getSuperclass returns null. For B extends A, the order is
	 * Object's fields, then A's, then B's.
	 */
	private Stream<Field> getFieldStream(final Class<?> clazz, Stream<Field> stream) {

		stream = Stream.concat(Arrays.stream(clazz.getDeclaredFields()), stream);
		Class<?> superClass = clazz.getSuperclass();

		if (superClass == null) {
			return stream;
		}

		return getFieldStream(superClass, stream);
	}

	private void putToJson(JSONObject json, Object o, Field field) throws JSONException, IllegalAccessException {
		// The path is chosen from the declared type, not from the runtime value. For example, a
		// field declared Object that holds an Integer goes to mapToJson.
		Class<?> clazz = field.getType();

		String propName = Optional.ofNullable(field.getAnnotation(JsonPropertyName.class))
				.map(JsonPropertyName::value)
				.orElse(field.getName());

		// This is needed to read private fields, including those inherited from ancestors.
		field.setAccessible(true);

		Object fieldValue = field.get(o);

		// 필드값이 없으면 JSON에 추가하지 않는다. -_-;
		if (fieldValue == null) {
			return;
		}

		ValueTransformer transformer = getFieldTransformer(field);

		if (transformer != null) {
			// If the transformer returns null, the json.put below removes the key, which is how a
			// transformer leaves a value out.
			fieldValue = transformer.toJson(fieldValue);
		} else if (clazz.isPrimitive() || Number.class.isAssignableFrom(clazz) || clazz.equals(String.class) || clazz.equals(Boolean.class)) {
			// 기본형, 숫자, 문자열은 그대로 넣는다.
		} else if (clazz.isArray()) {
			JSONArray jsonArray = new JSONArray();
			Class<?> componentType = clazz.getComponentType();

			//noinspection rawtypes
			Class clazzType = (Class)componentType;

			// Array.get boxes primitive elements, so int[]{1, 2} becomes [1, 2].
			if (componentType.isPrimitive() || Number.class.isAssignableFrom(componentType) || componentType.equals(String.class)) {
				for(int i = 0; i < Array.getLength(fieldValue); i++) {
					jsonArray.put(Array.get(fieldValue, i));
				}
			} else {
				// Other component types are cast to Object[]. Each element becomes a nested
				// JSONObject, or JSONObject.NULL when it is null, so positions are kept.
				for(Object value : (Object[])fieldValue) {
					jsonArray.put(value == null ? JSONObject.NULL : mapToJson(value));
				}
			}

			fieldValue = jsonArray;
		} else {
			fieldValue = mapToJson(fieldValue);
		}

		// Ancestor fields are visited first, so a subclass field with the same key is put later
		// and replaces the ancestor's value.
		json.put(propName, fieldValue);
	}

	public JSONObject mapToJson(Object o) {
		JSONObject json = new JSONObject();

		getFieldStream(o.getClass(), Stream.empty())
				.filter(f -> !f.getDeclaringClass().equals(Object.class))
				.filter(f -> !Modifier.isStatic(f.getModifiers()))
				.forEach(f -> {
					try {
						putToJson(json, o, f);
					} catch (JSONException | IllegalAccessException e) {
						// Checked exceptions cannot leave the lambda, so they are rethrown
						// unchecked and stop the whole mapping.
						throw new RuntimeException(e);
					}
				});

		return json;
	}

	/**
	 * Expects an array. Nested arrays become nested JSONArrays, beans become JSONObjects and null
	 * elements JSON nulls.
	 */
	public JSONArray mapToJsonArray(Object o) {
		JSONArray json = new JSONArray();

		for(int i = 0; i < Array.getLength(o); i++) {
			Object e = Array.get(o, i);
			if (e == null) {
				json.put(JSONObject.NULL);
				continue;
			}
			// Unlike putToJson, this branch is chosen from each element's runtime class.
			Class<?> clazz = e.getClass();

			if (clazz.isArray()) {
				json.put(mapToJsonArray(e));
			} else if (clazz.isPrimitive() || Number.class.isAssignableFrom(clazz) || clazz.equals(String.class)) {
				json.put(e);
			} else {
				json.put(mapToJson(e));
			}
		}

		return json;
	}

	/**
	 * Narrowing casts wrap silently, e.g. 300 read into a byte becomes 44. Any type not listed is
	 * read as a char, from an integer code or from the first letter of a string.
	 */
	private Object getPrimitiveValue(JSONObject json, String name, Class<?> fieldClass) throws JSONException {
		if (fieldClass.equals(long.class) || fieldClass.equals(Long.class)) {
			return json.getLong(name);
		} else if (fieldClass.equals(int.class) || fieldClass.equals(Integer.class)) {
			return json.getInt(name);
		} else if (fieldClass.equals(short.class) || fieldClass.equals(Short.class)) {
			// For example, 40000 becomes (short) -25536.
			return (short) json.getInt(name);
		} else if (fieldClass.equals(byte.class) || fieldClass.equals(Byte.class)) {
			return (byte) json.getInt(name);
		} else if (fieldClass.equals(double.class) || fieldClass.equals(Double.class)) {
			return json.getDouble(name);
		} else if (fieldClass.equals(float.class) || fieldClass.equals(Float.class)) {
			return (float) json.getDouble(name);
		} else if (fieldClass.equals(boolean.class) || fieldClass.equals(Boolean.class)) {
			return json.getBoolean(name);
		} else if (fieldClass.equals(BigDecimal.class)) {
			// The value is parsed from its string form, so a stored 1.5 gives BigDecimal 1.5.
			return new BigDecimal(json.get(name).toString());
		} else if (fieldClass.equals(BigInteger.class)) {
			// The fraction is dropped, so 12.9 gives 12.
			return new BigDecimal(json.get(name).toString()).toBigInteger();
		} else if (json.get(name) instanceof Number) {
			return (char) json.getInt(name);
		} else {
			// Takes the first character, so "xyz" gives 'x'. An empty string throws
			// StringIndexOutOfBoundsException.
			return json.get(name).toString().charAt(0);
		}
	}

	/**
	 * Same narrowing rules as the JSONObject version, read by array index. Any type not listed is
	 * read as an integer code and cast to char.
	 */
	private Object getPrimitiveValue(JSONArray json, int index, Class<?> fieldClass) throws JSONException {
		if (fieldClass.equals(long.class) || fieldClass.equals(Long.class)) {
			return json.getLong(index);
		} else if (fieldClass.equals(int.class) || fieldClass.equals(Integer.class)) {
			return json.getInt(index);
		} else if (fieldClass.equals(short.class) || fieldClass.equals(Short.class)) {
			return (short) json.getInt(index);
		} else if (fieldClass.equals(byte.class) || fieldClass.equals(Byte.class)) {
			return (byte) json.getInt(index);
		} else if (fieldClass.equals(double.class) || fieldClass.equals(Double.class)) {
			return json.getDouble(index);
		} else if (fieldClass.equals(float.class) || fieldClass.equals(Float.class)) {
			return (float) json.getDouble(index);
		} else if (fieldClass.equals(boolean.class) || fieldClass.equals(Boolean.class)) {
			return json.getBoolean(index);
		} else {
			// A non-numeric element here makes getInt throw JSONException.
			return (char) json.getInt(index);
		}
	}

	/**
	 * Unlike putToJson, the field is only made accessible and set after the value is fully built,
	 * so a failure partway through leaves the field unchanged.
	 */
	private void putToObject(Object obj, JSONObject json, Field field) throws JSONException, IllegalAccessException {
		String name = Optional.ofNullable(field.getAnnotation(JsonPropertyName.class))
				.map(JsonPropertyName::value)
				.orElseGet(field::getName);

		// A missing key or an explicit JSON null leaves the field at whatever the no-argument
		// constructor set.
		if (!json.has(name)) {
			return;
		}

		if (json.isNull(name)) {
			return;
		}

		Object value;
		Class<?> fieldClass = field.getType();

		ValueTransformer transformer = getFieldTransformer(field);

		if (transformer != null) {
			// The transformer receives the raw value from json.get, and its result is assigned
			// without further checks.
			value = transformer.toObject(json.get(name));
		} else if (fieldClass.equals(String.class)) {
			value = json.getString(name);
		} else if (fieldClass.isPrimitive() || Number.class.isAssignableFrom(fieldClass) || fieldClass.equals(Boolean.class)) {
			value = getPrimitiveValue(json, name, fieldClass);
		} else if (fieldClass.isArray()) {
			Class<?> componentType = fieldClass.getComponentType();

			//noinspection rawtypes
			Class clazzType = (Class)componentType;

			JSONArray jsonArray = json.getJSONArray(name);
			ValueTransformer elementTransformer = getElementTransformer(field);

			value = Array.newInstance(componentType, jsonArray.length());

			// An element transformer takes priority over the type-based branches below. The array
			// already has exactly the JSON array's length.
			if (elementTransformer != null) {
				for(int i = 0; i < jsonArray.length(); i++) {
					Array.set(value, i, elementTransformer.toObject(jsonArray.get(i)));
				}
			} else if (componentType.equals(String.class)) {
				for(int i = 0; i < jsonArray.length(); i++) {
					Array.set(value, i, jsonArray.getString(i));
				}
			} else if (componentType.isPrimitive() || Number.class.isAssignableFrom(componentType)) {
				for(int i = 0; i < jsonArray.length(); i++) {
					Array.set(value, i, getPrimitiveValue(jsonArray, i, componentType));
				}
			} else {
				for(int i = 0; i < jsonArray.length(); i++) {
					// Each element must be a JSON object. A null or scalar element makes
					// getJSONObject throw, and the caller rethrows it unchecked.
					Array.set(value, i, mapToObject(jsonArray.getJSONObject(i), clazzType));
				}
			}
		} else {
			// A nested bean needs a JSON object under the key, otherwise getJSONObject throws
			// JSONException.
			value = mapToObject(json.getJSONObject(name), fieldClass);
		}

		field.setAccessible(true);
		field.set(obj, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T mapToObject(JSONObject json, Class<T> clazz) {
		T obj;

		try {
			// getConstructor finds only a public no-argument constructor. The instance it builds
			// keeps its defaults for keys the JSON lacks.
			obj = clazz.getConstructor().newInstance();
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(String.format("No-args constructor for class [%s] does not exist.", clazz.getName()), e);
		} catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
			throw new RuntimeException(String.format("Failed to instantiate [%s].", clazz.getName()), e);
		}

		// JSON keys that match no field are ignored.
		getFieldStream(clazz, Stream.empty()).filter(f -> !Modifier.isStatic(f.getModifiers())).forEach(f -> {
			try {
				putToObject(obj, json, f);
			} catch (JSONException | IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		});

		return obj;
	}

	@SuppressWarnings("unchecked")
	public <T> T[] mapToObject(JSONArray json, Class<T> clazz) {
		// The result has the JSON array's length. Classes other than String, primitives and
		// Numbers are mapped as beans, one JSON object per element.
		T[] obj = (T[])Array.newInstance(clazz, json.length());

		try {
			if (clazz.equals(String.class)) {
				for(int i = 0; i < json.length(); i++) {
					Array.set(obj, i, json.getString(i));
				}
			} else if (clazz.isPrimitive() || Number.class.isAssignableFrom(clazz)) {
				for(int i = 0; i < json.length(); i++) {
					Array.set(obj, i, getPrimitiveValue(json, i, clazz));
				}
			} else {
				for(int i = 0; i < json.length(); i++) {
					Array.set(obj, i, mapToObject(json.getJSONObject(i), clazz));
				}
			}
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}

		return obj;
	}
}
