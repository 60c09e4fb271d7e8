/*
 * Checks that StorageHelper's external-launch flag survives new helper instances, which means it
 * is kept in storage and not in the object. Also checks that AppPreferences returns a saved list
 * of recent items after a commit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.prilevio.app.BehindCheckApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StorageHelperTest {

    @Test
    public void externalAppLaunchOutlivesTheHelperAndClears() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(new StorageHelper(context).isExternalAppLaunched());
        // Every step uses a new helper. Setting false with an empty package name clears the flag
        // again.
        new StorageHelper(context).setExternalAppLaunched(true, "com.example.other");
        assertTrue(new StorageHelper(context).isExternalAppLaunched());
        new StorageHelper(context).setExternalAppLaunched(false, "");
        assertFalse(new StorageHelper(context).isExternalAppLaunched());
    }

    @Test
    @Config(application = BehindCheckApp.class)
    public void savedRecentItemsReadBack() {
        AppPreferences prefs = new AppPreferences("recent");
        prefs.saveRecentItems(new ArrayList<>(Arrays.asList("005930", "000660")));
        // The commit comes before the read, and the items must come back in the order they were
        // saved.
        prefs.commitSharedPreference();
        assertEquals(Arrays.asList("005930", "000660"), prefs.getRecentItems());
    }
}
