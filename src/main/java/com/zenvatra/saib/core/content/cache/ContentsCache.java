package com.zenvatra.saib.core.content.cache;

import com.zenvatra.saib.core.content.model.LoadedScript;

/** Read side of the script cache that the version manager fills (script.cache.ContentsCache). */
public class ContentsCache {
    public static LoadedScript get(String name) {
        return com.zenvatra.saib.core.script.cache.ContentsCache.getScript(name);
    }
}
