/*
 * Launches the manifest's launcher Activity under Robolectric and reports what appears. The custom
 * runner wraps each method block so that any throwable is printed by printStop rather than failing
 * the run. start() then plays up to 20 rounds: it launches each Activity started for a result,
 * hands each finished child's result to the first open Activity that accepts it, and idles the
 * main looper. It stops early when a round changes nothing. Finally, for each open Activity that
 * is not finishing, it prints the shown texts, saves a screenshot, lists the engine calls recorded
 * by ShadowMobilePlatformCommon and, if start.calls is set, runs that file.
 */
package com.prilevio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilevio.app.engine.ShadowMobilePlatformCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start runner (not a test; surefire runs it only when named):
 * <pre>mvn -B -q test -Dtest=StartApp [-Dstart.calls=FILE]</pre>
 * Robolectric is the host: it creates App from the manifest; the runner launches the manifest's launcher Activity,
 * then plays Android's part for the Activities that it starts for a result (starts them and hands their results
 * back). It prints the texts that the screens show and writes a screenshot of each open screen to
 * target/start-NAME.png. With -Dstart.calls it then has the engine stand-in run that engine-call file on the
 * MobilePlatformNative object. Where the program's own code stops, it prints the exception and its place.
 */
@RunWith(StartApp.Runner.class)
@Config(shadows = ShadowMobilePlatformCommon.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Prints a stop of the start (also one in App.onCreate, before the run begins) with its place. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Statement methodBlock(FrameworkMethod method) {
            // The whole Robolectric block is wrapped, and the throwable is swallowed after
            // printing, so a stop shows up as output and the method still counts as passed.
            final Statement block = super.methodBlock(method);
            return new Statement() {
                @Override
                public void evaluate() {
                    try {
                        block.evaluate();
                    } catch (Throwable t) {
                        printStop(t);
                    }
                }
            };
        }
    }

    /**
     * Walks to the innermost cause, prints it with its top frame, and adds the first com.prilevio
     * frame when that frame is not the top one; for example, an exception raised in a platform
     * method called from app code prints both lines.
     */
    static void printStop(Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
        StackTraceElement[] trace = cause.getStackTrace();
        StackTraceElement place = null;
        for (StackTraceElement e : trace) {
            if (e.getClassName().startsWith("com.prilevio.")) {
                place = e;
                break;
            }
        }
        System.out.println("START STOPPED: " + cause);
        if (trace.length > 0) System.out.println("  at " + trace[0]);
        if (place != null && place != trace[0]) System.out.println("  from " + place);
        String calls = System.getProperty("start.calls");
        // The note appears only when a calls file was asked for and the engine shadow never
        // received a native object to run it on.
        if (calls != null && !calls.isEmpty() && ShadowMobilePlatformCommon.getMobilePlatformNative() == null) {
            System.out.println("engine-call file not run: no MobilePlatformNative object reached the engine");
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            System.out.println("START STOPPED: the manifest names no launcher Activity");
            return;
        }
        // Index 0 holds the launcher Activity; the child loop below starts at 1, so the launcher
        // is never closed or handed back.
        List<Activity> open = new ArrayList<>();
        open.add(launchActivity(launch));
        // Android's part: start what an open Activity starts for a result, hand finished results back.
        for (int step = 0; step < 20; step++) {
            boolean changed = false;
            // Iterates over a copy because launching appends to open.
            for (Activity parent : new ArrayList<>(open)) {
                ShadowActivity.IntentForResult next = shadowOf(parent).getNextStartedActivityForResult();
                // Intents without an explicit component are skipped, since launchActivity loads
                // the class by component name.
                if (next == null || next.intent.getComponent() == null) continue;
                System.out.println(parent.getClass().getSimpleName() + " starts "
                        + next.intent.getComponent().getShortClassName() + " (request " + next.requestCode + ")");
                open.add(launchActivity(next.intent));
                changed = true;
            }
            for (Activity child : new ArrayList<>(open.subList(1, open.size()))) {
                if (!child.isFinishing()) continue;
                open.remove(child);
                // receiveResult throws when the parent did not start that intent for a result, so
                // parents are tried in order until one accepts; a child that no parent accepts is
                // still removed.
                for (Activity parent : open) {
                    ShadowActivity sp = shadowOf(parent);
                    ShadowActivity sc = shadowOf(child);
                    try {
                        sp.receiveResult(child.getIntent(), sc.getResultCode(), sc.getResultIntent());
                        System.out.println(child.getClass().getSimpleName() + " finished with result " + sc.getResultCode());
                        break;
                    } catch (RuntimeException notItsRequest) {
                        // not started by this one
                    }
                }
                changed = true;
            }
            // Idling the main looper lets work posted by new launches or delivered results run
            // before the next round checks for changes.
            ShadowLooper.idleMainLooper();
            // A round that neither launched nor closed anything ends the loop.
            if (!changed) break;
        }
        for (Activity activity : open) {
            if (activity.isFinishing()) continue;
            String name = activity.getClass().getSimpleName();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // An Activity whose content frame is missing or empty is reported, but gets neither
            // texts nor a screenshot.
            if (content == null || content.getChildCount() == 0) {
                System.out.println("screen " + name + " is open without views of its own");
                continue;
            }
            System.out.println("screen " + name + " shows:");
            printTexts(activity.getWindow().getDecorView(), "  ");
            File png = screenshot(activity.getWindow().getDecorView(), name);
            if (png != null) System.out.println("  screenshot: " + png.getPath());
        }
        System.out.println("engine entry points called: " + ShadowMobilePlatformCommon.getEngineCalls());
        String calls = System.getProperty("start.calls");
        if (calls != null && !calls.isEmpty()) {
            ShadowMobilePlatformCommon.runCalls(calls, System.out);
        }
    }

    /**
     * asSubclass throws ClassCastException if the component is not an Activity; setup drives the
     * Activity through create, start and resume, and the looper is idled so posted work runs
     * before the Activity is returned.
     */
    private static Activity launchActivity(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        controller.setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * Depth-first over the view tree; a view that is not shown is skipped with all its children,
     * empty texts are left out, and every level uses the same indent.
     */
    private static void printTexts(View view, String indent) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }

    private static File screenshot(View root, String name) throws Exception {
        // A view that has not been laid out has no size, so null is returned and the caller prints
        // no screenshot line.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The name comes from the simple class name, relative to the working directory; for
        // example, MainStartActivity gives target/start-MainStartActivity.png, which overwrites
        // any earlier file of that name.
        File file = new File("target", "start-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
