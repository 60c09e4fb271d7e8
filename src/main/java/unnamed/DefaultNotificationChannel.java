/*
 * Configures a BasePushNotifier with fixed decoded values and the default notification channel's
 * id and name from app string resources. The static fields are resolved when the class
 * initializes, which requires App.getInstance() to already return an instance.
 */
package unnamed;

import android.content.Context;

import com.prilevio.app.App;
import com.prilevio.app.R;

public class DefaultNotificationChannel extends BasePushNotifier {
    public static final String primaryNotifierValue = StringDecoder.decodeStringLong(1861799702, -2077433286, 2030947938,
            new byte[] {}, 903806718, false);
    public static final String trailingNotifierValue = StringDecoder.decodeStringAlt(-767554574, new byte[] {}, -1600678624,
            1022350786, 392868409, false);
    public static final String secondaryNotifierValue = StringDecoder.decode(-1245630898, 2054349174, new byte[] {90}, false);
    public static final String defaultChannelId = App.getInstance().getString(R.string.default_notification_channel_id);
    public static final String defaultChannelName = App.getInstance().getString(R.string.default_notification_channel_name);

    /**
     * Decodes the same three values again rather than reading the static fields, passing them with
     * the channel id and name in the order primary, secondary, id, name, trailing.
     */
    public DefaultNotificationChannel(Context context) {
        super(context,
                StringDecoder.decodeStringLong(1861799702, -2077433286, 2030947938,
                        new byte[] {}, 903806718, false),
                StringDecoder.decode(-1245630898, 2054349174, new byte[] {90}, false), defaultChannelId, defaultChannelName,
                StringDecoder.decodeStringAlt(-767554574, new byte[] {}, -1600678624,
                        1022350786, 392868409, false));
    }
}
