package com.prilevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.prilevio.app.util.ConversionPixelToDpi;
import com.prilevio.app.view.PermissionCheckView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.StringDecoder;

/**
 * The start's permission screen, which MainStartActivity opens first with the state that HPermissionChecker found.
 * (App itself stops in onCreate where the hidden system-service name finds nothing, and MainStartActivity where
 * CPUInfo runs its empty command, so these run on the plain Application.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StartTest {

    private PermissionCheckView open(int nState) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionCheckView.class);
        // the extra's name as PermissionCheckView reads it
        intent.putExtra(StringDecoder.decode(-2035108544, 1936968073, -2069834027, -1965155719, new byte[]{}, false), nState);
        return Robolectric.buildActivity(PermissionCheckView.class, intent).setup().get();
    }

    @Test
    public void grantedPermissionsCloseTheScreenAtOnce() {
        PermissionCheckView view = open(PermissionCheckView.PERMISSION_ACTIVITY_STATE_OK);

        assertTrue(view.isFinishing());
        assertEquals(PermissionCheckView.PERMISSION_ACTIVITY_STATE_OK, shadowOf(view).getResultCode());
    }

    @Test
    public void deniedCheckLeadsToTheSettingsPage() {
        PermissionCheckView view = open(PermissionCheckView.PERMISSION_ACTIVITY_STATE_DENIEDCHECK);
        assertEquals(View.VISIBLE, view.layoutMain_01.getVisibility());

        view.Btn_OK_01.performClick();
        assertEquals(View.GONE, view.layoutMain_01.getVisibility());
        assertEquals(View.VISIBLE, view.layoutMain_03.getVisibility());

        view.Btn_OK_03.performClick();
        assertEquals(PermissionCheckView.PERMISSION_ACTIVITY_STATE_APPSETTING, shadowOf(view).getResultCode());
        assertTrue(view.isFinishing());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void theButtonsTextIsScaledOnce() {
        float density = ConversionPixelToDpi.DISPLAY_DESTINY;
        ConversionPixelToDpi.DISPLAY_DESTINY = 3; // as the lock screen leaves it on this screen
        try {
            assertEquals(54f, open(PermissionCheckView.PERMISSION_ACTIVITY_STATE_DENIEDCHECK).Btn_OK_01.getTextSize(), 0.5f);
        } finally {
            ConversionPixelToDpi.DISPLAY_DESTINY = density;
        }
    }
}
