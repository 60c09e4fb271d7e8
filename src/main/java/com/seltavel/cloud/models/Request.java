package com.seltavel.cloud.models;

import com.seltavel.cloud.APICaller;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.ObjectMapper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/**
 * Base of every request: the body is the request's fields as JSON, with the operation code of its
 * {@link Operation} annotation under "operation". The reply type is the type argument.
 */
public abstract class Request<ResultT extends Result> {
    @JsonPropertyName("operation")
    private final String operation = getClass().getAnnotation(Operation.class).value();

    public byte[] getBytes() {
        return new ObjectMapper().mapToJson(this).toString().getBytes(StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private Class<ResultT> getResultType() {
        Type type = getClass().getGenericSuperclass();
        return (Class<ResultT>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    public void call(Consumer<ResultT> onSuccess, Consumer<Exception> onError) {
        new APICaller<>(getResultType()).setRequest(this).setOnSuccess(onSuccess).setOnError(onError).enqueue();
    }
}
