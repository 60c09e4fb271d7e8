/*
 * Sets up a shadowed Wi-Fi service whose connection info has no MAC address. It checks that
 * creating DeviceManager and LockScreenDeviceManager neither hangs nor leaves the adapter in
 * another state than it found: on stays on, and off ends off. The managers run on a daemon thread
 * joined for ten seconds, so a manager stuck waiting fails the test instead of blocking it.
 * Anything the thread throws reaches the test thread through the failure field.
 */
package com.prilevio.app.mtsmainframe.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.prilevio.app.App;
import com.prilevio.app.BehindCheckApp;
import com.prilevio.app.mtsmainframe.MainStartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowWifiInfo;

import unnamed.STLst;

/** The Wi-Fi adapter as the device managers leave it when it reports no MAC address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BehindCheckApp.class)
public class DeviceManagerTest {
    private WifiManager wifi;
    /**
     * The maker thread writes this and the test reads it only after join, which makes the write
     * visible here.
     */
    private Throwable failure;

    @Before
    public void adapterWithoutMacAddress() {
        App.getInstance().setMainActivityContext(Robolectric.buildActivity(MainStartActivity.class).get());
        wifi = (WifiManager) App.getInstance().getSystemService(Context.WIFI_SERVICE);
        // the managers ask for the Wi-Fi service by their own (hidden) names of it
        ShadowContextImpl context = Shadow.extract(App.getInstance().getBaseContext());
        // The same WifiManager is registered under both names the managers look up, so each lookup
        // reaches the shadow configured below.
        context.setSystemService(STLst.STLtm(-794045438, 292910041, 615057837, new byte[]{}, false), wifi);
        context.setSystemService(STLst.STLtp(1442696897, -925754170, new byte[]{}, 1465394277, -592670308, false), wifi);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // A null MAC address is the case under test.
        shadowOf(info).setMacAddress(null);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** Makes both managers on a thread of their own, which must end within ten seconds. */
    private void makeTheManagers() throws Throwable {
        Thread maker = new Thread(() -> {
            try {
                new DeviceManager();
                new LockScreenDeviceManager();
            } catch (Throwable t) {
                failure = t;
            }
        });
        // As a daemon, the thread cannot keep the JVM running if a manager never returns.
        maker.setDaemon(true);
        maker.start();
        maker.join(10000);
        // join returns after ten seconds even if the thread is still running. A live thread means
        // a manager is still waiting.
        assertFalse("still waiting for the MAC address", maker.isAlive());
        if (failure != null) throw failure;
    }

    @Test
    public void enabledWifiStaysOn() throws Throwable {
        wifi.setWifiEnabled(true);
        makeTheManagers();
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void disabledWifiIsWaitedForOnlyAWhileAndTurnedOffAgain() throws Throwable {
        wifi.setWifiEnabled(false);
        makeTheManagers();
        // The adapter ends switched off, as it was before the managers were made.
        assertFalse(wifi.isWifiEnabled());
    }
}
