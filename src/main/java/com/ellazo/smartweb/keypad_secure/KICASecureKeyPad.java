package com.ellazo.smartweb.keypad_secure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.smartweb.keypad_secure.main.KeyDataException;
import com.ellazo.smartweb.keypad_secure.main.KeyDataManager;

/**
 * Secure text keypad: the counterpart of KICASecureNumPad for passwords with letters. It takes
 * the same extras (SECURITY_MODE, top_title_text, sub_title_text, max_length, symmetricKey) and
 * returns the input under "PASSWORD_RESULT" when the enter key is pressed or max_length is
 * reached. Its keys are built in code, one row a line of KEY_ROWS.
 */
public class KICASecureKeyPad extends Activity implements View.OnClickListener, KICASecurePadConst {
    private static final String[] KEY_ROWS = {"1234567890", "qwertyuiop", "asdfghjkl", "zxcvbnm"};
    static final String KEY_BACKSPACE = "\u2190";
    static final String KEY_ENTER = "OK";

    KeyDataManager keyDataManager;
    private TextView inputView;
    private int maxLength;
    private int securityMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        String title = getIntent().getStringExtra("top_title_text");
        if (title != null) {
            TextView top = new TextView(this);
            top.setText(title);
            root.addView(top);
        }
        String subTitle = getIntent().getStringExtra("sub_title_text");
        if (subTitle != null) {
            TextView sub = new TextView(this);
            sub.setText(" " + subTitle);
            root.addView(sub);
        }
        inputView = new TextView(this);
        root.addView(inputView);
        for (String row : KEY_ROWS) {
            LinearLayout line = new LinearLayout(this);
            for (char c : row.toCharArray()) {
                line.addView(key(String.valueOf(c)));
            }
            root.addView(line);
        }
        LinearLayout last = new LinearLayout(this);
        last.addView(key(KEY_BACKSPACE));
        last.addView(key(KEY_ENTER));
        root.addView(last);
        setContentView(root);

        maxLength = getIntent().getIntExtra("max_length", 32);
        if (maxLength <= 0) {
            maxLength = 32;
        }
        securityMode = getIntent().getIntExtra("SECURITY_MODE", 0);
        keyDataManager = KeyDataManager.getInstance(getApplicationContext());
        try {
            keyDataManager.initialize();
            byte[] symmetricKey = getIntent().getByteArrayExtra("symmetricKey");
            if (symmetricKey != null) {
                keyDataManager.setSymmetricKey(symmetricKey);
            }
        } catch (KeyDataException ex) {
            ex.printStackTrace();
        }
    }

    private Button key(String text) {
        Button b = new Button(this);
        b.setText(text);
        b.setOnClickListener(this);
        return b;
    }

    @Override
    public void onClick(View v) {
        String text = ((Button) v).getText().toString();
        if (KEY_BACKSPACE.equals(text)) {
            keyDataManager.removeKeyData();
        } else if (!KEY_ENTER.equals(text) && keyDataManager.getInputCount() < maxLength) {
            try {
                keyDataManager.appendKeyData(text.getBytes());
            } catch (KeyDataException ex) {
                ex.printStackTrace();
            }
        }
        inputView.setText(keyDataManager.getInputText());
        if (KEY_ENTER.equals(text) || keyDataManager.getInputCount() == maxLength) {
            try {
                byte[] resultData;
                switch (securityMode) {
                    case 1:
                        resultData = keyDataManager.getEncryptedData();
                        break;
                    case 2:
                        resultData = keyDataManager.getEncryptedE2eData();
                        break;
                    default:
                        resultData = keyDataManager.getPlainText();
                        break;
                }
                Intent intent = new Intent();
                intent.putExtra("PASSWORD_RESULT", resultData);
                intent.putExtra("SECURITY_MODE", securityMode);
                setResult(RESULT_OK, intent);
            } catch (KeyDataException ex) {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }
}
