package com.zenvatra.saib.core.content.model;

/** A downloaded script in plain text with the hash of its published form. */
public class LoadedScript {
    public String hash;
    public String script;
}
