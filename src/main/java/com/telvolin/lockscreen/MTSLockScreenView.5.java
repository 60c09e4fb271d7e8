package com.telvolin.lockscreen;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import java.util.ArrayList;
import unnamed.ReflectionInvoker;
import unnamed.StringDecoder;
import unnamed.TextCodec;

public class MTSLockScreenView extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener {
    public int mChogiJongmokCnt;
    public ArrayList<String> mChogiList;

    private String makeJongmokParam() {
        try {
            String prefix = StringDecoder.decodeTwoKeysBytesTwoKeys(368468167, 1263651949, new byte[0], -1437610698,
                    231417820, false);
            StringBuilder builder = (StringBuilder) ReflectionInvoker.invoke(new StringBuilder(),
                    ReflectionInvoker.APPEND_STRING, new Object[]{prefix});
            String format = StringDecoder.decodeThreeKeysThenBytes(-1678335889, 1216356764, 1449459884,
                    new byte[]{}, false);
            Object[] formatArgs = new Object[2];
            formatArgs[0] = (Integer) ReflectionInvoker.invoke(null, ReflectionInvoker.INTEGER_VALUE_OF,
                    new Object[]{this.mChogiJongmokCnt});
            formatArgs[1] = (Integer) ReflectionInvoker.invoke(null, ReflectionInvoker.INTEGER_VALUE_OF,
                    new Object[]{this.mChogiJongmokCnt});
            String header = (String) ReflectionInvoker.invoke(null, ReflectionInvoker.STRING_FORMAT,
                    new Object[]{format, formatArgs});
            String param = (String) ReflectionInvoker.invoke(
                    (StringBuilder) ReflectionInvoker.invoke(builder, ReflectionInvoker.APPEND_STRING,
                            new Object[]{header}),
                    ReflectionInvoker.TO_STRING, new Object[0]);
            for (int i = 0; i < this.mChogiJongmokCnt; i++) {
                StringBuilder itemBuilder = (StringBuilder) ReflectionInvoker.invoke(new StringBuilder(),
                        ReflectionInvoker.APPEND_STRING, new Object[]{param});
                String item = (String) ReflectionInvoker.invoke(mChogiList, ReflectionInvoker.LIST_GET,
                        new Object[]{i});
                if (i == this.mChogiJongmokCnt - 1) {
                    param = (String) ReflectionInvoker.invoke(
                            (StringBuilder) ReflectionInvoker.invoke(itemBuilder, ReflectionInvoker.APPEND_STRING,
                                    new Object[]{item}),
                            ReflectionInvoker.TO_STRING, new Object[0]);
                } else {
                    // items are separated by a vertical tab
                    param = (String) ReflectionInvoker.invoke(
                            (StringBuilder) ReflectionInvoker.invoke(
                                    (StringBuilder) ReflectionInvoker.invoke(itemBuilder,
                                            ReflectionInvoker.APPEND_STRING, new Object[]{item}),
                                    ReflectionInvoker.APPEND_CHAR, new Object[]{'\u000b'}),
                            ReflectionInvoker.TO_STRING, new Object[0]);
                }
            }
            return param;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void onChangeApp(String action, String type) {
        try {
            String userID = MTSLockScreenService.getService().getUerID();
            String deviceID = MTSLockScreenService.getService().getDeviceID();
            ComponentName cn = new ComponentName(
                    StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -729159963, 1518080865, -251338445,
                            -651029841, false),
                    StringDecoder.decodeThreeKeysThenBytes(515240820, 2032970016, -1317466657, new byte[]{}, false));
            if (userID != null) {
                userID = TextCodec.encode(userID);
            }
            if (deviceID != null) {
                deviceID = TextCodec.encode(deviceID);
            }
            Intent intent = new Intent(StringDecoder.decodeTwoKeysBytesKey(445508079, 1055666678, new byte[]{},
                    197599528, false));
            saveLinkOn(StringDecoder.decodeKeyBytesThreeKeys(2121225015, new byte[]{}, 1941350272, 199664339,
                    1695492554, false));
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeKeyBytesKey(1425964233, new byte[]{}, 1430996414, false), action});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeTwoKeysThenBytes(-202223945, 518036141, new byte[]{}, false), type});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, 2068627351, -846270434, false),
                    StringDecoder.decodeThreeKeysBytesKey(126460937, 672360498, -1776261581, new byte[]{},
                            -854482687, false)});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 1604097854, -810011049, 898018546,
                            -628863131, false),
                    deviceID});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, 1195448648, 918711913, 455665900, false),
                    userID});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeThreeKeysThenBytes(-1072354616, -891225660, 898695023, new byte[]{}, false),
                    StringDecoder.decodeThreeKeysBytesKey(126460937, 672360498, -1776261581, new byte[]{},
                            -854482687, false)});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeKeyBytesThreeKeys(-2133528708, new byte[]{}, -1292178712, -39387062,
                            -2092137688, false),
                    StringDecoder.decodeThreeKeysBytesKey(126460937, 672360498, -1776261581, new byte[]{},
                            -854482687, false)});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeFourKeysThenBytes(1972423836, 111662219, 2009769736, 1720783031,
                            new byte[]{}, false),
                    StringDecoder.decodeThreeKeysBytesKey(126460937, 672360498, -1776261581, new byte[]{},
                            -854482687, false)});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeTwoKeysBytesTwoKeys(15564797, -915734541, new byte[]{}, -1287651442,
                            -436871222, false),
                    StringDecoder.decodeKeyBytesTwoKeys(-1846387821, new byte[]{47}, 117796293, 197098644, false)});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.PUT_EXTRA, new Object[]{
                    StringDecoder.decodeFourKeysThenBytes(1849296043, 2039113628, -1358902286, -1727560100,
                            new byte[]{}, false),
                    StringDecoder.decodeThreeKeysBytesKey(126460937, 672360498, -1776261581, new byte[]{},
                            -854482687, false)});
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
            ReflectionInvoker.invoke(intent, ReflectionInvoker.INTENT_FLAGS, new Object[]{805306368});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.INTENT_WITH_STRING, new Object[]{
                    StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 1051687125, 1140349096, -1430084021,
                            1599694293, false)});
            ReflectionInvoker.invoke(intent, ReflectionInvoker.SET_COMPONENT, new Object[]{cn});
            startActivity(intent);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
