package com.prilevio.app;

import com.prilevio.app.engine.ShadowMobilePlatformCommon;

import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start runner's try behind App's application check (the check stays in force in App; tries begin behind it):
 * <pre>mvn -B -q test -Dtest=TryApp [-Dstart.calls=FILE]</pre>
 * Same run as StartApp, on BehindCheckApp.
 */
@RunWith(StartApp.Runner.class)
@Config(application = BehindCheckApp.class, shadows = ShadowMobilePlatformCommon.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TryApp extends StartApp {
}
