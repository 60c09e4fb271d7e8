/*
 * Starts the bill screen for one reference and checks the page it loads and how it ends. The
 * reference must reach the URL as hex of SEED-CBC ciphertext that decrypts, under the key and IV
 * given here, back to the same string. A cancel reported through the page's script object must
 * then finish the screen with RESULT_CANCELED and the reason in the result intent.
 */
package com.dalronia.certmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import org.spongycastle.crypto.BufferedBlockCipher;
import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;
import org.spongycastle.util.encoders.Hex;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillActivityTest {

    @Test
    public void opensTheBillPageForTheReferenceAndReportsUnpaid() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .putExtra(BillActivity.OPERATION, BillActivity.ISSUE)
                .putExtra(BillActivity.REFERENCE, "20261219-0001");
        BillActivity activity = Robolectric.buildActivity(BillActivity.class, intent).setup().get();

        // Assumes the content view's first child is a container whose first child is the WebView;
        // a layout change breaks this cast.
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        ShadowWebView shadowPage = shadowOf(page);
        String url = shadowPage.getLastLoadedUrl();
        String prefix = "https://staging.vendor.example/mo/bill/req.jsp?platform=android&operation=issue&reference=";
        assertTrue(url, url.startsWith(prefix));
        // the reference goes out SEED-CBC encrypted, padded to a block, in hex
        BufferedBlockCipher seed = new BufferedBlockCipher(new CBCBlockCipher(new SEEDEngine()));
        seed.init(false, new ParametersWithIV(new KeyParameter("0123456789012345".getBytes()), "spttmxkrspttmxkr".getBytes()));
        byte[] sealed = Hex.decode(url.substring(prefix.length()));
        byte[] plain = new byte[sealed.length];
        // processBytes returns how many bytes it wrote and doFinal writes the rest from that
        // offset; with no padding the ciphertext must be whole 16-byte blocks.
        seed.doFinal(plain, seed.processBytes(sealed, 0, sealed.length, plain, 0));
        // The last byte gives the pad length: the 13-character reference fills one 16-byte block
        // with 3 pad bytes, so 16 - 3 keeps 13.
        assertEquals("20261219-0001", new String(Arrays.copyOf(plain, plain.length - plain[plain.length - 1])));

        // The billing service's stand-in: the page answers unpaid through the screen's script interface.
        ((BillActivity) shadowPage.getJavascriptInterface("dalronia")).billCanceled("unpaid");
        // Lets any work queued on the main looper run before the result is read.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("unpaid", shadowOf(activity).getResultIntent().getStringExtra(BillActivity.REASON));
    }
}
