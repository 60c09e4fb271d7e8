/*
 * Turns one incoming push message into alerts for the user: a status-bar notification, a popup
 * activity, and on one path an in-app message with sound and vibration. onMessageReceived first
 * copies the message's data fields into the push fields. checkRunningApps then reads pushUrl from
 * those fields, so the two calls must come in that order on the same instance. checkRunningApps
 * chooses a route from whether the screen is interactive and how important this app's processes
 * are. It then calls showPopupNotification, showPushMessage, postNotification and setNewInfoFlag
 * in different combinations. The constructor creates the notification and power services and the
 * wake lock once, and later calls reuse them.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.prilevio.app.App;
import com.prilevio.app.ConnectionService;
import com.prilevio.app.R;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.telvolin.push.KMNotiPopupView;
import com.telvolin.push.MTSNotiFullPopupView;
import com.telvolin.push.MTSNotiPopupView;
import com.telvolin.push.MicheGyulNotiPopupView;
import com.telvolin.push.RoboSignalPopupView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class is abstract, so it is only used through a subclass. It implements onMessageReceived
 * and checkRunningApps itself. Most methods wrap their whole body in a try block so that any
 * Throwable, checked or not, reaches the caller unchanged through sneakyThrow.
 */
public abstract class BasePushNotifier implements MessageListener {
    /**
     * logDebug passes StringDecoder.decode with these same arguments as its first value, so this
     * constant and the debug log tag always hold the same text.
     */
    final public static String defaultChannelGroup      = StringDecoder.decode(1486243630, 694639576, new byte[] {  }, -1453219988, -1531645700, false);
    /**
     * checkRunningApps appends StringDecoder.decode with these same arguments to packageName. It
     * uses the result to recognize a second process of the app, whose foreground state decides
     * whether a popup is shown while the screen is on.
     */
    final public static String notificationTag        = StringDecoder.decode(new byte[] {  }, 552255781, 2021046977, 881639631, false);
    /**
     * This field is static but the constructor assigns it, so each new instance replaces the value
     * seen by every instance. playAlertAndVibrate looks up the notification channel by this id.
     * postNotification has a parameter with the same name, which hides this field inside that
     * method.
     */
    public static String channelId = StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false);
    /**
     * initServices reads this only once, as the user-visible name when it creates the notification
     * channel. Like channelId, it is static and the constructor overwrites it.
     */
    public static String channelName = StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false);
    
    /**
     * Every system-service lookup, popup Intent, startActivity call and PendingIntent in this
     * class uses this context.
     */
    public Context    appContext;
    /**
     * checkRunningApps passes this value as the targetPackage of showPopupNotification and as the
     * channelId of postNotification. Its text therefore selects both the popup activity class and
     * the title and parsing branch of the notification.
     */
    public String activityClassName = StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false);
    /**
     * postNotification pairs this with packageName in a ComponentName, so tapping the notification
     * opens this class explicitly.
     */
    public String     launcherClassName;
    /**
     * checkRunningApps compares this exactly with each running process name. postNotification uses
     * it as the package of the tap target.
     */
    public String packageName = StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false);
    
    /**
     * initServices sets this. postNotification and playAlertAndVibrate use it to post
     * notifications and to read back the channel.
     */
    public NotificationManager notificationManager = null;
    /**
     * This field stays null below API 26, because initServices only creates a channel from that
     * level on.
     */
    public NotificationChannel notificationChannel = null;
    public PowerManager powerManager = null;
    /**
     * This wake lock is created once and acquired with a 1000 ms timeout before each popup start.
     * The timeout releases it on its own, so nothing in this class releases it explicitly.
     */
    public PowerManager.WakeLock wakeLock = null;
    
    /**
     * onMessageReceived sets pushTitle and pushBody. postNotification overwrites both whenever its
     * content splits into more than two parts, so later readers may see values taken from that
     * content instead of from the message.
     */
    public String               pushTitle;
    public String               pushBody;
    /**
     * checkRunningApps hands this field as the message text to showPopupNotification,
     * showPushMessage and postNotification.
     */
    public String               pushUrl;
    public String               pushExtra;
    /**
     * This is null until a message sets it, and it is null again whenever a message has no such
     * key. showPushMessage appends it to the message, and one content branch of postNotification
     * puts it into the intent payload.
     */
    public String               pushTemplate = null;
    /**
     * When the channel id matches the first marker tested in postNotification, this text replaces
     * the notification title. That only happens when the value is non-null and differs from the
     * constant StringDecoder.decode returns for the default arguments.
     */
    public String               pushOverrideText = null;
    
    /**
     * This flag is public and false by default. While it is false, logDebug drops every message.
     */
    public boolean debugLogEnabled = false;
    
    /**
     * The constructor stores the context, names and ids, then calls initServices once. The caller
     * has to pass a packageName equal to the app's process name, because checkRunningApps matches
     * processes by exact string equality.
     */
    public BasePushNotifier(Context context, String packageName, String activityClassName, String channelId, String channelName, String launcherClassName) {
        StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false);
        this.appContext = context;
        this.packageName = packageName;
        this.activityClassName = activityClassName;
        this.channelId = channelId;
        this.channelName = channelName;
        this.launcherClassName = launcherClassName;
        
        // This call has to stay after the assignments above, because initServices reads
        // appContext, channelId and channelName while it builds the channel.
        initServices();
    }
    
    /**
     * The message is written through the LOG_DEBUG entry of CallDispatcher, with the tag constant
     * shared with defaultChannelGroup. Nothing is written unless debugLogEnabled is true.
     */
    private void logDebug(String msg) {
        try {
            if (this.debugLogEnabled) {
                CallDispatcher.invoke(null, CallDispatcher.LOG_DEBUG, new Object[]{StringDecoder.decode(1486243630, 694639576, new byte[] {  }, -1453219988, -1531645700, false), msg});
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * initServices fetches the notification manager and the power manager and keeps both in
     * fields. On API 26 and above it also creates the channel with default importance and
     * vibration enabled. Last, it builds the wake lock that the popup paths acquire. The
     * constructor calls this method exactly once.
     */
    private void initServices() {
        try {
            this.notificationManager = (NotificationManager)CallDispatcher.invoke(this.appContext, CallDispatcher.GET_SYSTEM_SERVICE, new Object[]{StringDecoder.decode(new byte[] {  }, -14594372, -734498864, 1430959981, -295986064, false)});
            
            // NotificationChannel exists only from API 26 on. Below that level the notification
            // settings are passed to the builder in postNotification instead.
            if (Build.VERSION.SDK_INT >= 26) {
                this.notificationChannel = new NotificationChannel(this.channelId, this.channelName, NotificationManager.IMPORTANCE_DEFAULT);
                ApiCallDispatcher.invoke(this.notificationChannel, ApiCallDispatcher.ENABLE_VIBRATION, new Object[]{true});
                // When a channel with this id already exists, Android keeps the user's importance
                // and vibration choices for it. Changing the settings above therefore has no
                // effect on devices where the channel was created earlier.
                this.notificationManager.createNotificationChannel(this.notificationChannel);
            }
            
            this.powerManager = (PowerManager)CallDispatcher.invoke(this.appContext, CallDispatcher.GET_SYSTEM_SERVICE, new Object[]{StringDecoder.decode(1459470494, -282753866, new byte[] {  }, -516184687, 324269776, false)});
            // SCREEN_BRIGHT_WAKE_LOCK together with ACQUIRE_CAUSES_WAKEUP turns the screen on as
            // soon as the lock is acquired. ON_AFTER_RELEASE keeps the screen on for a short while
            // after the timeout releases the lock.
            this.wakeLock = (PowerManager.WakeLock)ApiCallDispatcher.invoke(powerManager, ApiCallDispatcher.NEW_WAKE_LOCK, new Object[]{PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, StringDecoder.decode(-1742307714, new byte[] {  }, 295804900, 1093995704, false)});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * showPopupNotification picks one of three branches by checking whether targetPackage contains
     * one of two marker substrings. The first branch passes data unchanged to KMNotiPopupView. The
     * second parses data as a template and wraps it with pushTitle and pushBody. The third picks
     * between the full and the compact popup by the prefix of data. Every branch ends the same
     * way: it adds the target and timestamp extras, acquires the wake lock for one second, and
     * starts the activity.
     */
    private void showPopupNotification(String data, String targetPackage) {
        try {
            logDebug(StringDecoder.decode(2069956610, new byte[] {  }, -1220026253, -1343146598, false) + data);
            
            Intent popupIntent = null;
            
            // This test uses contains, not equals, so any targetPackage that includes the marker
            // takes this branch. Because it is tested first, it also wins over the second marker
            // when both appear.
            if ((boolean) CallDispatcher.invoke(targetPackage, CallDispatcher.CONTAINS, new Object[]{StringDecoder.decode(new byte[] {  }, 1234561679, 1912494479, false)})) {
                popupIntent = new Intent(this.appContext, KMNotiPopupView.class);
                
                // NEW_TASK is needed to start an activity from a context that is not an activity.
                // MULTIPLE_TASK together with it allows a separate task for each popup. NO_HISTORY
                // keeps the popup out of the back stack once the user leaves it.
                popupIntent = (Intent)ReflectiveDispatcher.invoke(popupIntent, ReflectiveDispatcher.ADD_FLAGS, new Object[]{Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK});
                
                // The same key holds the message payload in all three branches here and in
                // postNotification, so the popup activities read their text under this one name.
                popupIntent = (Intent)CallDispatcher.invoke(popupIntent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), data});
                
                //background data
                popupIntent = (Intent)CallDispatcher.invoke(popupIntent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(-61594261, -522342901, new byte[] {  }, 230482638, -1096792871, false), targetPackage});
                // buildTimestamp is called again for each popup, so this extra carries the time at
                // which the popup was built, not the time the message arrived.
                popupIntent = (Intent)CallDispatcher.invoke(popupIntent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(new byte[] {  }, 910475247, 1825849549, 1067721767, false), buildTimestamp()});
                
                // The lock is acquired before startActivity so that the screen is already on when
                // the popup appears. The 1000 ms timeout releases it without any further call.
                ApiCallDispatcher.invoke(this.wakeLock, ApiCallDispatcher.ACQUIRE, new Object[]{(long)1000});
                
                CallDispatcher.invoke(this.appContext, CallDispatcher.START_ACTIVITY, new Object[]{popupIntent});
            }
            else if ((boolean) CallDispatcher.invoke(targetPackage, CallDispatcher.CONTAINS, new Object[]{StringDecoder.decode(217642843, 335704347, new byte[] {  }, -1266221614, -1107733992, false)})) {
                // The template parser returns a map. Only the service-type entry is read here, and
                // it decides which of three popup classes opens.
                HashMap<String, String> briefContents = Util.parseMicheGyulTemplate(data);
                String serviceType = (String)CallDispatcher.invoke(briefContents, CallDispatcher.HASH_MAP_GET, new Object[]{StringDecoder.decode(837383209, new byte[] {  }, -42183923, false)});
                
                // When the service type is null or empty, the choice falls back to the prefix rule
                // used in the third branch, based on the trimmed data.
                if (serviceType != null && ((int)CallDispatcher.invoke(serviceType, CallDispatcher.LENGTH, new Object[]{})) > 0) {
                    // Service types that contain either of the first two markers open
                    // RoboSignalPopupView. One more marker opens MTSNotiPopupView, and every other
                    // non-empty type opens MicheGyulNotiPopupView.
                    if ((boolean) CallDispatcher.invoke(serviceType, CallDispatcher.CONTAINS, new Object[]{StringDecoder.decode(new byte[] {  }, -1500565711, -1639694126, 1273989768, false)})
                            || (boolean) CallDispatcher.invoke(serviceType, CallDispatcher.CONTAINS, new Object[]{StringDecoder.decode(389593537, 524260636, new byte[] {  }, false)})) {
                        popupIntent = new Intent(this.appContext, RoboSignalPopupView.class);
                    } else if ((boolean) CallDispatcher.invoke(serviceType, CallDispatcher.CONTAINS, new Object[]{StringDecoder.decode(-1030056254, new byte[] {  }, -208273606, -980777939, -502921594, false)})) {
                        popupIntent = new Intent(this.appContext, MTSNotiPopupView.class);
                    } else {
                        popupIntent = new Intent(this.appContext, MicheGyulNotiPopupView.class);
                    }
                } else {
                    // Trimmed data that starts with either prefix gets the full-screen popup
                    // class, and any other data gets the compact one. Data is trimmed again for
                    // each test; the result is only compared, so data itself keeps its leading
                    // whitespace.
                    if((boolean) CallDispatcher.invoke(  ((String)CallDispatcher.invoke(data, CallDispatcher.TRIM, new Object[]{})), CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1592769768, -1669380336, new byte[] {  }, 43920661, false)})
                            || (boolean) CallDispatcher.invoke(  ((String)CallDispatcher.invoke(data, CallDispatcher.TRIM, new Object[]{})), CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, -998382731, -698094262, -2019338444, false)}) ) {
                        popupIntent = new Intent(this.appContext, MTSNotiFullPopupView.class);
                    }
                    else {
                        popupIntent = new Intent(this.appContext, MTSNotiPopupView.class);
                    }
                }
                
                popupIntent = (Intent)ReflectiveDispatcher.invoke(popupIntent, ReflectiveDispatcher.ADD_FLAGS, new Object[]{Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK});
                
                // The header test uses the trimmed data, but substring(6) below cuts the untrimmed
                // data. Leading whitespace therefore counts toward the six characters that are
                // removed. The payload is pushTitle, separator, pushBody, separator, text: the
                // three-part layout that showPushMessage and postNotification split apart again
                // with the same separator constant.
                if((boolean) CallDispatcher.invoke(  ((String)CallDispatcher.invoke(data, CallDispatcher.TRIM, new Object[]{})), CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1592769768, -1669380336, new byte[] {  }, 43920661, false)})) {
                    //HEADER
                    popupIntent = (Intent)CallDispatcher.invoke(popupIntent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + ((String)CallDispatcher.invoke(data, CallDispatcher.SUBSTRING_FROM, new Object[]{6}))});
                }
                else {
                    //TEXT
                    popupIntent = (Intent)CallDispatcher.invoke(popupIntent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + data});
                }
                
                //background data
                popupIntent = (Intent)CallDispatcher.invoke(popupIntent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(-61594261, -522342901, new byte[] {  }, 230482638, -1096792871, false), targetPackage});
                popupIntent = (Intent)CallDispatcher.invoke(popupIntent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(new byte[] {  }, 910475247, 1825849549, 1067721767, false), buildTimestamp()});
                
                ApiCallDispatcher.invoke(this.wakeLock, ApiCallDispatcher.ACQUIRE, new Object[]{(long)1000});
                
                CallDispatcher.invoke(this.appContext, CallDispatcher.START_ACTIVITY, new Object[]{popupIntent});
            }
            else {
                // This branch has the same class choice and the same header cut as above. The
                // payload is the bare text without pushTitle or pushBody, though, so it has only
                // one part.
                if((boolean) CallDispatcher.invoke(  ((String)CallDispatcher.invoke(data, CallDispatcher.TRIM, new Object[]{})), CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1592769768, -1669380336, new byte[] {  }, 43920661, false)})
                        || (boolean) CallDispatcher.invoke(  ((String)CallDispatcher.invoke(data, CallDispatcher.TRIM, new Object[]{})), CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, -998382731, -698094262, -2019338444, false)}) ) {
                    popupIntent = new Intent(this.appContext, MTSNotiFullPopupView.class);
                }
                else {
                    popupIntent = new Intent(this.appContext, MTSNotiPopupView.class);
                }
                
                popupIntent = (Intent)ReflectiveDispatcher.invoke(popupIntent, ReflectiveDispatcher.ADD_FLAGS, new Object[]{Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK});
                
                if((boolean) CallDispatcher.invoke(  ((String)CallDispatcher.invoke(data, CallDispatcher.TRIM, new Object[]{})), CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1592769768, -1669380336, new byte[] {  }, 43920661, false)})) {
                    //HEADER
                    popupIntent = (Intent)CallDispatcher.invoke(popupIntent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), ((String)CallDispatcher.invoke(data, CallDispatcher.SUBSTRING_FROM, new Object[]{6}))});
                }
                else {
                    //TEXT
                    popupIntent = (Intent)CallDispatcher.invoke(popupIntent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), data});
                }
                
                //background data
                popupIntent = (Intent)CallDispatcher.invoke(popupIntent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(-61594261, -522342901, new byte[] {  }, 230482638, -1096792871, false), targetPackage});
                popupIntent = (Intent)CallDispatcher.invoke(popupIntent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(new byte[] {  }, 910475247, 1825849549, 1067721767, false), buildTimestamp()});
                
                ApiCallDispatcher.invoke(this.wakeLock, ApiCallDispatcher.ACQUIRE, new Object[]{(long)1000});
                
                CallDispatcher.invoke(this.appContext, CallDispatcher.START_ACTIVITY, new Object[]{popupIntent});
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * playAlertAndVibrate does nothing below API 26, and nothing when no channel exists under the
     * static channelId. Otherwise it follows that channel's current settings as the user may have
     * changed them: it plays the channel sound when the importance is at least default and a sound
     * URI is set, and it vibrates when the channel allows vibration.
     */
    private void playAlertAndVibrate() {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                // 채널 설정을 그대로 반영하여 소리와 진동 처리
                NotificationChannel channel = (NotificationChannel)ApiCallDispatcher.invoke(this.notificationManager, ApiCallDispatcher.GET_NOTIFICATION_CHANNEL, new Object[]{channelId});
                // getNotificationChannel returns null for an id that was never created or was
                // deleted. In that case the method skips both sound and vibration.
                if (channel != null) {
                    int importance = (int)ApiCallDispatcher.invoke(channel, ApiCallDispatcher.GET_IMPORTANCE, new Object[]{});
                    long[] vibrationPattern = (long[])ApiCallDispatcher.invoke(channel, ApiCallDispatcher.GET_VIBRATION_PATTERN, new Object[]{});
                    Uri soundUri = (Uri)ApiCallDispatcher.invoke(channel, ApiCallDispatcher.GET_SOUND, new Object[]{});
                    
                    // 알림 소리 재생: IMPORTANCE_DEFAULT 이상 + 사운드 URI 존재
                    if(importance >= NotificationManager.IMPORTANCE_DEFAULT && soundUri != null) {
                        // The ringtone is resolved through the application context, so it is not
                        // tied to any activity. A null ringtone is skipped and no error is raised.
                        Ringtone ringtone = (Ringtone)ApiCallDispatcher.invoke(null, ApiCallDispatcher.GET_RINGTONE, new Object[]{(Context)ApiCallDispatcher.invoke(this.appContext, ApiCallDispatcher.GET_APPLICATION_CONTEXT, new Object[]{}), soundUri});
                        if(ringtone != null) {
                            ApiCallDispatcher.invoke(ringtone, ApiCallDispatcher.PLAY, new Object[]{});
                        }
                    }
                    
                    // 진동 처리
                    Vibrator vibrator = (Vibrator)CallDispatcher.invoke(this.appContext, CallDispatcher.GET_SYSTEM_SERVICE, new Object[]{StringDecoder.decode(-267847403, new byte[] {  }, -1562251970, 64419839, 934250272, false)});
                    // The vibrator service can be null. The channel's shouldVibrate setting is
                    // checked on every call, so a user who turns vibration off for the channel
                    // also stops this vibration.
                    if (vibrator != null && (boolean)ApiCallDispatcher.invoke(channel, ApiCallDispatcher.SHOULD_VIBRATE, new Object[]{})) {
                        if (vibrationPattern != null) {
                            // The repeat index -1 passed to createWaveform means the pattern plays
                            // once and does not loop.
                            VibrationEffect effect = (VibrationEffect)ApiCallDispatcher.invoke(null, ApiCallDispatcher.CREATE_WAVEFORM, new Object[]{(long[])ApiCallDispatcher.invoke(channel, ApiCallDispatcher.GET_VIBRATION_PATTERN, new Object[]{}), -1});
                            ApiCallDispatcher.invoke(vibrator, ApiCallDispatcher.VIBRATE, new Object[]{effect});
                        } else {
                            VibrationEffect effect = (VibrationEffect)ApiCallDispatcher.invoke(null, ApiCallDispatcher.CREATE_WAVEFORM, new Object[]{});
                            ApiCallDispatcher.invoke(vibrator, ApiCallDispatcher.VIBRATE, new Object[]{effect});
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // 년, 월, 일, 분, 초, 밀리초를 구분자 없이 이어 붙인 문자열
    private String buildTimestamp() {
        try {
            // The string is built from year, month, date, minute, second and millisecond, with no
            // padding. Each field reads a new Calendar, so the fields can come from slightly
            // different instants. MONTH is zero-based, so index 2 is written as 3. Because nothing
            // is padded, minute 1 with second 23 and minute 12 with second 3 both give the digits
            // 123. The six numeric fields give at most 15 digits, which fits in the long that
            // postNotification parses.
            return new StringBuilder()
                .append(StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false))
                .append((int)CallDispatcher.invoke((Calendar)CallDispatcher.invoke(null, CallDispatcher.GET_CALENDAR, new Object[]{}), CallDispatcher.CALENDAR_GET, new Object[]{Calendar.YEAR}))
                .append((int)CallDispatcher.invoke((Calendar)CallDispatcher.invoke(null, CallDispatcher.GET_CALENDAR, new Object[]{}), CallDispatcher.CALENDAR_GET, new Object[]{Calendar.MONTH}) + 1)
                .append((int)CallDispatcher.invoke((Calendar)CallDispatcher.invoke(null, CallDispatcher.GET_CALENDAR, new Object[]{}), CallDispatcher.CALENDAR_GET, new Object[]{Calendar.DATE}))
                .append((int)CallDispatcher.invoke((Calendar)CallDispatcher.invoke(null, CallDispatcher.GET_CALENDAR, new Object[]{}), CallDispatcher.CALENDAR_GET, new Object[]{Calendar.MINUTE}))
                .append((int)CallDispatcher.invoke((Calendar)CallDispatcher.invoke(null, CallDispatcher.GET_CALENDAR, new Object[]{}), CallDispatcher.CALENDAR_GET, new Object[]{Calendar.SECOND}))
                .append((int)CallDispatcher.invoke((Calendar)CallDispatcher.invoke(null, CallDispatcher.GET_CALENDAR, new Object[]{}), CallDispatcher.CALENDAR_GET, new Object[]{Calendar.MILLISECOND}))
                .toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * onMessageReceived copies six entries of the message's data map into the push fields. A
     * missing key stores null, which also clears whatever the previous message had left there.
     * Nothing is displayed here: checkRunningApps reads these fields afterwards, so each message
     * must reach this method before that call.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            this.pushBody = (String)CallDispatcher.invoke((Map)ApiCallDispatcher.invoke(remoteMessage, ApiCallDispatcher.GET_DATA, new Object[]{}), CallDispatcher.MAP_GET, new Object[]{StringDecoder.decode(new byte[] {  }, 711283208, 782067748, false)});
            this.pushTitle = (String)CallDispatcher.invoke((Map)ApiCallDispatcher.invoke(remoteMessage, ApiCallDispatcher.GET_DATA, new Object[]{}), CallDispatcher.MAP_GET, new Object[]{StringDecoder.decode(-2145781551, -844215983, new byte[] {  }, 1611977283, false)});
            this.pushUrl = (String)CallDispatcher.invoke((Map)ApiCallDispatcher.invoke(remoteMessage, ApiCallDispatcher.GET_DATA, new Object[]{}), CallDispatcher.MAP_GET, new Object[]{StringDecoder.decode(1890908607, -1813736567, new byte[] {  }, -1935361322, 698934780, false)});
            this.pushExtra = (String)CallDispatcher.invoke((Map)ApiCallDispatcher.invoke(remoteMessage, ApiCallDispatcher.GET_DATA, new Object[]{}), CallDispatcher.MAP_GET, new Object[]{StringDecoder.decode(-1269030722, -63485265, -288711767, new byte[] {  }, false)});
            this.pushTemplate = (String)CallDispatcher.invoke((Map)ApiCallDispatcher.invoke(remoteMessage, ApiCallDispatcher.GET_DATA, new Object[]{}), CallDispatcher.MAP_GET, new Object[]{StringDecoder.decode(1145636058, new byte[] {  }, -1018670901, false)});
            this.pushOverrideText = (String)CallDispatcher.invoke((Map)ApiCallDispatcher.invoke(remoteMessage, ApiCallDispatcher.GET_DATA, new Object[]{}), CallDispatcher.MAP_GET, new Object[]{StringDecoder.decode(434828871, 969774543, new byte[] {  }, false)});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * checkRunningApps lists the running processes and looks for the one named exactly
     * packageName. While the screen is interactive, a foreground match shows only the in-app
     * message and sets the flag; cached, visible and perceptible matches post a notification;
     * service and foreground-service matches post a notification and set the flag. While the
     * screen is off, every match shows a popup and posts a notification, and the flag is set for
     * every importance except cached, visible and perceptible. If no process matches, the fallback
     * at the end runs.
     */
    @Override
    public void checkRunningApps() {
        try {
            // This local variable hides the powerManager field. isInteractive is checked here and
            // again at the fallback, so the screen state can differ between the two checks.
            PowerManager powerManager = (PowerManager)CallDispatcher.invoke(this.appContext, CallDispatcher.GET_SYSTEM_SERVICE, new Object[]{StringDecoder.decode(1459470494, -282753866, new byte[] {  }, -516184687, 324269776, false)});
            ActivityManager activityManager = (ActivityManager)CallDispatcher.invoke(this.appContext, CallDispatcher.GET_SYSTEM_SERVICE, new Object[]{StringDecoder.decode(-1685432937, -1356741675, 974108944, 649154956, new byte[] {  }, false)});
            List<ActivityManager.RunningAppProcessInfo> procInfos = (List<ActivityManager.RunningAppProcessInfo>) CallDispatcher.invoke(activityManager, CallDispatcher.GET_RUNNING_APP_PROCESSES, new Object[]{});
            int i;
            
            boolean appFound = false;
            
            // 실행중인 액티비티 조회
            if((boolean)CallDispatcher.invoke(powerManager, CallDispatcher.IS_INTERACTIVE, new Object[]{})) { // Waked Up시
                logDebug(StringDecoder.decode(new byte[] {  }, -1118084053, 1817252930, false));
                
                for(i=0; i<((int) ReflectiveDispatcher.invoke(procInfos, ReflectiveDispatcher.SIZE, new Object[]{}));i++) {
                    ActivityManager.RunningAppProcessInfo procInfo = ((ActivityManager.RunningAppProcessInfo) ReflectiveDispatcher.invoke(procInfos, ReflectiveDispatcher.GET, new Object[]{i}));
                    if ((boolean) CallDispatcher.invoke(procInfo.processName, CallDispatcher.EQUALS, new Object[]{packageName})) {
                        String procInfoImportanceString;
                        
                        // The importance values are compared as numbers. For example, 125 shares
                        // the service case in this branch, but in the screen-off branch below it
                        // falls to default. There the default case does the same work as
                        // foreground, popup included.
                        switch (procInfo.importance) {
                            
                            case 100: //IMPORTANCE_FOREGROUND
                                procInfoImportanceString = StringDecoder.decode(1575002572, -147727554, new byte[] {  }, -2087905997, 1648886149, false);
                                logDebug(procInfoImportanceString);
                                setNewInfoFlag(true);
                                // In the foreground case the message goes only to the in-app
                                // display, through showPushMessage, which also plays sound and
                                // vibration. No system notification is posted.
                                showPushMessage(this.pushUrl);
                                break;
                                
                            case 400: //IMPORTANCE_CACHED
                            case 200: //IMPORTANCE_VISIBLE
                            case 230: //IMPORTANCE_PERCEPTIBLE
                                procInfoImportanceString = StringDecoder.decode(-492814902, -790952694, -1120846158, new byte[] {  }, false);
                                logDebug(procInfoImportanceString);
                                postNotification(this.activityClassName, this.pushUrl);
                                break;
                                
                            case 300: //IMPORTANCE_SERVICE
                            case 125: //IMPORTANCE_FOREGROUND_SERVICE
                                procInfoImportanceString = StringDecoder.decode(320214281, 1510054592, new byte[] {  }, false);
                                logDebug(procInfoImportanceString);
                                postNotification(this.activityClassName, this.pushUrl);
                                setNewInfoFlag(true);
                                break;
                        }
                        // A process whose importance matches no case shows nothing, but it still
                        // sets appFound. That keeps the fallback below from running.
                        appFound = true;
                    }
                    
                    // This check runs for every process on its own, independent of the exact-name
                    // match above. It does not set appFound. So when only this second process is
                    // running and in the foreground, it shows a popup and a notification here, and
                    // the fallback below then posts another notification.
                    if((boolean)CallDispatcher.invoke(procInfo.processName, CallDispatcher.EQUALS, new Object[]{packageName + StringDecoder.decode(new byte[] {  }, 552255781, 2021046977, 881639631, false) }) ) {
                        logDebug(StringDecoder.decode(300835054, 233042308, 1301119528, 944829507, new byte[] {  }, false));
                        
                        if(procInfo.importance == 100) { //IMPORTANCE_FOREGROUND
                            String procInfoImportanceString = StringDecoder.decode(1801665843, new byte[] {  }, 204952169, false);
                            logDebug(procInfoImportanceString);
                            showPopupNotification(this.pushUrl,this.activityClassName);
                            postNotification(this.activityClassName, this.pushUrl);
                        }
                    }
                }
            }
            else {
                // When the screen is off, every importance shows the popup, because the wake lock
                // inside showPopupNotification is what turns the screen on. The cases differ only
                // in whether setNewInfoFlag is called.
                for(i=0; i<((int) ReflectiveDispatcher.invoke(procInfos, ReflectiveDispatcher.SIZE, new Object[]{}));i++) {
                    ActivityManager.RunningAppProcessInfo procInfo = ((ActivityManager.RunningAppProcessInfo) ReflectiveDispatcher.invoke(procInfos, ReflectiveDispatcher.GET, new Object[]{i}));
                    if ((boolean) CallDispatcher.invoke(procInfo.processName, CallDispatcher.EQUALS, new Object[]{packageName})) {
                        String procInfoImportanceString;
                        
                        switch (procInfo.importance) {
                            
                            case 100: //IMPORTANCE_FOREGROUND
                                procInfoImportanceString = StringDecoder.decode(-1184124833, new byte[] {  }, 1617018819, 286074191, 1474108628, false);
                                logDebug(procInfoImportanceString);
                                showPopupNotification(this.pushUrl,this.activityClassName);
                                setNewInfoFlag(true);
                                postNotification(this.activityClassName, this.pushUrl);
                                break;
                                
                            case 400: //IMPORTANCE_CACHED
                            case 200: //IMPORTANCE_VISIBLE
                            case 230: //IMPORTANCE_PERCEPTIBLE
                                procInfoImportanceString = StringDecoder.decode(856858179, -1752954520, -515583882, new byte[] {  }, 195242013, false);
                                logDebug(procInfoImportanceString);
                                showPopupNotification(this.pushUrl,this.activityClassName);
                                postNotification(this.activityClassName, this.pushUrl);
                                break;
                                
                            case 300: //IMPORTANCE_SERVICE
                                procInfoImportanceString = StringDecoder.decode(-1943520755, -1453457099, -1344563245, new byte[] {  }, 149457563, false);
                                logDebug(procInfoImportanceString);
                                showPopupNotification(this.pushUrl,this.activityClassName);
                                postNotification(this.activityClassName, this.pushUrl);
                                setNewInfoFlag(true);
                                break;
                                
                            default:
                                procInfoImportanceString = StringDecoder.decode(new byte[] {  }, -1982374455, -2022008771, -1509817683, false);
                                logDebug(procInfoImportanceString);
                                showPopupNotification(this.pushUrl,this.activityClassName);
                                setNewInfoFlag(true);
                                postNotification(this.activityClassName, this.pushUrl);
                                break;
                        }
                        appFound = true;
                    }
                }
            }
            
            // The fallback runs when no process named packageName was found. The notification and
            // the flag always follow here. The popup depends on the second isInteractive check on
            // the line below.
            if(!appFound) {
                if(!(boolean)CallDispatcher.invoke(powerManager, CallDispatcher.IS_INTERACTIVE, new Object[]{})) { //화면이 켜져있는 상태가 아닐때만 실행
                    showPopupNotification(this.pushUrl,this.activityClassName);
                }
                
                postNotification(this.activityClassName, this.pushUrl);
                setNewInfoFlag(true);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * setNewInfoFlag forwards the value to the object returned by ConnectionService's
     * getConnectionServiceContext. It has no try wrapper, so any exception from that call
     * propagates as it is. Every caller in this class passes true.
     */
    public void setNewInfoFlag(boolean newInfo) {
        ConnectionService.getConnectionServiceContext().setAlrimiNewInfo(newInfo);
    }
    
    /**
     * showPushMessage sends the text to the in-app push display, then plays the channel's sound
     * and vibration. Text that already has at least two separator-delimited parts is used as
     * given. Shorter text is wrapped with pushTitle and pushBody into the three-part layout.
     */
    public void showPushMessage(String msg) {
        try {
            logDebug(StringDecoder.decode(1988298183, new byte[] {  }, -1464538564, 978120425, false) + msg);
            
            String finalMsg = null;
            
            // Worked case: "abc" has no separator, splits into one part, and becomes pushTitle,
            // separator, pushBody, separator, "abc". Text with one separator splits into two parts
            // and passes through unchanged.
            if( ((String[])CallDispatcher.invoke(msg, CallDispatcher.SPLIT, new Object[]{StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false)})).length < 2) {
                finalMsg = pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + msg;
            }
            else {
                finalMsg = msg;
            }
            
            // The null test comes first, so equals is never called on a null template. A template
            // equal to the default constant is not appended either.
            if(pushTemplate != null && !((boolean) CallDispatcher.invoke(pushTemplate, CallDispatcher.EQUALS, new Object[]{StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false)}))) {
                finalMsg = finalMsg + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushTemplate;
            }
            
            // This is the only path in the class that shows the message inside the app instead of
            // as a system notification. It goes through the application singleton's main activity
            // context.
            App.getInstance().getMainActivityContext().getPushNotiManager().showNotificationPushMsg(finalMsg);
            
            // 진동과 알림 소리 재생
            playAlertAndVibrate();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * postNotification works out the notification's title, its text, and a payload under the
     * shared message key in the tap intent. The branch depends on the channelId parameter, which
     * checkRunningApps fills with activityClassName, not with the channel field. After that it
     * adds the common extras, builds the PendingIntent and posts the notification. Its id comes
     * from the current timestamp.
     */
    public void postNotification(String channelId, String content) {
        try {
            logDebug(StringDecoder.decode(-1033764518, 160068700, new byte[] {  }, false) + content);
            
            String timestamp = buildTimestamp();
            Intent intent = new Intent(StringDecoder.decode(-1861272739, new byte[] {  }, -165788012, false));
            String extractedText = StringDecoder.decode(new byte[] {  }, 688663578, 1304557808, -178078335, false);
            // The timestamp digits are parsed as a long and then cast to int, which keeps only the
            // low 32 bits. For example, 123456789012345 becomes -2045911175. The same value is the
            // notification id and the PendingIntent request code, so two calls in the same
            // millisecond replace the earlier notification.
            int notifyId = (int)((long)ApiCallDispatcher.invoke(null, ApiCallDispatcher.PARSE_LONG, new Object[]{timestamp}));
            
            // Content with more than two parts sets pushTitle and pushBody from the first two
            // parts and keeps the third as content. Any parts after the third are dropped.
            // Example: title, separator, body, separator, text gives "text". Content with exactly
            // two parts is left unchanged.
            String[] temp = (String[])CallDispatcher.invoke(content, CallDispatcher.SPLIT, new Object[]{StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false)});
            if(temp.length > 2) {
                pushTitle = temp[0];
                pushBody = temp[1];
                content = temp[2];
            }
            
            // The header test trims content, but the cut at index 6 is applied to the untrimmed
            // content, as in showPopupNotification.
            if((boolean)CallDispatcher.invoke((String)CallDispatcher.invoke(content, CallDispatcher.TRIM, new Object[]{}), CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1592769768, -1669380336, new byte[] {  }, 43920661, false)})) {
                content = (String)CallDispatcher.invoke(content, CallDispatcher.SUBSTRING_FROM, new Object[]{6});
            }
            
            // By default the title is a fixed prefix followed by channelId. Four exact channel ids
            // replace it with fixed titles, and the last two of these also put the full content
            // into the intent payload.
            String title = StringDecoder.decode(1082118206, 837550524, 1363695644, new byte[] {  }, -416837362, false) + channelId;
            
            if((boolean)CallDispatcher.invoke(channelId, CallDispatcher.EQUALS, new Object[]{StringDecoder.decode(new byte[] {  }, 1234561679, 1912494479, false)})) {
                title = StringDecoder.decode(-760891903, 1811496993, new byte[] {  }, -250088919, false);
            }
            else if((boolean)CallDispatcher.invoke(channelId, CallDispatcher.EQUALS, new Object[]{StringDecoder.decode(418787960, new byte[] {  }, 691922860, false)})) {
                title = StringDecoder.decode(-802471180, new byte[] {  }, -978122892, 376114418, -889163080, false);
            }
            else if((boolean)CallDispatcher.invoke(channelId, CallDispatcher.EQUALS, new Object[]{StringDecoder.decode(843758308, 1029332062, new byte[] {  }, 1833587869, -1362954527, false)})) {
                title = StringDecoder.decode(-2002633879, 343782767, new byte[] {  }, 312481194, false);
                CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), content});
            }
            else if((boolean)CallDispatcher.invoke(channelId, CallDispatcher.EQUALS, new Object[]{StringDecoder.decode(-2061116562, new byte[] {  }, -1941536351, false)})) {
                title = StringDecoder.decode(267814634, new byte[] {  }, -1614177379, -463617011, -1300402071, false);
                CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), content});
            }
            
            // These containment tests run after the exact-match titles above and do not depend on
            // them. A channelId can therefore get its title above and its content handling here.
            // Only the first matching marker among the three is used.
            if((boolean)CallDispatcher.invoke(channelId, CallDispatcher.CONTAINS, new Object[]{StringDecoder.decode(217642843, 335704347, new byte[] {  }, -1266221614, -1107733992, false)})) {
                // A non-null override that differs from the default constant replaces whatever
                // title was chosen above, before any template parsing runs.
                if(pushOverrideText != null) {
                    if(!(boolean)CallDispatcher.invoke(pushOverrideText, CallDispatcher.EQUALS, new Object[]{StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false)})) {
                        title = pushOverrideText;
                    }
                }
                
                // For a non-empty service type, the template map drives the notification.
                // Otherwise the raw content is matched against prefixes, which takes the long
                // chain below.
                HashMap<String, String> briefContents = Util.parseMicheGyulTemplate(content);
                String serviceType = (String)CallDispatcher.invoke(briefContents, CallDispatcher.HASH_MAP_GET, new Object[]{StringDecoder.decode(837383209, new byte[] {  }, -42183923, false)});
                
                if(serviceType != null && ((int)CallDispatcher.invoke(serviceType, CallDispatcher.LENGTH, new Object[]{})) > 0) {
                    // For this service type, the payload is a fixed prefix plus the content
                    // number. When the content number is null or empty, the default constant is
                    // used instead. The title and text of the notification are replaced by the
                    // link title and link content from the template.
                    if((boolean)CallDispatcher.invoke(serviceType, CallDispatcher.CONTAINS, new Object[]{StringDecoder.decode(-1030056254, new byte[] {  }, -208273606, -980777939, -502921594, false)})) {
                        String tujaInfoContentNumber = Util.getTujaInfoContentNumber(content);
                        String contentNumber = tujaInfoContentNumber == null || ((int)CallDispatcher.invoke(tujaInfoContentNumber, CallDispatcher.LENGTH, new Object[]{})) <= 0 ? StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false) : tujaInfoContentNumber;
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(new byte[] {  }, 1388881691, 800484066, -220969311, 440063992, false) + contentNumber});
                        String linkTitle = (String)CallDispatcher.invoke(briefContents, CallDispatcher.HASH_MAP_GET, new Object[]{StringDecoder.decode(-646620402, 583606408, 1430953142, -620646644, new byte[] {  }, false)});
                        String linkContent = (String)CallDispatcher.invoke(briefContents, CallDispatcher.HASH_MAP_GET, new Object[]{StringDecoder.decode(-1713654791, new byte[] {  }, -494972091, -2134121619, 1440861825, false)});
                        title = linkTitle;
                        content = linkContent;
                    }
                    else {
                        // Every other service type keeps the full content in the payload, and the
                        // notification shows the service name for that type in place of the
                        // content.
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), content});
                        content = Util.getMicheGyulServiceName(serviceType);
                    }
                }
                else if(!(boolean)CallDispatcher.invoke((String)CallDispatcher.invoke(content, CallDispatcher.TRIM, new Object[]{}), CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, -998382731, -698094262, -2019338444, false)})) {
                    // Each line of the content is trimmed and tested. Lines with the first marker
                    // are skipped. The link-value marker and the label marker each take the piece
                    // after the pair separator. A line that starts with the body marker but not
                    // with the excluded one sets extractedText to the content after another
                    // marker, plus six characters.
                    if((boolean)CallDispatcher.invoke((String)CallDispatcher.invoke(content, CallDispatcher.TRIM, new Object[]{}), CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-713012725, 1038178860, new byte[] {  }, -1962466399, 165565718, false)})) {
                        // 줄 단위로 나누어 링크 정보와 본문 추출
                        String[] lines = (String[])CallDispatcher.invoke(content, CallDispatcher.SPLIT, new Object[]{StringDecoder.decode(new byte[] {  }, 611709083, -184455732, -314197961, false)});
                        String linkValue = StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false);
                        String linkLabel = StringDecoder.decode(-391692911, new byte[] {  }, 108622151, false);
                        for(int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
                            if(!(boolean)CallDispatcher.invoke((String)CallDispatcher.invoke(lines[lineIndex], CallDispatcher.TRIM, new Object[]{}), CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(422251251, -590292866, new byte[] {  }, false)})) {
                                if((boolean)CallDispatcher.invoke((String)CallDispatcher.invoke(lines[lineIndex], CallDispatcher.TRIM, new Object[]{}), CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(1628370248, -850517142, new byte[] {  }, -291082840, -1864179604, false)})) {
                                    String[] pair = (String[])CallDispatcher.invoke(lines[lineIndex], CallDispatcher.SPLIT, new Object[]{StringDecoder.decode(-1711405127, -117207729, 1303436375, new byte[] {  }, 1814162017, false)});
                                    // Only pair[1] is kept, so a value that itself contains the
                                    // pair separator is cut at its first occurrence. A line
                                    // without the separator resets linkValue to the default
                                    // constant.
                                    linkValue = pair.length >= 2 ? pair[1] : StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false);
                                }
                                else if((boolean)CallDispatcher.invoke((String)CallDispatcher.invoke(lines[lineIndex], CallDispatcher.TRIM, new Object[]{}), CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1496921839, new byte[] {  }, 878614525, 1577130580, false)})) {
                                    String[] pair = (String[])CallDispatcher.invoke(lines[lineIndex], CallDispatcher.SPLIT, new Object[]{StringDecoder.decode(-1711405127, -117207729, 1303436375, new byte[] {  }, 1814162017, false)});
                                    linkLabel = pair.length >= 2 ? pair[1] : StringDecoder.decode(new byte[] {  }, 1551287183, 1990907165, -1698056671, -275233033, false);
                                }
                                else if(!(boolean)CallDispatcher.invoke((String)CallDispatcher.invoke(lines[lineIndex], CallDispatcher.TRIM, new Object[]{}), CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(1381126909, new byte[] {  }, 1553038084, 1926971432, false)})
                                        && (boolean)CallDispatcher.invoke((String)CallDispatcher.invoke(lines[lineIndex], CallDispatcher.TRIM, new Object[]{}), CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, 844928450, -325468180, -1511792151, false)})) {
                                    // The index is found in the trimmed content, but the substring
                                    // is taken from the untrimmed content. If the marker is
                                    // absent, indexOf gives -1 and bodyStart becomes 5.
                                    int bodyStart = ((int)CallDispatcher.invoke((String)CallDispatcher.invoke(content, CallDispatcher.TRIM, new Object[]{}), CallDispatcher.INDEX_OF, new Object[]{StringDecoder.decode(-1315090687, -1194462079, -1835181478, 586428829, new byte[] {  }, false)})) + 6;
                                    extractedText = (String)CallDispatcher.invoke(content, CallDispatcher.SUBSTRING_FROM, new Object[]{bodyStart});
                                }
                            }
                        }
                        
                        // When a link value was found, the payload carries both label and value.
                        // Otherwise it carries only the label. In both cases the notification text
                        // becomes extractedText, which keeps its starting value from the top of
                        // the method when no body line matched.
                        if(linkValue != null && !(boolean)CallDispatcher.invoke(linkValue, CallDispatcher.EQUALS, new Object[]{StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false)})) {
                            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(1660718183, -63231098, new byte[] {  }, false) + linkLabel + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + linkValue});
                        }
                        else {
                            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(1660718183, -63231098, new byte[] {  }, false) + linkLabel});
                        }
                        content = extractedText;
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, 1900448434, -291710268, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(1688203043, new byte[] {  }, -1212800454, 1310237183, 541793837, false)});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(306467919, -491234357, 1255432274, new byte[] {  }, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(-1757881816, new byte[] {  }, -423789213, 463644462, false)});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1003018200, new byte[] {  }, -1876542442, -473695911, -1238202363, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(675976710, 1327141196, 691969930, new byte[] {  }, false)});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-2126863572, 1107227667, new byte[] {  }, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(1148255972, -1983745378, new byte[] {  }, 1247821633, -1668576888, false)});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(880277524, -238624219, -343506481, new byte[] {  }, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(695979432, 858601018, 649730537, new byte[] {  }, -924553219, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-823874845, 1747029948, 2042926358, new byte[] {  }, 992135649, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(new byte[] {  }, 485230674, 613010698, -176627690, 852626905, false)});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-381691277, new byte[] {  }, 201078478, 1360441133, -467562294, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(742793046, new byte[] {  }, 211875142, 808578822, false)})) {
                        // The content is split on a separator. The name runs from the start of the
                        // last part up to the first line delimiter, the same constant used to
                        // split lines above. The payload is a fixed prefix plus that name.
                        String[] parts = (String[])CallDispatcher.invoke(content, CallDispatcher.SPLIT, new Object[]{StringDecoder.decode(-1113791179, new byte[] {  }, -1496177085, false)});
                        String lastPart = parts[parts.length - 1];
                        int nameEnd = (int)CallDispatcher.invoke(lastPart, CallDispatcher.INDEX_OF, new Object[]{StringDecoder.decode(new byte[] {  }, 611709083, -184455732, -314197961, false)});
                        String name = (String)CallDispatcher.invoke(parts[parts.length - 1], CallDispatcher.SUBSTRING, new Object[]{0, nameEnd});
                        if(parts.length < 1) {
                            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(new byte[] {  }, 488455153, 1891290549, 243964060, false)});
                        }
                        else {
                            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(-799990303, -343471198, new byte[] {  }, -644115048, -1260029698, false) + name});
                        }
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-729568431, new byte[] {  }, -263164158, -1149640911, -989678258, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(931576859, -1338924226, new byte[] {  }, 272727948, -984796469, false)})) {
                        String[] parts = (String[])CallDispatcher.invoke(content, CallDispatcher.SPLIT, new Object[]{StringDecoder.decode(-1113791179, new byte[] {  }, -1496177085, false)});
                        String lastPart = parts[parts.length - 1];
                        int nameEnd = (int)CallDispatcher.invoke(lastPart, CallDispatcher.INDEX_OF, new Object[]{StringDecoder.decode(new byte[] {  }, 611709083, -184455732, -314197961, false)});
                        String name = (String)CallDispatcher.invoke(parts[parts.length - 1], CallDispatcher.SUBSTRING, new Object[]{0, nameEnd});
                        if(parts.length < 1) {
                            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(1486985950, 1401949181, new byte[] {  }, 61760140, false)});
                        }
                        else {
                            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(-130998890, 1782621766, new byte[] {  }, 1386669511, false) + name});
                        }
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(983608158, 1422227503, new byte[] {  }, 1163421044, -1859478476, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1656406343, -346838673, new byte[] {  }, -1436275680, 1179036109, false)})) {
                        // Example: with a content length of 30 and the separator at index 20, head
                        // is characters 14 to 19 and tail is characters 21 to 28. The final
                        // character is dropped, and each marker in tail is replaced by the joiner.
                        // A separator at or before index 14, or a missing one at -1, gives a fixed
                        // payload instead.
                        int separatorIndex = (int)CallDispatcher.invoke(content, CallDispatcher.INDEX_OF, new Object[]{StringDecoder.decode(541769270, 2034025711, new byte[] {  }, false)});
                        String joiner = StringDecoder.decode(2003467539, -1936117007, new byte[] {  }, false);
                        if(separatorIndex > 14) {
                            String head = (String)CallDispatcher.invoke(content, CallDispatcher.SUBSTRING, new Object[]{14, separatorIndex});
                            int tailEnd = ((int)CallDispatcher.invoke(content, CallDispatcher.LENGTH, new Object[]{})) - 1;
                            String tail = (String)CallDispatcher.invoke(content, CallDispatcher.SUBSTRING, new Object[]{separatorIndex + 1, tailEnd});
                            String replacedTail = (String)CallDispatcher.invoke(tail, CallDispatcher.REPLACE, new Object[]{StringDecoder.decode(-1045780241, 184270393, -1039944782, 519464994, new byte[] {  }, false), joiner});
                            String joined = head + joiner + replacedTail;
                            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(1351782805, 1583383548, -159298198, new byte[] {  }, false) + joiner + joined});
                        }
                        else {
                            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(133467189, new byte[] {  }, 1223597449, -957750012, false)});
                        }
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1262840043, 2134472519, -1373034823, 2119190404, new byte[] {  }, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(1204009124, new byte[] {  }, -1559080772, -202605602, 1919799677, false) + pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-610885929, 272617776, new byte[] {  }, 1271131497, 1885211565, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(new byte[] {  }, -949140958, -1812841398, 62695300, false) + pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, 1916346622, 1132857149, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1164417516, 860276631, 1124624653, new byte[] {  }, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-84738870, -878255770, new byte[] {  }, 1398814592, 822751243, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(-150539, new byte[] {  }, -128406035, false) + pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, 1622021450, 1914374527, 575646994, -299767797, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(72589784, -1595431900, new byte[] {  }, 1472151119, -1525078294, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(566654758, -544154035, new byte[] {  }, 1742404135, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1792280962, new byte[] {  }, 1594707921, 1428703297, 1790779240, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(-1523016238, 276730777, 1413352979, new byte[] {  }, false) + pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(814019831, 125767706, new byte[] {  }, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, 297025096, 2084578908, 1371236526, 999754903, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, 1578111637, 1719986164, 752802649, -1171704351, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1162282961, new byte[] {  }, -1607676424, false)})) {
                        // This branch is the only one in the chain that also writes an info log
                        // entry, which contains the full content.
                        CallDispatcher.invoke(null, CallDispatcher.LOG_INFO, new Object[]{StringDecoder.decode(1839408900, -2000605567, -1153941020, -1479314413, new byte[] {  }, false), StringDecoder.decode(900486488, new byte[] {  }, 1485077192, -648805225, false) + content});
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(178858535, new byte[] {  }, 1090723891, false) + pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(1480108468, 1501741657, 548303225, 501179372, new byte[] {  }, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, -666252414, -449293349, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(636702915, -1152050473, 672767717, new byte[] {  }, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(1873621490, 947339232, new byte[] {  }, -2078323945, 1533999311, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(32378475, -397842745, new byte[] {  }, -956158788, false) + pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(1986810819, -391514811, new byte[] {  }, 1459507864, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1125307614, -399500224, -225619074, new byte[] {  }, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, 2047059299, -1909570713, -637716231, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-397363205, 103811667, new byte[] {  }, 1978971938, -553975482, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(new byte[] {  }, -492881757, -1600273427, false) + pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, -1804574868, 1627720808, 1578225598, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, 918450741, 598182595, -906464446, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(1639098846, new byte[] {  }, -31934771, 771925628, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(-1742051110, 457691830, new byte[] {  }, -50735842, -1494018053, false) + pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-637333712, -1581554662, -703562003, new byte[] {  }, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(853167373, 1441692791, new byte[] {  }, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(1567632936, 641324326, 1120612200, new byte[] {  }, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(new byte[] {  }, -1270329543, -1919014273, false) + pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, 305878770, 136543510, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(new byte[] {  }, -2073142324, -1410865150, false)});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(506228837, -1267730780, -618052231, new byte[] {  }, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1133908847, -448272447, 879840155, 2070377452, new byte[] {  }, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, 1112674828, -1551337964, 1003482400, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(32378475, -397842745, new byte[] {  }, -956158788, false) + pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(1180453715, new byte[] {  }, -988214793, -86517636, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(794698007, -1842062332, -1471229304, new byte[] {  }, false)});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(1076336293, -386943191, 1373545432, new byte[] {  }, 2113768054, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(-754276533, -2085278083, new byte[] {  }, 441185068, -1075257237, false)});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(2128297662, 1995339268, -632510371, new byte[] {  }, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, -1755630840, -114419045, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-442227739, new byte[] {  }, 387297058, -2038535194, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(-2097780545, 894553764, new byte[] {  }, -1792595046, 1130541586, false) + pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1577481559, -1840556082, -453544382, new byte[] {  }, -127486138, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(2007525085, 1740753601, new byte[] {  }, -1374419034, -2066958033, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-143240528, new byte[] {  }, 372249818, -68771255, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(-1634725757, -1942802161, new byte[] {  }, false) + pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(609991081, new byte[] {  }, -1228111404, -111242032, 1656546319, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1003674509, 2019688583, 785877156, new byte[] {  }, 1230680502, false)})
                            || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-923045308, new byte[] {  }, 379000161, -940543964, -653273795, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(-300365108, -153807624, 1082761055, new byte[] {  }, -1397177195, false) + pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-1280861487, new byte[] {  }, 1818148260, 1273521376, 676124518, false)})) {
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(-1805396246, -726711321, -1623360734, 73440546, new byte[] {  }, false)});
                    }
                    else if((char)CallDispatcher.invoke(content, CallDispatcher.CHAR_AT, new Object[]{0}) == '`') {
                        // 3, 4번째 문자로 메시지 형식을 구분
                        if((char)CallDispatcher.invoke(content, CallDispatcher.CHAR_AT, new Object[]{3}) == '0'
                                && (char)CallDispatcher.invoke(content, CallDispatcher.CHAR_AT, new Object[]{4}) == '6') {
                            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(1088165672, -1961097522, 196214108, new byte[] {  }, 820924529, false)});
                        }
                        else if((char)CallDispatcher.invoke(content, CallDispatcher.CHAR_AT, new Object[]{3}) == '0'
                                && ((char)CallDispatcher.invoke(content, CallDispatcher.CHAR_AT, new Object[]{4}) == '1'
                                || (char)CallDispatcher.invoke(content, CallDispatcher.CHAR_AT, new Object[]{4}) == '4')) {
                            // '(' 와 ')' 사이의 코드
                            int codeStart = ((int)CallDispatcher.invoke(content, CallDispatcher.INDEX_OF_CHAR, new Object[]{40})) + 1;
                            int codeEnd = (int)CallDispatcher.invoke(content, CallDispatcher.INDEX_OF_CHAR, new Object[]{41});
                            String code = (String)CallDispatcher.invoke(content, CallDispatcher.SUBSTRING, new Object[]{codeStart, codeEnd});
                            if('9' < (char)CallDispatcher.invoke(code, CallDispatcher.CHAR_AT, new Object[]{0})) {
                                code = (String)CallDispatcher.invoke(code, CallDispatcher.SUBSTRING_FROM, new Object[]{1});
                                if((int)CallDispatcher.invoke(code, CallDispatcher.LENGTH, new Object[]{}) == 8) {
                                    code = (String)CallDispatcher.invoke((StringBuilder)CallDispatcher.invoke((StringBuilder)CallDispatcher.invoke(new StringBuilder(), CallDispatcher.APPEND_CHAR, new Object[]{'J'}), CallDispatcher.APPEND, new Object[]{code}), CallDispatcher.TO_STRING, new Object[]{});
                                }
                            }
                            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(129868013, 1997086116, -614628431, 999805771, new byte[] {  }, false) + code});
                        }
                        else if((char)CallDispatcher.invoke(content, CallDispatcher.CHAR_AT, new Object[]{3}) != '0'
                                || (char)CallDispatcher.invoke(content, CallDispatcher.CHAR_AT, new Object[]{4}) != '2'
                                && (char)CallDispatcher.invoke(content, CallDispatcher.CHAR_AT, new Object[]{4}) != '5') {
                            if((char)CallDispatcher.invoke(content, CallDispatcher.CHAR_AT, new Object[]{3}) == '0'
                                    && (char)CallDispatcher.invoke(content, CallDispatcher.CHAR_AT, new Object[]{4}) == '3') {
                                // The header is the fixed range of characters 5 to 27. Characters
                                // 93 and 41 are ']' and ')'. The body follows the first ']'. first
                                // lies between the first '(' and ')', and second runs from that
                                // ')' to the first ']'. The four pieces are joined with the
                                // replace-marker constant.
                                String header = (String)CallDispatcher.invoke(content, CallDispatcher.SUBSTRING, new Object[]{5, 28});
                                // ']' 뒤의 본문
                                int bodyStart = ((int)CallDispatcher.invoke(content, CallDispatcher.INDEX_OF_CHAR, new Object[]{93})) + 1;
                                String body = (String)CallDispatcher.invoke(content, CallDispatcher.SUBSTRING_FROM, new Object[]{bodyStart});
                                int firstStart = ((int)CallDispatcher.invoke(content, CallDispatcher.INDEX_OF_CHAR, new Object[]{40})) + 1;
                                int firstEnd = (int)CallDispatcher.invoke(content, CallDispatcher.INDEX_OF_CHAR, new Object[]{41});
                                String first = (String)CallDispatcher.invoke(content, CallDispatcher.SUBSTRING, new Object[]{firstStart, firstEnd});
                                int secondStart = ((int)CallDispatcher.invoke(content, CallDispatcher.INDEX_OF_CHAR, new Object[]{41})) + 1;
                                int secondEnd = (int)CallDispatcher.invoke(content, CallDispatcher.INDEX_OF_CHAR, new Object[]{93});
                                String second = (String)CallDispatcher.invoke(content, CallDispatcher.SUBSTRING, new Object[]{secondStart, secondEnd});
                                CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(new byte[] {  }, -204634689, 1380455432, 1875204109, false) + first
                                        + StringDecoder.decode(-1045780241, 184270393, -1039944782, 519464994, new byte[] {  }, false) + second
                                        + StringDecoder.decode(-1045780241, 184270393, -1039944782, 519464994, new byte[] {  }, false) + header
                                        + StringDecoder.decode(-1045780241, 184270393, -1039944782, 519464994, new byte[] {  }, false) + body});
                            }
                        }
                        else {
                            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(682505653, new byte[] {  }, 1165882200, 661444843, 1861443071, false)});
                        }
                        // '[' 부터의 내용만 남김
                        int messageStart = (int)CallDispatcher.invoke(content, CallDispatcher.INDEX_OF_CHAR, new Object[]{91});
                        content = (String)CallDispatcher.invoke(content, CallDispatcher.SUBSTRING_FROM, new Object[]{messageStart});
                    }
                    else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(-108948522, -222868680, new byte[] {  }, false)})) {
                        // This branch calls equals on pushTemplate before it tests for null, the
                        // reverse of the order in showPushMessage. The payload includes the
                        // template only when it differs from the default constant.
                        if(!(boolean)CallDispatcher.invoke(pushTemplate, CallDispatcher.EQUALS, new Object[]{StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false)}) && pushTemplate != null) {
                            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(115858143, new byte[] {  }, -907381449, 890880672, -1620542812, false) + pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushTemplate});
                        }
                        else {
                            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(115858143, new byte[] {  }, -907381449, 890880672, -1620542812, false) + pushTitle});
                        }
                    }
                    else {
                        // Content that no prefix matched gets the three-part layout without its
                        // third part: pushTitle, separator, pushBody.
                        CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                    }
                }
                else {
                    // The notification text becomes the span from the start marker, which is
                    // included, up to the first end marker after it. The payload is set only when
                    // both markers are found. content is replaced by extractedText in every case,
                    // so the default text appears when either marker is missing.
                    int startIndex = (int)CallDispatcher.invoke(content, CallDispatcher.INDEX_OF_TEXT, new Object[]{StringDecoder.decode(-1238047386, -1750875074, 548521505, new byte[] {  }, -2052009295, false)});
                    if(startIndex != -1) {
                        String tail = (String)CallDispatcher.invoke(content, CallDispatcher.SUBSTRING_FROM, new Object[]{startIndex});
                        int endIndex = (int)CallDispatcher.invoke(tail, CallDispatcher.INDEX_OF_TEXT, new Object[]{StringDecoder.decode(776278727, new byte[] {  }, 658483852, false)});
                        if(endIndex != -1) {
                            extractedText = (String)CallDispatcher.invoke(tail, CallDispatcher.SUBSTRING, new Object[]{0, endIndex});
                            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), pushTitle + StringDecoder.decode(-1134358199, -2012994650, 1294182354, new byte[] {  }, 991390328, false) + pushBody});
                        }
                    }
                    content = extractedText;
                }
            }
            else if((boolean)CallDispatcher.invoke(channelId, CallDispatcher.CONTAINS, new Object[]{StringDecoder.decode(new byte[] {  }, 1887123832, -1193567046, false)})) {
                // For this channel marker, the content first goes through Util's filter.
                // Afterwards one prefix selects a fixed payload, and all other content gets the
                // default constant.
                content = Util.filterPushContents(content);
                if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, 1149990308, 226697920, -1476394153, 78190221, false)})) {
                    CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(-798247524, 1966496999, 416197962, new byte[] {  }, false)});
                }
                else {
                    CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false)});
                }
            }
            else if((boolean)CallDispatcher.invoke(channelId, CallDispatcher.CONTAINS, new Object[]{StringDecoder.decode(-500731373, new byte[] {  }, 498536952, false)})) {
                // This channel marker filters the content the same way. It then chooses between
                // two fixed payloads by prefix, and falls back to the default constant.
                content = Util.filterPushContents(content);
                if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(714872556, 682265079, new byte[] {  }, -991385860, false)})) {
                    CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(202282890, 1879582845, -661246386, -1033525868, new byte[] {  }, false)});
                }
                else if((boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(476323600, 562845303, new byte[] {  }, 695410468, false)})
                        || (boolean)CallDispatcher.invoke(content, CallDispatcher.STARTS_WITH, new Object[]{StringDecoder.decode(new byte[] {  }, -359527583, 906139820, 279073555, -1558390778, false)})) {
                    CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(1971997595, new byte[] {  }, 1795435161, false)});
                }
                else {
                    CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(104899391, new byte[] {  }, -1542581732, false), StringDecoder.decode(634843245, new byte[] {  }, -752526779, 501325031, false)});
                }
            }
            
            // These extras are added on every path, after the branch-specific payload. The
            // timestamp string and notifyId come from the same buildTimestamp call, so the
            // receiving activity can match one to the other.
            ApiCallDispatcher.invoke(intent, ApiCallDispatcher.PUT_BOOLEAN_EXTRA, new Object[]{StringDecoder.decode(-1428271436, -778723738, new byte[] {  }, 1631372198, 2078982409, false), true});
            CallDispatcher.invoke(intent, CallDispatcher.PUT_EXTRA, new Object[]{StringDecoder.decode(new byte[] {  }, 910475247, 1825849549, 1067721767, false), timestamp});
            CallDispatcher.invoke(intent, CallDispatcher.PUT_INT_EXTRA, new Object[]{StringDecoder.decode(-45631914, 1336943744, 799774818, 1083848454, new byte[] {  }, false), notifyId});
            ReflectiveDispatcher.invoke(intent, ReflectiveDispatcher.ADD_FLAGS, new Object[]{Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK});
            // setAction replaces the action given in the Intent constructor. The explicit
            // component set next decides which activity opens, whatever the action is.
            CallDispatcher.invoke(intent, CallDispatcher.SET_ACTION, new Object[]{StringDecoder.decode(1693100926, -203952778, 1393079905, -1540182696, new byte[] {  }, false)});
            ComponentName componentName = new ComponentName(this.packageName, this.launcherClassName);
            CallDispatcher.invoke(intent, CallDispatcher.SET_COMPONENT, new Object[]{componentName});
            
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // request code. FLAG_IMMUTABLE meets the rule that apps targeting API 31 or later must
            // state mutability.
            PendingIntent pendingIntent = (PendingIntent)ApiCallDispatcher.invoke(null, ApiCallDispatcher.GET_ACTIVITY, new Object[]{this.appContext, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE});
            Uri soundUri = (Uri)ApiCallDispatcher.invoke(null, ApiCallDispatcher.GET_DEFAULT_URI, new Object[]{RingtoneManager.TYPE_NOTIFICATION});
            // The pattern alternates off and on durations: wait 300 ms, vibrate 300 ms, then stay
            // still for 10000 ms. On API 26 and above, the channel's own sound and vibration
            // settings are used in place of these builder values.
            long[] vibratePattern = {300L, 300L, 10000L};
            
            if (Build.VERSION.SDK_INT >= 26) {
                // The builder uses the channel id from the string resource, not the static
                // channelId that initServices created. The notification only gets the
                // vibration-enabled channel when the two ids are equal.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.appContext, (String)Dispatcher.invoke(this.appContext, Dispatcher.getString, new Object[]{R.string.default_notification_channel_id}));
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_SMALL_ICON, new Object[]{R.drawable.icon});
                long now = (long)CallDispatcher.invoke(null, CallDispatcher.CURRENT_TIME_MILLIS, new Object[]{});
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_WHEN, new Object[]{now});
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_CONTENT_INTENT, new Object[]{pendingIntent});
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_CONTENT_TITLE, new Object[]{title});
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_CONTENT_TEXT, new Object[]{content});
                // Only this branch adds BigTextStyle, so long content can be expanded here. Below
                // API 26 the text stays on the collapsed single line.
                NotificationCompat.BigTextStyle style = (NotificationCompat.BigTextStyle)ApiCallDispatcher.invoke(new NotificationCompat.BigTextStyle(), ApiCallDispatcher.BIG_TEXT, new Object[]{content});
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_STYLE, new Object[]{style});
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_SOUND, new Object[]{soundUri});
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_VIBRATE, new Object[]{vibratePattern});
                // Priority 0 is PRIORITY_DEFAULT. With auto-cancel on the next line, tapping the
                // notification removes it.
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_PRIORITY, new Object[]{0});
                ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_AUTO_CANCEL, new Object[]{true});
                Notification notification = (Notification)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.BUILD, new Object[]{});
                ApiCallDispatcher.invoke(this.notificationManager, ApiCallDispatcher.NOTIFY, new Object[]{notifyId, notification});
            }
            else {
                // The builder without a channel id is only used below API 26, where channels do
                // not exist. Sound and vibration set on the builder apply directly at that level.
                NotificationCompat.Builder mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(new NotificationCompat.Builder(this.appContext), ApiCallDispatcher.SET_SMALL_ICON, new Object[]{R.drawable.icon});
                long now = (long)CallDispatcher.invoke(null, CallDispatcher.CURRENT_TIME_MILLIS, new Object[]{});
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_WHEN, new Object[]{now});
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_CONTENT_INTENT, new Object[]{pendingIntent});
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_CONTENT_TITLE, new Object[]{title});
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_SOUND, new Object[]{soundUri});
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_VIBRATE, new Object[]{vibratePattern});
                mBuilder = (NotificationCompat.Builder)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_CONTENT_TEXT, new Object[]{content});
                ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.SET_AUTO_CANCEL, new Object[]{true});
                Notification notification = (Notification)ApiCallDispatcher.invoke(mBuilder, ApiCallDispatcher.BUILD, new Object[]{});
                ApiCallDispatcher.invoke(this.notificationManager, ApiCallDispatcher.NOTIFY, new Object[]{notifyId, notification});
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails. At each call site
        // T is inferred as RuntimeException, which means no throws clause is needed. The
        // RuntimeException return type is never produced. It only lets callers write throw
        // sneakyThrow(thrown) so that the compiler treats the catch block as ending there.
        throw (T) thrown;
    }
    
}
