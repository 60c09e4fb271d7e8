/*
 * Process-wide static store: scripts live in a concurrent map keyed by name, while the metadata
 * and the time of the last check are read and written under the class lock, so each getter sees
 * the latest set.
 */
package com.zenvatra.saib.core.script.cache;

import com.zenvatra.saib.core.script.model.LoadedScript;

import org.json.JSONObject;

import java.util.concurrent.ConcurrentHashMap;

/** In-memory cache of the version metadata and of the scripts downloaded for it. */
public class ContentsCache {
    /**
     * Putting a name again replaces its script; a name never put gives null.
     */
    private static final ConcurrentHashMap<String, LoadedScript> scripts = new ConcurrentHashMap<>();
    private static JSONObject contentsMeta;
    private static long lastCheckTime;

    public static synchronized JSONObject getContentsMeta() {
        return contentsMeta;
    }

    public static synchronized void setContentsMeta(JSONObject meta) {
        contentsMeta = meta;
    }

    public static synchronized long getLastCheckTime() {
        return lastCheckTime;
    }

    public static synchronized void setLastCheckTime(long time) {
        lastCheckTime = time;
    }

    public static LoadedScript getScript(String name) {
        return scripts.get(name);
    }

    public static void putScript(String name, LoadedScript script) {
        scripts.put(name, script);
    }
}
