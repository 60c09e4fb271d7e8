/*
 * Shows a popup activity for a received push message, over the lock screen, and fills it from a
 * template string carried in the launching intent. onCreate binds the buttons and text views to
 * fields. onResume reads the template extra, parses it into a map with Util.parseKMTemplate and
 * picks a layout: the raw text when the map has no template name, one of two table layouts for two
 * recognised names, or a one-line summary for any other name. onNewIntent copies two extras from a
 * newer intent into the current one before the next onResume reads them. OK hands two extras to
 * ConnectionService and closes the popup, while Cancel only closes it.
 */
package com.telvolin.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilevio.app.ConnectionService;
import com.prilevio.app.R;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.mtsnetwork.data.DataFormatter;

import java.util.HashMap;

import unnamed.Dispatcher;
import unnamed.StringDecoder;

/**
 * PUSH 수신한 경우, PUSH 화면 표시 클래스.
 */
public class KMNotiPopupView extends Activity implements View.OnClickListener {

    public Button Btn_OK;
    public Button Btn_Cancel;

    public View Icon_Image;

    public TextView Main_Title;
    public TextView Main_Text;

    public ScrollView push_scrollview;

    public LinearLayout push_templateview; // 템플릿 부분
    /**
     * Rows of the template table. Only row 3 has its visibility switched in onResume; the other
     * rows keep whatever visibility the layout gives them.
     */
    public LinearLayout mPort_row1;
    public LinearLayout mPort_row2;
    public LinearLayout mPort_row3;
    public LinearLayout mPort_row4;
    public LinearLayout mPort_row5;

    /**
     * Label cells of the table. Only mKey4 gets new text at runtime, and only mKey4 and mKey5 get
     * background colours; the other labels keep the layout's text.
     */
    public TextView mKey1;
    public TextView mKey2;
    public TextView mKey3;
    public TextView mKey4;
    public TextView mKey5;

    /**
     * Value cells filled from the parsed map in onResume. mValue3 and mValue4 go through
     * DataFormatter.getFormattedString with 64, and the others get the map value as it is.
     */
    public TextView mValue1;
    public TextView mValue2;
    public TextView mValue3;
    public TextView mValue4;
    public TextView mValue5;

