package com.prilevio.app.mtsmainframe.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.kezc.KICACert;
import com.ellazo.kezc.cert.CertinfoListTest;
import com.ellazo.kezc.cert.vo.CertPath;
import com.prilevio.app.App;
import com.prilevio.app.BehindCheckApp;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.app.engine.ShadowMobilePlatformCommon;
import com.prilevio.app.mtsmainframe.MainStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The engine's KICA calls as MobilePlatformNative hands them to KezcCertificationManager: count, list and pick, remove.
 * (MainStartActivity.onCreate stops at CPUInfo's hidden command, so the main screen is made without it, with the
 * KICACert that onCreate gives it.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BehindCheckApp.class, shadows = ShadowMobilePlatformCommon.class)
public class KezcCertificationManagerTest {
    static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
        java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
        zenvetia.core.provider.ZenveTia.addProvider();
    }

    /** The engine's side of the answers that Java sends back. */
    static class Engine extends MobilePlatformCommon {
        final List<String> answers = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void sendEzcertResult(int kind, String text) {
            answers.add(kind + " " + text);
        }
    }

    @Test
    public void countsListsHandsThePickedCertificateToTheEngineAndRemovesIt() throws Exception {
        MainStartActivity main = Robolectric.buildActivity(MainStartActivity.class).get();
        App.getInstance().setMainActivityContext(main);
        main.m_KicaCert = new KICACert(main);
        Engine engine = new Engine();
        App.getInstance().setMPCommon(engine);
        KezcCertificationManager kezc = new KezcCertificationManager();

        File dir = CertinfoListTest.store(new File(CertPath.certpath), "hong", "1.2.410.200004.5.2.1.2", true);
        CertinfoListTest.store(new File(CertPath.certpath), "kim", "1.2.410.200004.5.2.1.2", false);
        assertEquals(1, kezc.getEzcertCertificateCount());

        kezc.selectEzcertList();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(main.getResources().getIdentifier("rv_clist", "id", main.getPackageName()));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        assertEquals("0 " + dir.getPath() + File.separator, engine.answers.get(0));
        assertFalse(dialog.isShowing());

        kezc.removeEzcert();
        assertTrue(engine.answers.get(1).startsWith("4 "));
        assertFalse(dir.exists());
        assertEquals(0, kezc.getEzcertCertificateCount());
    }
}
