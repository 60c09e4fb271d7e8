/*
 * Opens the certificate list dialog over a store holding one certificate with a PIN key file and
 * checks one row and the pick. The row's expiry text is a fixed label followed by the
 * certificate's notAfter date as yyyy-MM-dd. Clicking the row hands the directory with a trailing
 * separator to the callback and closes the dialog.
 */
package com.ellazo.kezc.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.kezc.KICACert;
import com.ellazo.kezc.cert.vo.CertPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CertListDialogTest {
    static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
        java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
        zenvetia.core.provider.ZenveTia.addProvider();
    }

    /**
     * Set by the selection callback; read right after the click.
     */
    private String picked;

    @Test
    public void theListShowsTheStoredCertificateAndHandsBackThePickedOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KICACert kica = new KICACert(activity);
        File base = new File(activity.getFilesDir(), "PRIV");
        CertPath.certpath = base.getPath() + "/";
        // store() writes under PRIV/KICA/USER/hong with a signPriN file, which the listing needs
        // for the certificate to appear.
        File dir = CertinfoListTest.store(base, "hong", "1.2.410.200004.5.2.1.2", true);
        // The date is read back from the stored file, so the expected text follows the generated
        // certificate, which is valid for one year.
        String end = new SimpleDateFormat("yyyy-MM-dd").format(((X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new FileInputStream(new File(dir, "signCert")))).getNotAfter());

        kica.selectCertList(activity, r -> picked = r);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(activity.getResources().getIdentifier("rv_clist", "id", activity.getPackageName()));
        // Measured and laid out by hand so that the row views exist before getChildAt and the
        // click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView row = list.getChildAt(0).findViewById(activity.getResources().getIdentifier("tv_end_dttm", "id", activity.getPackageName()));
        assertEquals("만료일 : " + end, row.getText().toString());

        list.getChildAt(0).performClick();
        // The picked path is the directory plus File.separator, the same form CertinfoList
        // reports.
        assertEquals(dir.getPath() + File.separator, picked);
        assertFalse(dialog.isShowing());
    }
}
