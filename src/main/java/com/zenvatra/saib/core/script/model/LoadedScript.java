package com.zenvatra.saib.core.script.model;

/** The version manager's name for content.model.LoadedScript: both name the one cached script. */
public class LoadedScript extends com.zenvatra.saib.core.content.model.LoadedScript {
}
