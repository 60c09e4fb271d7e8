/*
 * Demonstrates two secure input screens, a full keypad and a numeric pad, and reads back what the
 * user typed. onCreate loads a symmetric key from the KeyDataManager singleton once and passes it
 * to each launched screen in the "symmetricKey" extra. Each screen returns an encrypted byte
 * array. onActivityResult routes it by request code to getDecryptedResult and shows the plain text
 * in the matching field.
 */
package com.ellazo.android.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ellazo.smartweb.keypad_secure.KICASecureKeyPad;
import com.ellazo.smartweb.keypad_secure.KICASecureNumPad;
import com.ellazo.smartweb.keypad_secure.main.KeyDataException;
import com.ellazo.smartweb.keypad_secure.main.KeyDataManager;
import com.prilevio.app.R;

public class MainActivity extends Activity {

    /**
     * Request codes for startActivityForResult. onActivityResult and getDecryptedResult compare
     * against them to tell which screen returned, so the two values must stay distinct.
     */
    private int LAUNCHED_KICAKEYBOARD_ENC = 1;
    private int LAUNCHED_KICANUMPAD_ENC = 2;

    private EditText edt_keyboard_text = null;
    private EditText edt_numpad_text = null;

    /**
     * Set in onCreate before either button gets its listener, so every launch sends this same key.
     */
    private byte[] vkey_symmetric_key = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sample_main);

        edt_keyboard_text = (EditText) findViewById(R.id.edt_keyboard_text);
        edt_numpad_text = (EditText) findViewById(R.id.edt_numpad_text);

        //대칭키 불러오기
        KeyDataManager key_manager_instance = KeyDataManager.getInstance(this);
        vkey_symmetric_key = key_manager_instance.getSymmetricKey();


        Button btn_keyboard = (Button) findViewById(R.id.btn_keyboard);
        btn_keyboard.setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), KICASecureKeyPad.class);
                        intent.putExtra("SECURITY_MODE", 1);
                        intent.putExtra("top_title_text", "인증서 비밀번호");
                        intent.putExtra("sub_title_text", "비밀번호를 입력하세요.");
                        // The keypad is sent 10 as max_length, while the numeric pad below is sent
                        // 6 to match its six-digit PIN prompt.
                        intent.putExtra("max_length", 10);
                        intent.putExtra("symmetricKey", vkey_symmetric_key);
                        startActivityForResult(intent, LAUNCHED_KICAKEYBOARD_ENC);
                    }
                }
        );

        Button btn_numpad = (Button) findViewById(R.id.btn_numpad);
        btn_numpad.setOnClickListener(
                new Button.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), KICASecureNumPad.class);
                        intent.putExtra("SECURITY_MODE", 1);
                        intent.putExtra("sub_title_text", "PIN 번호 6자리를 입력해 주십시오.");
                        intent.putExtra("max_length", 6);
                        intent.putExtra("symmetricKey", vkey_symmetric_key);
                        startActivityForResult(intent, LAUNCHED_KICANUMPAD_ENC);
                    }
                }
        );
    }

    /**
     * Only RESULT_OK results are decrypted, so a cancelled screen leaves its text field unchanged;
     * unrecognised request codes are handed to super.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == LAUNCHED_KICAKEYBOARD_ENC) {
            if (resultCode == RESULT_OK) {
                byte[] result = this.getDecryptedResult(data, this.LAUNCHED_KICAKEYBOARD_ENC);
                // The decrypted bytes become text using the platform default charset.
                this.edt_keyboard_text.setText(new String(result));
            }
        } else if (requestCode == LAUNCHED_KICANUMPAD_ENC) {
            if (resultCode == RESULT_OK) {
                byte[] result = this.getDecryptedResult(data, this.LAUNCHED_KICANUMPAD_ENC);
                this.edt_numpad_text.setText(new String(result));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * The extra key is chosen by mode: 2 reads NUM_RESULT, and every other value, including 1,
     * reads PASSWORD_RESULT, before the bytes are decrypted through the KeyDataManager singleton.
     */
    private byte[] getDecryptedResult(Intent data, int mode) {
        byte[] result = null;
        byte[] decryptedData = null;

        if (mode == this.LAUNCHED_KICANUMPAD_ENC) {
            result = data.getExtras().getByteArray("NUM_RESULT");
        } else {
            result = data.getExtras().getByteArray("PASSWORD_RESULT");
        }

        // A KeyDataException or a null decryption both end in an empty array, so the caller always
        // gets a non-null value and a failure shows as an empty field.
        try {
            decryptedData = KeyDataManager.getInstance(this).getDecryptedData(result);
        } catch (KeyDataException e) {
            e.printStackTrace();
            decryptedData = new byte[0];
        }

        if(decryptedData == null)
            decryptedData = new byte[0];

        return decryptedData;
    }

}
