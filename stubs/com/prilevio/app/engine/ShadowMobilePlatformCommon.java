package com.prilevio.app.engine;

import com.prilevio.app.commoninterface.MobilePlatformCommon;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native engine behind MobilePlatformCommon (its library is not in the project and can't be had).
 * A Robolectric shadow: it replaces the library load and answers the natives plainly. It keeps what Java hands it
 * (the MobilePlatformNative object, the data path, the ext frame), keeps the settings that Java writes and reads
 * (setData and getData) in memory, and every other native returns its neutral value (0, false, null). It draws no
 * screen and trades nothing.
 * As the host, it runs a plain-text file of engine calls on the MobilePlatformNative object (runCalls): one call a
 * line, the method name and then its int, long, boolean or string arguments ("..." for a string with blanks), lines
 * with # are comments. Each result is printed.
 */
@Implements(MobilePlatformCommon.class)
public class ShadowMobilePlatformCommon {
    private static Object mobilePlatformNative;
    private static Object extFrameView;
    private static String dirPath;
    private static final List<String> engineCalls = new ArrayList<>();
    private static final Map<String, Object> data = new HashMap<>();

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Resetter
    public static void reset() {
        mobilePlatformNative = null;
        extFrameView = null;
        dirPath = null;
        engineCalls.clear();
        data.clear();
    }

    /** The MobilePlatformNative object that Java handed the engine, or null. */
    public static Object getMobilePlatformNative() {
        return mobilePlatformNative;
    }

    public static Object getExtFrameView() {
        return extFrameView;
    }

    public static String getDirPath() {
        return dirPath;
    }

    /** The engine's start-up entry points that Java called, in order. */
    public static List<String> getEngineCalls() {
        return engineCalls;
    }

    @Implementation
    protected void setMobilePlatformNative(Object mpNative) {
        mobilePlatformNative = mpNative;
        engineCalls.add("setMobilePlatformNative");
    }

    @Implementation
    protected void setExtFrameView(Object extFrame) {
        extFrameView = extFrame;
    }

    @Implementation
    protected void setDirPath(String path) {
        dirPath = path;
        engineCalls.add("setDirPath");
    }

    @Implementation
    protected void initPlatformCore() {
        engineCalls.add("initPlatformCore");
    }

    @Implementation
    protected void startApp() {
        engineCalls.add("startApp");
    }

    @Implementation
    protected void startView() {
        engineCalls.add("startView");
    }

    private static Object get(String section, String key, Object defaultValue) {
        Object value = data.get(section + "\n" + key);
        return value == null ? defaultValue : value;
    }

    @Implementation
    protected int getDataInt(String section, String key, int defaultValue) {
        return (Integer) get(section, key, defaultValue);
    }

    @Implementation
    protected String getDataString(String section, String key, String defaultValue) {
        return (String) get(section, key, defaultValue);
    }

    @Implementation
    protected String[] getDataStringArray(String section, String key, String[] defaultValue) {
        return (String[]) get(section, key, defaultValue);
    }

    @Implementation
    protected double getDataDouble(String section, String key, double defaultValue) {
        return (Double) get(section, key, defaultValue);
    }

    @Implementation
    protected void setDataInt(String section, String key, int value) {
        data.put(section + "\n" + key, value);
    }

    @Implementation
    protected void setDataString(String section, String key, String value) {
        data.put(section + "\n" + key, value);
    }

    @Implementation
    protected void setDataStringArray(String section, String key, String[] value) {
        data.put(section + "\n" + key, value);
    }

    @Implementation
    protected void setDataDouble(String section, String key, double value) {
        data.put(section + "\n" + key, value);
    }

    /** Runs the engine-call file on the MobilePlatformNative object, printing each call and its result. */
    public static void runCalls(String file, PrintStream out) throws IOException {
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            List<String> words = split(line.trim());
            if (words.isEmpty() || words.get(0).startsWith("#")) continue;
            out.println("engine call: " + line.trim());
            if (mobilePlatformNative == null) {
                out.println("  -> no MobilePlatformNative object was handed to the engine");
                continue;
            }
            try {
                out.println("  -> " + show(call(mobilePlatformNative, words.get(0), words.subList(1, words.size()))));
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                StackTraceElement place = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : null;
                out.println("  -> threw " + cause + (place == null ? "" : " at " + place));
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                out.println("  -> " + e);
            }
        }
    }

    private static Object call(Object target, String name, List<String> args) throws ReflectiveOperationException {
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.size()) continue;
            Object[] values = convert(method.getParameterTypes(), args);
            if (values != null) return method.invoke(target, values);
        }
        throw new NoSuchMethodException(name + " with " + args.size() + " int/long/boolean/string arguments " + args);
    }

    private static Object[] convert(Class<?>[] types, List<String> args) {
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            String arg = args.get(i);
            try {
                if (types[i] == int.class || types[i] == Integer.class) values[i] = Integer.parseInt(arg);
                else if (types[i] == long.class || types[i] == Long.class) values[i] = Long.parseLong(arg);
                else if (types[i] == boolean.class || types[i] == Boolean.class) {
                    if (!arg.equals("true") && !arg.equals("false")) return null;
                    values[i] = Boolean.parseBoolean(arg);
                } else if (types[i] == String.class) values[i] = arg;
                else return null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return values;
    }

    private static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = null;
        boolean quoted = false;
        for (char c : line.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                if (word == null) word = new StringBuilder();
            } else if (Character.isWhitespace(c) && !quoted) {
                if (word != null) words.add(word.toString());
                word = null;
            } else {
                if (word == null) word = new StringBuilder();
                word.append(c);
            }
        }
        if (word != null) words.add(word.toString());
        return words;
    }

    private static String show(Object value) {
        if (value instanceof byte[]) return "byte[" + ((byte[]) value).length + "] " + Arrays.toString((byte[]) value);
        if (value instanceof int[]) return Arrays.toString((int[]) value);
        if (value instanceof Object[]) return Arrays.deepToString((Object[]) value);
        if (value instanceof String) return "\"" + value + "\"";
        return String.valueOf(value);
    }
}
