/*
 * Tests TransKeyActivity, started by an intent with a keypad type and a maximum length of 6, along
 * with the TransKeyDialog and TransKeyPopOver hosts. The activity's licence check refuses here, so
 * one test expects it to finish with an error. The others call openKeypad directly, find keys by
 * walking the view tree with collect, click them, and decrypt the result intent read from the
 * Robolectric shadow. The dialog and popover tests instead use reflection to write one typed key's
 * state into private fields, then finish and check the padded cipher text the listener receives.
 */
package com.quarira.transkey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarira.mTranskey.Crypto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransKeyActivityTest {

    private TransKeyActivity start(int keypadType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransKeyActivity.class);
        // The activity reads these extras during setup, which runs create, start and resume, so
        // they must be on the intent before the build.
        intent.putExtra("mTK_keypadType", keypadType);
        intent.putExtra("mTK_maxLength", 6);
        return Robolectric.buildActivity(TransKeyActivity.class, intent).setup().get();
    }

    @Test
    public void refusedLicenceClosesTheKeypadWithAnError() {
        TransKeyActivity activity = start(TransKeyActivity.mTK_TYPE_KEYPAD_NUMBER);
        // Finishing happens during setup itself: the refused licence leaves a cancelled result
        // carrying an error message.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().hasExtra("mTK_errorMessage"));
    }

    /** Behind the licence: the number keypad takes touches, masks them and hands back the encrypted digits. */
    @Test
    public void numberKeypadReturnsTheEncryptedDigits() {
        TransKeyActivity activity = start(TransKeyActivity.mTK_TYPE_KEYPAD_NUMBER);
        // Opening the keypad directly builds the keys even though setup has already refused the
        // licence.
        activity.openKeypad("PIN");
        List<Button> keys = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), keys);
        StringBuilder digits = new StringBuilder();
        for (Button key : keys) {
            // Only single-character digit labels count. Ten of them with every digit present means
            // each digit appears exactly once.
            if (key.getText().length() == 1 && Character.isDigit(key.getText().charAt(0))) {
                digits.append(key.getText());
            }
        }
        assertEquals(10, digits.length());
        for (char c = '0'; c <= '9'; c++) {
            assertTrue(digits.indexOf(String.valueOf(c)) >= 0);
        }
        // Del removes the 7, so the entry is 429, masked as three stars.
        for (String k : new String[] {"4", "2", "7", "Del", "9"}) {
            find(keys, k).performClick();
        }
        // The mask is the second child of the content view's first child, so a change to the
        // keypad's layout breaks this lookup.
        TextView mask = (TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals("***", mask.getText().toString());
        find(keys, "Done").performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(3, result.getIntExtra("mTK_dataLength", 0));
        // The same three digits are read back two ways: through the static decryptSecureData, and
        // through a cipher built from the returned key, which writes the bytes into plain and
        // returns their count.
        assertEquals("429", TransKeyCipher.decryptSecureData(result.getStringExtra("mTK_secureData")));
        byte[] plain = new byte[6];
        TransKeyCipher cipher = new TransKeyCipher(result.getByteArrayExtra("mTK_secureKey"));
        assertEquals(3, cipher.getDecryptCipherDataExWithPadding(result.getStringExtra("mTK_cipherDataExPadding"), plain));
        assertEquals("429", new String(plain, 0, 3));
        String padded = result.getStringExtra("mTK_cipherDataExPadding");
        Set<String> padding = new HashSet<>();
        // Each pass takes one 32-hex-character block from the end: the last 32 characters, then
        // the 32 before them, and so on. Three distinct strings mean the trailing blocks all
        // differ.
        for (int i = 0; i < 3; i++) {
            padding.add(padded.substring(padded.length() - 32 * (i + 1), padded.length() - 32 * i));
        }
        assertEquals(3, padding.size());
    }

    @Test
    public void cancelReturnsNoInput() {
        TransKeyActivity activity = start(TransKeyActivity.mTK_TYPE_KEYPAD_QWERTYLOWER);
        activity.openKeypad("ID");
        List<Button> keys = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), keys);
        find(keys, "q").performClick();
        find(keys, "Cancel").performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // The default of -1 tells a missing extra apart from a length of 0; typing q and then
        // cancelling must report 0.
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("mTK_dataLength", -1));
    }

    /** The keypad dialog asked to keep the screen from capture: its own window is secure. */
    @Test
    public void keypadDialogPreventCaptureSecuresTheDialogWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent();
        intent.putExtra("mTK_Prevent_Capture", true);
        TransKeyDialog dialog = new TransKeyDialog(activity);
        dialog.init(intent);
        // Prevent-capture set on the intent must appear as FLAG_SECURE on the dialog's own window
        // attributes.
        assertNotEquals(0, dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    /** The dialog asked for six keys, random padding off, finishes after one key: two blocks, the second all zeros. */
    @Test
    public void keypadDialogPadsShortInputWithZeroBlocksWhenRandomPaddingIsOff() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TransKeyDialog dialog = new TransKeyDialog(activity);
        dialog.init(shortInputIntent());
        Intent[] done = new Intent[1];
        dialog.setTransKeyListener(listener(done));
        typeOneKey(dialog, "viewData", "cipher");
        dialog.finishTransKey(true);
        assertPaddedWithZeroBlocks(done[0]);
    }

    /** The same for the popover keypad. */
    @Test
    public void popOverKeypadPadsShortInputWithZeroBlocksWhenRandomPaddingIsOff() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TransKeyPopOver popOver = new TransKeyPopOver(activity);
        // The popover takes its input field, scroll view, layout and button from the caller; here
        // they are bare views with no parent.
        popOver.init(shortInputIntent(), new EditText(activity), new HorizontalScrollView(activity),
                new LinearLayout(activity), new ImageButton(activity));
        Intent[] done = new Intent[1];
        popOver.setTransKeyListener(listener(done));
        typeOneKey(popOver, "config", "cipher");
        popOver.finishTransKey(true);
        assertPaddedWithZeroBlocks(done[0]);
    }

    private static Intent shortInputIntent() {
        Intent intent = new Intent();
        intent.putExtra("mTK_maxLength", 6);
        // With mTK_SameKeyEncrypt false, the unused blocks are expected to decrypt to zeros.
        intent.putExtra("mTK_SameKeyEncrypt", false);
        return intent;
    }

    private static ITransKeyActionListener listener(Intent[] done) {
        return new ITransKeyActionListener() {
            // The tests read done[0] right after finishTransKey, so done must be called before
            // that call returns.
            public void done(Intent data) { done[0] = data; }
            public void cancel(Intent data) { }
        };
    }

    /** Keys sit behind the licence check, which refuses here: puts in what one typed key leaves (its block, a mask). */
    private static void typeOneKey(Object host, String configField, String cipherField) throws Exception {
        KeypadConfig config = (KeypadConfig) field(host, configField);
        TransKeyCipher cipher = (TransKeyCipher) field(host, cipherField);
        // The key is generated first so that the block is encrypted under the key that finishing
        // later returns as mTK_secureKey.
        cipher.generateSecureKey();
        byte[] block = new byte[16];
        block[0] = 5;
        // This is the same layout as the block TransKeyCipherTest decodes to the character '3':
        // keypad code 5 in byte 0 and key index 3 in byte 1.
        block[1] = 3;
        config.cipherBytes = cipher.encryptData(block, 16);
        config.dataLength = 1;
        // Together, cipherBytes, dataLength and inputText describe one typed, masked key.
        config.inputText = "*";
    }

    private static Object field(Object host, String name) throws Exception {
        // getDeclaredField searches only the host's own class, so a field declared in a superclass
        // is not found and the test throws.
        java.lang.reflect.Field field = host.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(host);
    }

    private static void assertPaddedWithZeroBlocks(Intent result) {
        assertEquals(1, result.getIntExtra("mTK_dataLength", 0));
        String padded = result.getStringExtra("mTK_cipherDataExPadding");
        // 32 + 6 * 32 = 224 hex characters: a 32-character lead, then one 16-byte block for each
        // of the six maximum-length slots.
        assertEquals(32 + 6 * 32, padded.length());
        TransKeyCipher cipher = new TransKeyCipher(result.getByteArrayExtra("mTK_secureKey"));
        byte[] plain = new byte[16];
        plain[0] = 5;
        plain[1] = 3;
        // Characters 32 to 64 hold the typed block and decrypt to it; characters 64 to 96, the
        // first unused slot, decrypt to sixteen zero bytes.
        assertArrayEquals(plain, cipher.decryptData(Crypto.toByteArray(padded.substring(32, 64)), 16));
        assertArrayEquals(new byte[16], cipher.decryptData(Crypto.toByteArray(padded.substring(64, 96)), 16));
    }

    private static Button find(List<Button> keys, String text) {
        for (Button key : keys) {
            if (key.getText().toString().equals(text)) return key;
        }
        // The missing label goes into the message, so a failed lookup shows which key was absent.
        throw new AssertionError("no key " + text);
    }

    private static void collect(View view, List<Button> out) {
        // The walk is depth-first with parents before children, so buttons come out in tree order.
        if (view instanceof Button) out.add((Button) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
