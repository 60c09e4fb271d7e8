package com.squareup.duktape;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

import java.io.Closeable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for duktape-android's Duktape (a JavaScript engine in a native library that does not
 * load on the JVM): the called members only, handed on to Mozilla Rhino. Like Duktape, evaluate
 * gives back a String, Double or Boolean (null for anything else), a script error comes out as a
 * DuktapeException, and set() binds a Java object to a global name through the methods of an
 * interface (arguments converted to the parameter types).
 */
public final class Duktape implements Closeable {
    private final ScriptableObject scope;
    private boolean closed;

    private Duktape() {
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    public static Duktape create() {
        return new Duktape();
    }

    private static Context enter() {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1);
        cx.setLanguageVersion(Context.VERSION_ES6);
        return cx;
    }

    public synchronized Object evaluate(String script, String fileName) {
        if (closed) {
            throw new NullPointerException("Null Duktape context - did you close your Duktape?");
        }
        Context cx = enter();
        try {
            Object result = cx.evaluateString(scope, script, fileName, 1, null);
            if (result instanceof CharSequence) return result.toString();
            if (result instanceof Number) return ((Number) result).doubleValue();
            if (result instanceof Boolean) return result;
            return null;
        } catch (RhinoException e) {
            throw new DuktapeException(e.details() + " (" + fileName + ":" + e.lineNumber() + ")");
        } finally {
            Context.exit();
        }
    }

    public Object evaluate(String script) {
        return evaluate(script, "?");
    }

    public synchronized <T> void set(String name, Class<T> type, final T object) {
        if (!type.isInterface()) {
            throw new UnsupportedOperationException("Only interfaces can be bound. Received: " + type);
        }
        Context cx = enter();
        try {
            NativeObject bound = new NativeObject();
            for (final Method method : type.getMethods()) {
                bound.put(method.getName(), bound, new BaseFunction() {
                    @Override
                    public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
                        Class<?>[] types = method.getParameterTypes();
                        Object[] javaArgs = new Object[types.length];
                        for (int i = 0; i < types.length; i++) {
                            javaArgs[i] = toJava(i < args.length ? args[i] : Undefined.instance, types[i]);
                        }
                        try {
                            Object result = method.invoke(object, javaArgs);
                            return result == null ? Undefined.instance : Context.javaToJS(result, scope);
                        } catch (InvocationTargetException e) {
                            throw Context.throwAsScriptRuntimeEx(e.getCause());
                        } catch (IllegalAccessException e) {
                            throw Context.throwAsScriptRuntimeEx(e);
                        }
                    }
                });
            }
            ScriptableObject.putProperty(scope, name, bound);
        } finally {
            Context.exit();
        }
    }

    private static Object toJava(Object value, Class<?> type) {
        boolean missing = value == null || value == Undefined.instance;
        if (type == String.class) return missing ? null : Context.toString(value);
        if (type == int.class || type == Integer.class) return missing ? 0 : (int) Context.toNumber(value);
        if (type == long.class || type == Long.class) return missing ? 0L : (long) Context.toNumber(value);
        if (type == double.class || type == Double.class) return missing ? 0d : Context.toNumber(value);
        if (type == boolean.class || type == Boolean.class) return !missing && Context.toBoolean(value);
        return missing ? null : Context.jsToJava(value, type);
    }

    @Override
    public synchronized void close() {
        // Only marks this object closed, so later evaluate calls throw; unlike duktape-android,
        // whose close frees its native engine, the Rhino scope stays in memory.
        closed = true;
    }
}