    /**
     * Runs only from onClick for the OK button, just before finish(). It reads two string extras
     * from the current intent, the second under the same key expression that onResume parses as
     * the template. It passes them with true to StartAppWithMsg on the context returned by
     * ConnectionService.getConnectionServiceContext().
     */
    public void handleBindService() {
        try {
            ConnectionService.getConnectionServiceContext().StartAppWithMsg(true,
                    (String) Dispatcher.invoke(getIntent(), Dispatcher.getStringExtra,
                            new Object[] {StringDecoder.decode(new byte[] {}, -888206208,
                                    1914610433, false)}),
                    (String) Dispatcher.invoke(getIntent(), Dispatcher.getStringExtra,
                            new Object[] {StringDecoder.decodeKey(-1400723714, new byte[] {},
                                    -1579734883, 1036241981, false)}));
        } catch (Throwable e) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler's flow
            // check, while rethrow itself throws e with its original type.
            throw rethrow(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // requestWindowFeature must come before setContentView, since Android throws
            // AndroidRuntimeException when a window feature is requested after content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            // The three window flags are combined with bitwise OR into one value. Together they
            // let the popup appear over the lock screen, turn the screen on and dismiss a
            // non-secure keyguard.
            Dispatcher.invoke(getWindow(), Dispatcher.addFlags,
                    new Object[] {WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON});

            // Must run before every findViewById below; without the inflated layout those lookups
            // would return null, and onResume would fail on the first view call.
            setContentView(R.layout.a_pushpopup_km);

            Btn_OK = (Button) findViewById(R.id.push_ok);
            // The activity itself listens to both buttons, and onClick tells them apart by
            // comparing the clicked view with the two stored fields.
            Dispatcher.invoke(Btn_OK, Dispatcher.setOnClickListener, new Object[] {this});
            Dispatcher.invoke(Btn_OK, Dispatcher.setButtonTextSize,
                    new Object[] {20f});

            Btn_Cancel = (Button) findViewById(R.id.push_cancel);
            Dispatcher.invoke(Btn_Cancel, Dispatcher.setOnClickListener, new Object[] {this});
            Dispatcher.invoke(Btn_Cancel, Dispatcher.setButtonTextSize,
                    new Object[] {20f});

            // All views are kept in fields because onResume, which Android calls after onCreate,
            // fills them on every return to the foreground.
            push_templateview = (LinearLayout) findViewById(R.id.push_templateview);
            push_scrollview = (ScrollView) findViewById(R.id.push_scrollview);
            mPort_row1 = (LinearLayout) findViewById(R.id.port_row1);
            mPort_row2 = (LinearLayout) findViewById(R.id.port_row2);
            mPort_row3 = (LinearLayout) findViewById(R.id.port_row3);
            mPort_row4 = (LinearLayout) findViewById(R.id.port_row4);
            mPort_row5 = (LinearLayout) findViewById(R.id.port_row5);

            mKey1 = (TextView) findViewById(R.id.key1);
            mKey2 = (TextView) findViewById(R.id.key2);
            mKey3 = (TextView) findViewById(R.id.key3);
            mKey4 = (TextView) findViewById(R.id.key4);
            mKey5 = (TextView) findViewById(R.id.key5);

            mValue1 = (TextView) findViewById(R.id.value1);
            mValue2 = (TextView) findViewById(R.id.value2);
            mValue3 = (TextView) findViewById(R.id.value3);
            mValue4 = (TextView) findViewById(R.id.value4);
            mValue5 = (TextView) findViewById(R.id.value5);

            Main_Text = (TextView) findViewById(R.id.push_contents);
            Dispatcher.invoke(Main_Text, Dispatcher.setTextSize,
                    new Object[] {20f});
            Main_Title = (TextView) findViewById(R.id.push_title);
            Dispatcher.invoke(Main_Title, Dispatcher.setTextSize,
                    new Object[] {20f});

            // Kept as a plain View because only its background is ever set, in onResume.
            Icon_Image = findViewById(R.id.push_titleimage);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * These lifecycle overrides only forward to Activity; the popup holds no resources to open or
     * release here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        try {
            // The Dispatcher result is cast to Boolean and unboxed in the condition, so only a
            // non-null result can be tested here.
            if ((Boolean) Dispatcher.invoke(v, Dispatcher.viewEquals, new Object[] {Btn_OK})) {
                // The bind call runs before finish(), so its extras come from the intent still
                // attached to this activity, including any values copied in by onNewIntent.
                handleBindService();
            } else if ((Boolean) Dispatcher.invoke(v, Dispatcher.viewEquals, new Object[] {Btn_Cancel})) {
                // 취소는 팝업만 닫는다.
            } else {
                // Clicks from any view other than the two buttons return here and skip finish(),
                // so the popup stays open.
                return;
            }

            // Reached after either OK or Cancel, so both buttons close the popup; only OK starts
            // the app first.
            finish();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            // Activity keeps its original getIntent() when a new intent arrives, so this method
            // copies the two values it needs into the current intent. Android calls onResume after
            // onNewIntent when the activity returns to the front, so the new template is shown
            // then.
            Dispatcher.invoke(Dispatcher.invoke(getIntent(),
                    Dispatcher.getExtras, new Object[0]),
                    Dispatcher.remove,
                    new Object[] {StringDecoder.decodeKey(-1400723714, new byte[] {},
                            -1579734883, 1036241981, false)});
            // putExtra overwrites any value already stored under the key, so the current intent
            // now carries the template string read from the newer intent's extras.
            Dispatcher.invoke(getIntent(), Dispatcher.putExtra, new Object[] {
                    StringDecoder.decodeKey(-1400723714, new byte[] {},
                            -1579734883, 1036241981, false),
                    (String) Dispatcher.invoke(
                            Dispatcher.invoke(intent, Dispatcher.getExtras, new Object[0]),
                            Dispatcher.getString,
                            new Object[] {StringDecoder.decodeKey(-1400723714, new byte[] {},
                                    -1579734883, 1036241981, false)})});
            Dispatcher.invoke(Dispatcher.invoke(getIntent(),
                    Dispatcher.getExtras, new Object[0]),
                    Dispatcher.remove,
                    new Object[] {StringDecoder.decodeKey(-1491358755, new byte[] {}, 476188040,
                            -839266314, false)});
            // The same replace step for a second key, whose value comes from the newer intent's
            // extras bundle in the same way.
            Dispatcher.invoke(getIntent(), Dispatcher.putExtra, new Object[] {
                    StringDecoder.decodeKey(-1491358755, new byte[] {}, 476188040,
                            -839266314, false),
                    (String) Dispatcher.invoke(
                            Dispatcher.invoke(intent, Dispatcher.getExtras, new Object[0]),
                            Dispatcher.getString,
                            new Object[] {StringDecoder.decodeKey(-1491358755, new byte[] {},
                                    476188040, -839266314, false)})});

            super.onNewIntent(intent);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            String kmPushTemplate;
            HashMap<String, String> map;

            // The template is read through getExtras and getString under the same key expression
            // that handleBindService and onNewIntent use.
            kmPushTemplate = (String) Dispatcher.invoke(
                    Dispatcher.invoke(getIntent(), Dispatcher.getExtras, new Object[0]),
                    Dispatcher.getString,
                    new Object[] {StringDecoder.decodeKey(-1400723714, new byte[] {},
                            -1579734883, 1036241981, false)});

            // Every later lookup reads this map. The key that decides the layout and the keys for
            // each table cell are all produced by StringDecoder calls.
            map = Util.parseKMTemplate(kmPushTemplate);

            // 메시지 템플릿별 처리 여기부터!!!
            String templateName = (String) Dispatcher.invoke(map,
                    Dispatcher.get,
                    new Object[] {StringDecoder.decode(new byte[] {}, -1063176504,
                            1641158190, -1957257508, 1734764518, false)});

            // 템플릿이 없는 경우.
            if (templateName == null) {
                // No template name in the map: the table is hidden, the scroll view is shown and
                // the whole unparsed string goes into Main_Text. Main_Title keeps the layout's
                // text.
                Dispatcher.invoke(push_templateview, Dispatcher.setLayoutVisibility,
                        new Object[] {View.GONE});
                Dispatcher.invoke(push_scrollview, Dispatcher.setScrollVisibility,
                        new Object[] {View.VISIBLE});

                // 전체 메시지를 화면에 출력한다.

                Dispatcher.invoke(Main_Text, Dispatcher.setText, new Object[] {kmPushTemplate});
            } else {
                // Both the recognised and unrecognised names set the title from
                // Util.getKMServiceName; only the body layout differs between the branches below.
                // The static DataFormatter flag is cleared just before the branches and restored
                // after them.
                String kmServiceName = Util.getKMServiceName(templateName);
                Dispatcher.invoke(Main_Title, Dispatcher.setText, new Object[] {kmServiceName});
                // 여기서부터 템플릿별 처리
                DataFormatter.USE_CORE_FORMATTER = false;
                // First recognised template: the table with row 3 shown. Values 1, 2 and 5 are
                // copied as they are, values 3 and 4 are formatted, and rows 4 and 5 get
                // 0xFFD0D8E8 and 0xFFE9EDF4 backgrounds.
                if ((Boolean) Dispatcher.invoke(templateName, Dispatcher.stringEquals,
                        new Object[] {StringDecoder.decode(570435746, -155635768, new byte[] {},
                                -1668222910, 325194634, false)})) {
                    Dispatcher.invoke(push_templateview, Dispatcher.setLayoutVisibility,
                            new Object[] {View.VISIBLE});
                    Dispatcher.invoke(push_scrollview, Dispatcher.setScrollVisibility,
                            new Object[] {View.GONE});
                    // The map value is an Object passed straight to setText with no conversion or
                    // null check of its own here.
                    Dispatcher.invoke(
                            mValue1,
                            Dispatcher.setText,
                            new Object[] {Dispatcher.invoke(map,
                                    Dispatcher.get,
                                    new Object[] {StringDecoder.decode(2028472283, -1892055695,
                                            -1231028061, -1215796654, new byte[] {},
                                            false)})});
                    Dispatcher.invoke(
                            mValue2,
                            Dispatcher.setText,
                            new Object[] {Dispatcher.invoke(map,
                                    Dispatcher.get,
                                    new Object[] {StringDecoder.decode(395544402, 1229120470,
                                            new byte[] {}, -1006197113, false)})});
                    Dispatcher.invoke(mPort_row3, Dispatcher.setLayoutVisibility,
                            new Object[] {View.VISIBLE});
                    // Formatted while DataFormatter.USE_CORE_FORMATTER is false; the flag is
                    // restored only after all branches.
                    Dispatcher.invoke(
                            mValue3,
                            Dispatcher.setText,
                            new Object[] {DataFormatter.getFormattedString((String) Dispatcher.invoke(map,
                                    Dispatcher.get,
                                    new Object[] {StringDecoder.decode(1143841070, -1837015034,
                                            new byte[] {}, 560839651, -573385770,
                                            false)}), 64)});

                    // This template writes its own label into mKey4, while the other labels keep
                    // the layout's text.
                    Dispatcher.invoke(
                            mKey4,
                            Dispatcher.setText,
                            new Object[] {StringDecoder.decode(-1271611227, 1212864902, 146071552,
                                    new byte[] {}, 908630795, false)});
                    Dispatcher.invoke(mKey4, Dispatcher.setBackgroundColor,
                            new Object[] {0xFFD0D8E8});
                    Dispatcher.invoke(mValue4, Dispatcher.setBackgroundColor,
                            new Object[] {0xFFD0D8E8});
                    Dispatcher.invoke(
                            mValue4,
                            Dispatcher.setText,
                            new Object[] {DataFormatter.getFormattedString((String) Dispatcher.invoke(map,
                                    Dispatcher.get,
                                    new Object[] {StringDecoder.decode(new byte[] {}, 1102334069,
                                            228074813, 823012875, false)}), 64)});
                    Dispatcher.invoke(mKey5, Dispatcher.setBackgroundColor,
                            new Object[] {0xFFE9EDF4});
                    Dispatcher.invoke(mValue5, Dispatcher.setBackgroundColor,
                            new Object[] {0xFFE9EDF4});
                    Dispatcher.invoke(
                            mValue5,
                            Dispatcher.setText,
                            new Object[] {Dispatcher.invoke(map,
                                    Dispatcher.get,
                                    new Object[] {StringDecoder.decode(1419648173, -1812865868,
                                            new byte[] {}, 1790879275, false)})});

                } else if ((Boolean) Dispatcher.invoke(
                        templateName,
                        Dispatcher.stringEquals,
                        new Object[] {StringDecoder.decodeKey(-1314888837, new byte[] {},
                                549113072, 896264344, false)})) {
                    // Second recognised template: the same table and the same map keys for values
                    // 1, 2, 4 and 5. Row 3 is hidden, mKey4 gets a different label, and the row 4
                    // and 5 colours are swapped, with row 4 at 0xFFE9EDF4 and row 5 at 0xFFD0D8E8.
                    Dispatcher.invoke(push_templateview, Dispatcher.setLayoutVisibility,
                            new Object[] {View.VISIBLE});
                    Dispatcher.invoke(push_scrollview, Dispatcher.setScrollVisibility,
                            new Object[] {View.GONE});
                    Dispatcher.invoke(
                            mValue1,
                            Dispatcher.setText,
                            new Object[] {Dispatcher.invoke(map,
                                    Dispatcher.get,
                                    new Object[] {StringDecoder.decode(2028472283, -1892055695,
                                            -1231028061, -1215796654, new byte[] {},
                                            false)})});
                    Dispatcher.invoke(
                            mValue2,
                            Dispatcher.setText,
                            new Object[] {Dispatcher.invoke(map,
                                    Dispatcher.get,
                                    new Object[] {StringDecoder.decode(395544402, 1229120470,
                                            new byte[] {}, -1006197113, false)})});
                    // Row 3 is hidden but mValue3 is not cleared, so any text it got from an
                    // earlier resume stays in the hidden row.
                    Dispatcher.invoke(mPort_row3, Dispatcher.setLayoutVisibility,
                            new Object[] {View.GONE});
                    Dispatcher.invoke(
                            mKey4,
                            Dispatcher.setText,
                            new Object[] {StringDecoder.decodeTo(1757504266, new byte[] {},
                                    1729844196, -1959920796, -675907751, false)});
                    Dispatcher.invoke(mKey4, Dispatcher.setBackgroundColor,
                            new Object[] {0xFFE9EDF4});
                    Dispatcher.invoke(mValue4, Dispatcher.setBackgroundColor,
                            new Object[] {0xFFE9EDF4});
                    Dispatcher.invoke(
                            mValue4,
                            Dispatcher.setText,
                            new Object[] {DataFormatter.getFormattedString((String) Dispatcher.invoke(map,
                                    Dispatcher.get,
                                    new Object[] {StringDecoder.decode(new byte[] {}, 1102334069,
                                            228074813, 823012875, false)}), 64)});
                    Dispatcher.invoke(mKey5, Dispatcher.setBackgroundColor,
                            new Object[] {0xFFD0D8E8});
                    Dispatcher.invoke(mValue5, Dispatcher.setBackgroundColor,
                            new Object[] {0xFFD0D8E8});
                    Dispatcher.invoke(
                            mValue5,
                            Dispatcher.setText,
                            new Object[] {Dispatcher.invoke(map,
                                    Dispatcher.get,
                                    new Object[] {StringDecoder.decode(1419648173, -1812865868,
                                            new byte[] {}, 1790879275, false)})});
                } else {
                    // Any other template name falls back to the scroll view and a single line of
                    // text built from two map values.
                    Dispatcher.invoke(push_templateview, Dispatcher.setLayoutVisibility,
                            new Object[] {View.GONE});
                    Dispatcher.invoke(push_scrollview, Dispatcher.setScrollVisibility,
                            new Object[] {View.VISIBLE});

                    // Java string concatenation turns a missing map value into the text null. For
                    // example, if the first value key is absent, the line shows null between the
                    // two leading pieces and the next piece.
                    String message = StringDecoder.decode(272600368, -60266379, new byte[0], false)
                            + StringDecoder.decode(1793169343, new byte[] {58}, -363784030, false)
                            + (Dispatcher.invoke(
                                    map,
                                    Dispatcher.get,
                                    new Object[] {StringDecoder.decode(2028472283, -1892055695,
                                            -1231028061, -1215796654, new byte[] {}, false)}))
                            + StringDecoder.decodeTo(-305497484, new byte[] {},
                                    -1795493033, 845694206, 1527640247, false)
                            + (Dispatcher.invoke(
                                    map,
                                    Dispatcher.get,
                                    new Object[] {StringDecoder.decode(1419648173, -1812865868,
                                            new byte[] {}, 1790879275, false)}));

                    Dispatcher.invoke(Main_Text, Dispatcher.setText, new Object[] {message});
                }
                // Restores the static flag after whichever branch ran. An exception thrown between
                // the clear and this line skips it, since there is no finally block, and the flag
                // then stays false.
                DataFormatter.USE_CORE_FORMATTER = true;
            }

            // The icon background is set on every resume, whatever branch chose the body layout.
            Dispatcher.invoke(Icon_Image, Dispatcher.setBackgroundResource,
                    new Object[] {R.drawable.c_alrimi_sd_popupicon_normal});
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable from the dispatcher without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass through
        // without a throws clause. The cast is erased at runtime, so the original Throwable is
        // thrown unchanged.
        throw (T) thrown;
    }
}
