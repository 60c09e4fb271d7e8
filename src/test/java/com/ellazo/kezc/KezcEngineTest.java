package com.ellazo.kezc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.kezc.cert.CertinfoListTest;
import com.ellazo.kezc.cert.vo.CertPath;
import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.app.commoninterface.MobilePlatformNative;
import com.prilevio.app.engine.ShadowMobilePlatformCommon;
import com.prilevio.app.mtsmainframe.MainStartActivity;

import kicastub.KicaServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/** The engine's KICA calls on the started app, through KezcCertificationManager: list, pick, count, remove, relay code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.prilevio.app.BehindCheckApp.class, shadows = ShadowMobilePlatformCommon.class)
public class KezcEngineTest {

    /** The engine's side of the answers that Java sends back. */
    static class Engine extends MobilePlatformCommon {
        final List<String> answers = java.util.Collections.synchronizedList(new ArrayList<>());

        @Override
        public void sendEzcertResult(int kind, String text) {
            answers.add(kind + " " + text);
        }
    }

    /** Starts the app as the launcher does and puts the engine's answers in place. */
    private static MobilePlatformNative start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(MainStartActivity.class, launch).setup();
        App.getInstance().setMPCommon(new Engine());
        return (MobilePlatformNative) ShadowMobilePlatformCommon.getMobilePlatformNative();
    }

    @Test
    public void theEngineCountsListsAndGetsThePickedCertificate() throws Exception {
        MobilePlatformNative mpn = start();
        Engine engine = (Engine) App.getInstance().getMPCommon();
        MainStartActivity main = App.getInstance().getMainActivityContext();
        File dir = CertinfoListTest.store(new File(CertPath.certpath), "hong", "1.2.410.200004.5.2.1.2", true);
        CertinfoListTest.store(new File(CertPath.certpath), "kim", "1.2.410.200004.5.2.1.2", false);
        assertEquals(1, mpn.getEzcertCertificateCount());

        mpn.selectEzcertList();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(main.getResources().getIdentifier("rv_clist", "id", main.getPackageName()));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        assertEquals("0 " + dir.getPath() + File.separator, engine.answers.get(0));
        assertFalse(dialog.isShowing());

        mpn.removeEzcert();
        assertTrue(engine.answers.get(1).startsWith("4 "));
        assertFalse(dir.exists());
        assertEquals(0, mpn.getEzcertCertificateCount());
    }

    @Test
    public void theEngineGetsARelayAuthCode() throws Exception {
        KicaServerStub server = new KicaServerStub().start();
        try {
            HttpsURLConnection.setDefaultSSLSocketFactory(server.getClientSocketFactory());
            MobilePlatformNative mpn = start();
            Engine engine = (Engine) App.getInstance().getMPCommon();
            // the app's relay address is a hidden string (initCert): the setting points it at the stand-in
            App.getInstance().getMainActivityContext().getKicaCert().setRelayCertUrl(server.getBaseUrl());
            mpn.getImportAuthCode();
            for (int i = 0; i < 200 && engine.answers.isEmpty(); i++) {
                Thread.sleep(50);
            }
            assertTrue(engine.answers.get(0), engine.answers.get(0).matches("(?s)7 .*\"authCode\": \"\\d{8}\".*"));
        } finally {
            server.stop();
        }
    }
}
