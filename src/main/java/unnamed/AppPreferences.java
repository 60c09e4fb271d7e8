/*
 * Keeps app settings in a named SharedPreference store and mirrors most boolean settings, the
 * account token and the server URL in public fields, so readers need not go back to storage. The
 * constructor runs loadPreferences, which fills those fields through the getters. Each typed
 * setter then updates its field and writes the store, so field and store agree as long as writes
 * go through the setters. Lists of recent strings and of ints are stored as a count key plus one
 * key per index. Issue entries, Bundle extras, table rows, the session flag and the location live
 * only in memory.
 */
package unnamed;

import android.os.Bundle;

import com.prilevio.app.mtsmainframe.etc.IssueJongmokData;
import com.prilevio.app.mtsmainframe.etc.LogUtility;
import com.prilevio.app.mtsmainframe.storage.SharedPreference;
import com.prilevio.app.mtsnetwork.data.TableData;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * SharedPreferences 관리 클래스
 * 앱 설정값 저장/조회
 */
public class AppPreferences extends SharedPreference {

    // ===== 설정 키 상수 =====
    public static final String keyAutoSync = StringDecoder.decodeBytesIntIntInt(new byte[]{}, -2130303807, -2124129744, 133603315, false);
    /**
     * Each key is built once, when the class loads, by its own StringDecoder call. Every getter
     * and setter for one setting uses the same constant, so changing a key's value leaves values
     * already stored under the old key unread.
     */
    public static final String keyNotifyEnabled = StringDecoder.decodeIntBytesIntIntInt(-759472326, new byte[]{}, -589895130, -1574262664, 294465285, false);
    public static final String keyDebugMode = StringDecoder.decodeIntIntIntBytesInt(-1494641599, -1314816822, 1523252352, new byte[]{}, -1832795858, false);
    public static final String keyVibrate = StringDecoder.decodeIntIntBytesInt(1884872852, -1773802085, new byte[]{}, -974577541, false);
    public static final String keyLegacyFlag = StringDecoder.decodeIntBytesIntIntInt(-1679280409, new byte[]{}, 725309351, 1748883634, -1058275501, false);
    public static final String keySoundEnabled = StringDecoder.decodeIntIntIntBytes(-124439875, -2119357164, -683463168, new byte[]{}, false);
    public static final String keyDarkMode = StringDecoder.decodeIntIntIntBytesInt(1976901081, -1886350653, 503920529, new byte[]{}, -1612892667, false);
    public static final String keyCompactView = StringDecoder.decodeIntBytesInt(647802695, new byte[]{}, -1237271752, false);
    public static final String keyShowHints = StringDecoder.decodeIntIntBytes(860127529, 1494838753, new byte[]{}, false);
    public static final String keyWifiOnly = StringDecoder.decodeIntBytesIntIntInt(536375253, new byte[]{}, -985005433, -510234465, 188189618, false);
    public static final String keyGpsEnabled = StringDecoder.decodeIntBytesIntIntInt(288549591, new byte[]{}, 1925089980, 2080854678, -1204852471, false);
    public static final String keyCacheImages = StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, 66977094, 1275962909, 2005243490, 1704457517, false);
    public static final String keyAnalytics = StringDecoder.decodeBytesIntInt(new byte[]{}, 1419036037, 1739067771, false);
    public static final String keyPushEnabled = StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, 1269641355, -1789715587, -1749323880, 1980808934, false);
    public static final String keyKeepScreenOn = StringDecoder.decodeIntIntIntBytes(-14450699, -1972956103, 1258040085, new byte[]{}, false);
    public static final String keySortAscending = StringDecoder.decodeIntBytesIntInt(-1093501006, new byte[]{}, 662687495, 471946716, false);
    public static final String keyShowTutorial = StringDecoder.decodeIntIntIntIntBytes(-971932247, 739145569, 1788380596, 1748413933, new byte[]{}, false);
    public static final String keyReserveFlag = StringDecoder.decodeIntBytesInt(-649483003, new byte[]{}, 1929601114, false);
    public static final String keyOfflineMode = StringDecoder.decodeBytesIntIntInt(new byte[]{}, 543182685, -2080663073, 566584821, false);
    public static final String keyConfirmExit = StringDecoder.decodeIntIntIntIntBytes(1721416207, -516786958, 531666649, -1868323379, new byte[]{}, false);
    public static final String keySaveHistory = StringDecoder.decodeIntBytesIntInt(332009659, new byte[]{}, 50321632, -311328479, false);
    public static final String keyAlertsMuted = StringDecoder.decodeIntBytesInt(2097947451, new byte[]{}, -17569004, false);
    public static final String keyRetryCount = StringDecoder.decodeBytesIntInt(new byte[]{}, 1108971399, 164569267, false);
    public static final String keyLargeText = StringDecoder.decodeIntIntIntIntBytes(-381891380, 22813433, 1104676909, -667416618, new byte[]{}, false);
    public static final String keyRememberLogin = StringDecoder.decodeIntBytesIntIntInt(1614419640, new byte[]{}, 451860626, -1763273614, 1789806002, false);
    public static final String keyAllowGuest = StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -2027400542, 1569765227, -710361365, -2129151076, false);
    public static final String keyUseProxy = StringDecoder.decodeIntIntIntIntBytes(1889296037, -1053233809, -1252975126, -1592006410, new byte[]{}, false);
    public static final String keyAlertsOn = StringDecoder.decodeIntIntIntIntBytes(-810767667, 1457336766, 591396260, 1404620825, new byte[]{}, false);
    /**
     * Used as a prefix: the stored key for item i is this string followed by the decimal index,
     * while keyRecentCount holds how many items the last save wrote.
     */
    public static final String keyRecentPrefix = StringDecoder.decodeIntBytesIntIntInt(1895301183, new byte[]{}, -1853264309, 1745610606, -1044110752, false);
    public static final String keyRecentCount = StringDecoder.decodeIntIntIntIntBytes(1001646082, 2031538603, 21464477, -1812836406, new byte[]{}, false);
    /**
     * Same count-plus-indexed-keys scheme as the recent items, for the int array written by
     * saveIntArray and read by getSavedIntArray.
     */
    public static final String keyIntArrayPrefix = StringDecoder.decodeIntBytesIntInt(-860185374, new byte[]{}, 1145562156, 1026047292, false);
    public static final String keyIntArrayCount = StringDecoder.decodeIntIntIntBytes(1277950188, -184053087, 77886508, new byte[]{}, false);
    public static final String keyAccountToken = StringDecoder.decodeIntBytesIntIntInt(753596620, new byte[]{}, -459961091, 1000051428, 848175602, false);
    public static final String keyLegacyToken = StringDecoder.decodeIntBytesIntInt(1174339123, new byte[]{}, -1180995687, 61019852, false);
    public static final String keyServerUrl = StringDecoder.decodeIntBytesIntInt(-1145875493, new byte[]{}, -2089117796, -1478766249, false);
    public static final String keyFirstLaunch = StringDecoder.decodeIntBytesInt(-800062354, new byte[]{}, -1120802407, false);

    // ===== 테이블 데이터 =====
    public TableData tableData;
    /**
     * In-memory store for putExtra and getExtra. loadPreferences replaces it with a new Bundle,
     * which discards any extras set earlier.
     */
    public Bundle extras;

    // 설정 캐시
    public boolean autoSync;
    /**
     * Cached copies of persisted settings, filled by loadPreferences and kept in step by the
     * matching setters. Assigning one of these fields directly changes only memory, not the store.
     */
    public boolean notifyEnabled;
    public boolean debugMode;
    public boolean vibrate;
    public boolean soundEnabled;
    public boolean darkMode;
    public boolean compactView;
    public boolean showHints;
    public boolean wifiOnly;
    public boolean gpsEnabled;
    public boolean cacheImages;
    public boolean analytics;
    public boolean pushEnabled;
    public boolean keepScreenOn;
    public boolean sortAscending;
    public boolean showTutorial;
    public boolean confirmExit;
    public boolean saveHistory;
    public boolean offlineMode;
    public boolean largeText;
    public boolean rememberLogin;
    public boolean allowGuest;
    public boolean useProxy;
    public boolean alertsOn;
    public boolean pendingSync;
    public boolean firstLaunch;

    public String accountToken;
    public String serverUrl;

    /**
     * Stays null until the first addIssue call, which indexOfIssue treats as an empty list.
     * Entries are kept unique by jongmokCode.
     */
    public ArrayList<IssueJongmokData> issueList;
    /**
     * Held only in memory, so it starts as false in every new AppPreferences instance.
     */
    public boolean sessionFlag = false;

    // 최근 아이템 리스트
    public ArrayList<String> recentItems;

    /**
     * Location values held only in memory. Latitude has accessors below.
     */
    public double latitude;
    public double longitude;
    public double altitude;

    /**
     * The store named by name must be usable as soon as super returns, because loadPreferences
     * reads every cached setting from it straight away.
     */
    public AppPreferences(String name) {
        super(name);
        loadPreferences();
    }

    // ===== 초기 로드 =====

    public void loadPreferences() {
        // New containers are made on every call, so calling loadPreferences again drops all table
        // rows and extras as well as rereading the settings.
        tableData = new TableData();
        extras = new Bundle();
        autoSync = getAutoSync();
        notifyEnabled = getNotifyEnabled();
        debugMode = getDebugMode();
        vibrate = getVibrate();
        soundEnabled = getSoundEnabled();
        darkMode = getDarkMode();
        compactView = getCompactView();
        showHints = getShowHints();
        wifiOnly = getWifiOnly();
        gpsEnabled = getGpsEnabled();
        cacheImages = getCacheImages();
        analytics = getAnalytics();
        pushEnabled = getPushEnabled();
        keepScreenOn = getKeepScreenOn();
        sortAscending = getSortAscending();
        showTutorial = getShowTutorial();
        confirmExit = getConfirmExit();
        saveHistory = getSaveHistory();
        offlineMode = getOfflineMode();
        largeText = getLargeText();
        // getDisplayName reads keyAccountToken, the key setAccountToken writes, so this field
        // comes back as the last token saved.
        accountToken = getDisplayName();
        rememberLogin = getRememberLogin();
        allowGuest = getAllowGuest();
        useProxy = getUseProxy();
        alertsOn = getAlertsOn();
        // Empty until getRecentItems refills it from storage.
        recentItems = new ArrayList<>();
        // With no stored value, isFirstLaunch yields true, so a fresh install reports a first
        // launch until setFirstLaunch(false) is written.
        firstLaunch = isFirstLaunch();
        serverUrl = getServerUrl();
    }

    /**
     * Defaults to true when the key has never been written.
     */
    public boolean isFirstLaunch() {
        return getSharedPreferenceBoolean(keyFirstLaunch, true);
    }

    public void setFirstLaunch(boolean first) {
        setSharedPreference(keyFirstLaunch, first);
    }

    /**
     * Memory only; nothing in this class writes the flag to the store.
     */
    public void setSessionFlag(boolean flag) {
        this.sessionFlag = flag;
    }

    public boolean getSessionFlag() {
        return sessionFlag;
    }

    // ===== 설정 setter =====

    public void setAutoSync(boolean v) {
        // Field first, then store, so the public field shows the new value at once. The other
        // cached settings below follow the same two steps.
        autoSync = v;
        setSharedPreference(keyAutoSync, v);
    }

    public void setNotifyEnabled(boolean v) {
        notifyEnabled = v;
        setSharedPreference(keyNotifyEnabled, v);
    }

    public void setDebugMode(boolean v) {
        debugMode = v;
        setSharedPreference(keyDebugMode, v);
    }

    public void setVibrate(boolean v) {
        vibrate = v;
        setSharedPreference(keyVibrate, v);
    }

    public void setSoundEnabled(boolean v) {
        soundEnabled = v;
        setSharedPreference(keySoundEnabled, v);
    }

    public void setDarkMode(boolean v) {
        darkMode = v;
        setSharedPreference(keyDarkMode, v);
    }

    public void setCompactView(boolean v) {
        compactView = v;
        setSharedPreference(keyCompactView, v);
    }

    public void setShowHints(boolean v) {
        showHints = v;
        setSharedPreference(keyShowHints, v);
    }

    public void setWifiOnly(boolean v) {
        wifiOnly = v;
        setSharedPreference(keyWifiOnly, v);
    }

    public void setGpsEnabled(boolean v) {
        gpsEnabled = v;
        setSharedPreference(keyGpsEnabled, v);
    }

    public void setCacheImages(boolean v) {
        cacheImages = v;
        setSharedPreference(keyCacheImages, v);
    }

    public void setAnalytics(boolean v) {
        analytics = v;
        setSharedPreference(keyAnalytics, v);
    }

    public void setPushEnabled(boolean v) {
        pushEnabled = v;
        setSharedPreference(keyPushEnabled, v);
    }

    public void setSortAscending(boolean v) {
        sortAscending = v;
        setSharedPreference(keySortAscending, v);
    }

    public void setShowTutorial(boolean v) {
        showTutorial = v;
        setSharedPreference(keyShowTutorial, v);
    }

    public void setConfirmExit(boolean v) {
        confirmExit = v;
        setSharedPreference(keyConfirmExit, v);
    }

    public void setSaveHistory(boolean v) {
        saveHistory = v;
        setSharedPreference(keySaveHistory, v);
    }

    /**
     * There is no cached field for this value. getRetryCount reads it back and yields 0 if it was
     * never written.
     */
    public void setRetryCount(int v) {
        setSharedPreference(keyRetryCount, v);
    }

    /**
     * Store only, with no cached field. isAlertsMuted returns true when this has never been
     * called.
     */
    public void setAlertsMuted(boolean v) {
        setSharedPreference(keyAlertsMuted, v);
    }

    /**
     * Writes the count first, then one entry per index. Example: ["x","y"] stores count 2,
     * keyRecentPrefix+"0" as "x" and keyRecentPrefix+"1" as "y". Entries at higher indexes from a
     * longer earlier save stay in the store, but getRecentItems reads only up to the stored count,
     * so they are not returned. Any exception is passed on unchanged through rethrow.
     */
    public void saveRecentItems(ArrayList<String> items) {
        try {
            setSharedPreference(keyRecentCount,
                    ((Integer) DispatchTable.invoke(items, DispatchTable.listSize, new Object[0])).intValue());
            // The size is fetched again through DispatchTable on every pass instead of once. The
            // bound matches the count written above only while items is not changed during the
            // loop.
            for (int i = 0; i < ((Integer) DispatchTable.invoke(items, DispatchTable.listSize, new Object[0])).intValue(); i++) {
                setSharedPreference(keyRecentPrefix + i,
                        (String) DispatchTable.invoke(items, DispatchTable.listGet, new Object[]{i}));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Stores the length, then each value under keyIntArrayPrefix plus its index. A null array
     * fails at values.length before anything is written.
     */
    public void saveIntArray(int[] values) {
        setSharedPreference(keyIntArrayCount, values.length);
        for (int i = 0; i < values.length; i++) {
            setSharedPreference(keyIntArrayPrefix + i, values[i]);
        }
    }

    public void setOfflineMode(boolean v) {
        offlineMode = v;
        setSharedPreference(keyOfflineMode, v);
    }

    public void setLargeText(boolean v) {
        largeText = v;
        setSharedPreference(keyLargeText, v);
    }

    /**
     * Writes keyAccountToken, the key getDisplayName reads, so the next loadPreferences restores
     * this token into accountToken.
     */
    public void setAccountToken(String v) {
        accountToken = v;
        setSharedPreference(keyAccountToken, v);
    }

    public void setServerUrl(String v) {
        serverUrl = v;
        setSharedPreference(keyServerUrl, v);
    }

    // ===== 설정 getter =====

    public boolean getAutoSync() {
        // Each getter has its own default, true here. The default is what a fresh install sees and
        // what loadPreferences caches when the key was never written.
        return getSharedPreferenceBoolean(keyAutoSync, true);
    }

    public boolean getNotifyEnabled() {
        return getSharedPreferenceBoolean(keyNotifyEnabled, true);
    }

    public boolean getDebugMode() {
        return getSharedPreferenceBoolean(keyDebugMode, false);
    }

    public boolean getVibrate() {
        return getSharedPreferenceBoolean(keyVibrate, true);
    }

    /**
     * Read straight from the store on each call. This class keeps no cached field and no setter
     * for this key.
     */
    public boolean getLegacyFlag() {
        return getSharedPreferenceBoolean(keyLegacyFlag, true);
    }

    public boolean getSoundEnabled() {
        return getSharedPreferenceBoolean(keySoundEnabled, false);
    }

    public boolean getDarkMode() {
        return getSharedPreferenceBoolean(keyDarkMode, true);
    }

    public boolean getCompactView() {
        return getSharedPreferenceBoolean(keyCompactView, false);
    }

    public boolean getShowHints() {
        return getSharedPreferenceBoolean(keyShowHints, false);
    }

    public boolean getWifiOnly() {
        return getSharedPreferenceBoolean(keyWifiOnly, true);
    }

    public boolean getGpsEnabled() {
        return getSharedPreferenceBoolean(keyGpsEnabled, false);
    }

    public boolean getCacheImages() {
        return getSharedPreferenceBoolean(keyCacheImages, true);
    }

    public boolean getAnalytics() {
        return getSharedPreferenceBoolean(keyAnalytics, true);
    }

    public boolean getPushEnabled() {
        return getSharedPreferenceBoolean(keyPushEnabled, true);
    }

    public boolean getKeepScreenOn() {
        return getSharedPreferenceBoolean(keyKeepScreenOn, true);
    }

    public boolean getSortAscending() {
        return getSharedPreferenceBoolean(keySortAscending, true);
    }

    public boolean getShowTutorial() {
        return getSharedPreferenceBoolean(keyShowTutorial, false);
    }

    public boolean getReserveFlag() {
        return getSharedPreferenceBoolean(keyReserveFlag, false);
    }

    public boolean getConfirmExit() {
        return getSharedPreferenceBoolean(keyConfirmExit, true);
    }

    public boolean getSaveHistory() {
        return getSharedPreferenceBoolean(keySaveHistory, true);
    }

    /**
     * Returns 0 when setRetryCount has never run.
     */
    public int getRetryCount() {
        return getSharedPreferenceInt(keyRetryCount, 0);
    }

    public boolean isAlertsMuted() {
        return getSharedPreferenceBoolean(keyAlertsMuted, true);
    }

    public boolean getOfflineMode() {
        return getSharedPreferenceBoolean(keyOfflineMode, true);
    }

    public boolean getLargeText() {
        return getSharedPreferenceBoolean(keyLargeText, true);
    }

    /**
     * Reads keyAccountToken, the key setAccountToken writes. If that key is absent, it falls back
     * to a fixed decoded default string.
     */
    public String getDisplayName() {
        return getSharedPreferenceString(keyAccountToken, StringDecoder.decodeIntIntBytes(-482059143, 627339108, new byte[]{}, false));
    }

    public boolean getRememberLogin() {
        return getSharedPreferenceBoolean(keyRememberLogin, false);
    }

    public boolean getAllowGuest() {
        return getSharedPreferenceBoolean(keyAllowGuest, true);
    }

    public boolean getUseProxy() {
        return getSharedPreferenceBoolean(keyUseProxy, true);
    }

    public boolean getAlertsOn() {
        return getSharedPreferenceBoolean(keyAlertsOn, true);
    }

    public String getServerUrl() {
        // The fallback comes from the same StringDecoder call that takeTableValue returns when no
        // row matches.
        return getSharedPreferenceString(keyServerUrl, StringDecoder.decodeBytesIntInt(new byte[0], 200542458, 385388292, false));
    }

    public ArrayList<String> getRecentItems() {
        // Refills and returns the shared recentItems list, so a list returned earlier changes on
        // the next call. A stored count below zero means nothing was ever saved (the default is
        // -1) and yields two fixed default entries. A count of 0 yields an empty list. A missing
        // index key yields the same string as the first default entry.
        try {
            // Clearing first stops entries from an earlier call from piling up ahead of the new
            // ones.
            DispatchTable.invoke(recentItems, DispatchTable.listClear, new Object[0]);
            // getGlobalDataInt is overridden below to read the same store that saveRecentItems
            // writes the count to.
            int count = getGlobalDataInt(keyRecentCount, -1);
            if (count < 0) {
                DispatchTable.invoke(recentItems, DispatchTable.listAdd,
                        new Object[]{StringDecoder.decodeIntBytesIntInt(-1345508628, new byte[]{}, -933820734, 1689186057, false)});
                DispatchTable.invoke(recentItems, DispatchTable.listAdd,
                        new Object[]{StringDecoder.decodeIntIntIntBytesInt(-543072826, 506497377, -1410941842, new byte[]{}, -1487673843, false)});
            } else {
                // Example: a stored count of 2 with only keyRecentPrefix+"0" present gives [stored
                // value, default string].
                for (int i = 0; i < count; i++) {
                    DispatchTable.invoke(recentItems, DispatchTable.listAdd,
                            new Object[]{getStringOrDefault(keyRecentPrefix + i, StringDecoder.decodeIntBytesIntInt(-1345508628, new byte[]{}, -933820734, 1689186057, false))});
                }
            }
            return recentItems;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns -1 when saveIntArray has never run; otherwise returns the length of the last saved
     * array.
     */
    public int getSavedCount() {
        return getGlobalDataInt(keyIntArrayCount, -1);
    }

    /**
     * Always returns 16 elements. If the stored count is 0 or less, including -1 for never saved,
     * the starting array {1,1,0,...} comes back unchanged. Otherwise each of the 16 slots is read
     * from keyIntArrayPrefix plus its index with 0 as default, whatever the count is. So after
     * saveIntArray({5,6,7}) on a fresh store the result is {5,6,7,0,...,0}, and the starting 1s
     * are replaced.
     */
    public int[] getSavedIntArray() {
        int count = getGlobalDataInt(keyIntArrayCount, -1);
        int[] result = new int[]{1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        if (count > 0) {
            for (int i = 0; i < result.length; i++) {
                result[i] = getGlobalDataInt(keyIntArrayPrefix + i, 0);
            }
        }
        return result;
    }

    // ===== 범용 접근자 =====

    public void putInt(String key, int value) {
        // These generic writers bypass the cached fields. Writing a settings key through them
        // leaves the matching field unchanged until loadPreferences runs again.
        setSharedPreference(key, value);
    }

    public void putLong(String key, long value) throws Throwable {
        setSharedPreference(key, value);
    }

    public void putFloat(String key, float value) {
        setSharedPreference(key, value);
    }

    public void putBoolean(String key, boolean value) {
        setSharedPreference(key, value);
    }

    public void putString(String key, String value) {
        setSharedPreference(key, value);
    }

    /**
     * Hands off to commitSharedPreference in the parent class.
     */
    public void commitPreferences() {
        commitSharedPreference();
    }

    public int getInt(String key) throws Throwable {
        return getSharedPreferenceInt(key);
    }

    /**
     * The stored long is passed through ApiCallDispatcher with longValueKey, and the result is
     * cast to Long and unboxed.
     */
    public long getLong(String key) throws Throwable {
        return (Long) ApiCallDispatcher.invoke(getSharedPreferenceLong(key), ApiCallDispatcher.longValueKey, new Object[0]);
    }

    public boolean getBoolean(String key) throws Throwable {
        return getSharedPreferenceBoolean(key);
    }

    public String getString(String key) {
        return getSharedPreferenceString(key);
    }

    /**
     * The int default is widened to long before the lookup, so defaults beyond the int range
     * cannot be given here.
     */
    public long getLongOrDefault(String key, int defaultValue) throws Throwable {
        return getSharedPreferenceLong(key, defaultValue);
    }

    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return getSharedPreferenceBoolean(key, defaultValue);
    }

    /**
     * getRecentItems uses this for each index key, so its default covers gaps in a saved list.
     */
    public String getStringOrDefault(String key, String defaultValue) {
        return getSharedPreferenceString(key, defaultValue);
    }

    public float getFloat(String key) throws Throwable {
        return getSharedPreferenceFloat(key);
    }

    // ===== 이슈 종목 =====

    // 이슈 종목 추가, 같은 종목코드가 있으면 교체
    public void addIssue(String jongmokData) {
        // Reads fixed positions from jongmokData. The code comes from the slice with bounds 0 and
        // 6, and fid594 from bounds 13 and 15. fid382 is set to a fixed decoded string instead of
        // being taken from the input. Each value is logged through LogUtility.common_l under the
        // same tag, with a field-specific prefix.
        try {
            // Lazy creation means issueList stays null until the first call, and code reading the
            // field directly must allow for that.
            if (issueList == null) {
                issueList = new ArrayList<>();
            }
            IssueJongmokData newIssue = new IssueJongmokData();
            newIssue.jongmokCode = (String) DispatchTable.invoke(jongmokData, DispatchTable.substringKey, new Object[]{0, 6});
            LogUtility.common_l(false, StringDecoder.decodeIntIntBytesInt(-869675412, -155689462, new byte[]{}, -832092027, false),
                    (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
                            DispatchTable.appendString, new Object[]{StringDecoder.decodeIntIntIntBytesInt(1052276008, 1462198120, 675082623, new byte[]{}, -2112628544, false)}),
                            DispatchTable.appendString, new Object[]{newIssue.jongmokCode}), DispatchTable.toStringKey, new Object[0]));
            newIssue.fid594 = (String) DispatchTable.invoke(jongmokData, DispatchTable.substringKey, new Object[]{13, 15});
            LogUtility.common_l(false, StringDecoder.decodeIntIntBytesInt(-869675412, -155689462, new byte[]{}, -832092027, false),
                    (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
                            DispatchTable.appendString, new Object[]{StringDecoder.decodeBytesIntInt(new byte[]{}, 464093847, -824884282, false)}),
                            DispatchTable.appendString, new Object[]{newIssue.fid594}), DispatchTable.toStringKey, new Object[0]));
            newIssue.fid382 = StringDecoder.decodeIntIntBytesIntInt(-2055991494, 137141053, new byte[]{}, 518442977, 454241318, false);
            LogUtility.common_l(false, StringDecoder.decodeIntIntBytesInt(-869675412, -155689462, new byte[]{}, -832092027, false),
                    (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(new StringBuilder(),
                            DispatchTable.appendString, new Object[]{StringDecoder.decodeIntIntIntBytes(1060538098, 2030471133, -68692704, new byte[]{}, false)}),
                            DispatchTable.appendString, new Object[]{newIssue.fid382}), DispatchTable.toStringKey, new Object[0]));
            // Example: with codes A and B in the list, adding an entry for B finds index 1 and
            // replaces it, so the size stays 2 and the order is kept. A new code C is appended at
            // index 2.
            int existingIndex = indexOfIssue(newIssue.jongmokCode);
            if (existingIndex == -1) {
                DispatchTable.invoke(issueList, DispatchTable.listAdd, new Object[]{newIssue});
            } else {
                ReflectiveDispatcher.invoke(issueList, ReflectiveDispatcher.listSet, new Object[]{existingIndex, newIssue});
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // 종목코드 일치 항목 인덱스 반환, 없으면 -1
    public int indexOfIssue(String jongmokCode) throws Throwable {
        // Linear scan; idx advances in step with the iterator, so the position of the first match
        // is returned and any later entry with the same code is never reached.
        if (issueList == null) return -1;
        int idx = 0;
        Iterator it = (Iterator) DispatchTable.invoke(issueList, DispatchTable.listIterator, new Object[0]);
        while ((Boolean) DispatchTable.invoke(it, DispatchTable.iteratorHasNext, new Object[0])) {
            IssueJongmokData item = (IssueJongmokData) DispatchTable.invoke(it, DispatchTable.iteratorNext, new Object[0]);
            if ((Boolean) DispatchTable.invoke(jongmokCode, DispatchTable.stringEquals, new Object[]{item.jongmokCode})) {
                return idx;
            }
            idx++;
        }
        return -1;
    }

    // Bundle 래퍼
    public void putExtra(String category, String field, String value) {
        // The Bundle key is category, a fixed separator string and field, joined in that order.
        // getExtra builds the same key the same way, so a value is found again only through the
        // same category and field pair.
        try {
            String key = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(
                    (StringBuilder) DispatchTable.invoke(new StringBuilder(), DispatchTable.appendString, new Object[]{category}),
                    DispatchTable.appendString, new Object[]{StringDecoder.decodeIntBytesIntInt(1419499210, new byte[]{}, 37284688, -1595837396, false)}),
                    DispatchTable.appendString, new Object[]{field}), DispatchTable.toStringKey, new Object[0]);
            ApiCallDispatcher.invoke(extras, ApiCallDispatcher.bundlePutString, new Object[]{key, value});
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getExtra(String category, String field) {
        try {
            String key = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(
                    (StringBuilder) DispatchTable.invoke(new StringBuilder(), DispatchTable.appendString, new Object[]{category}),
                    DispatchTable.appendString, new Object[]{StringDecoder.decodeIntBytesIntInt(1419499210, new byte[]{}, 37284688, -1595837396, false)}),
                    DispatchTable.appendString, new Object[]{field}), DispatchTable.toStringKey, new Object[0]);
            // Returns only what putExtra stored since the last loadPreferences, because
            // loadPreferences replaces extras.
            return (String) DispatchTable.invoke(extras, DispatchTable.bundleGetString, new Object[]{key});
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Inserts or updates a row in tableData, keyed by the same composite string as putExtra.
     * row[0] holds the key and row[1] the value. Only the first matching row is removed before the
     * new row is appended, so an updated key moves to the end. Example: rows [k1,k2] become
     * [k2,k1] after setting k1 again.
     */
    public void setTableRow(String category, String field, String value) {
        try {
            String[] row = new String[2];
            row[0] = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(
                    (StringBuilder) DispatchTable.invoke(new StringBuilder(), DispatchTable.appendString, new Object[]{category}),
                    DispatchTable.appendString, new Object[]{StringDecoder.decodeIntBytesIntInt(1419499210, new byte[]{}, 37284688, -1595837396, false)}),
                    DispatchTable.appendString, new Object[]{field}), DispatchTable.toStringKey, new Object[0]);
            row[1] = value;
            for (int i = 0; i < tableData.size(); i++) {
                if ((Boolean) DispatchTable.invoke(tableData.get(i)[0], DispatchTable.stringEquals, new Object[]{row[0]})) {
                    tableData.remove(i);
                    // The break ends the scan right after the removal, so the index shift that
                    // remove causes is never stepped over.
                    break;
                }
            }
            tableData.add(row);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Read-once lookup: the first matching row's value is returned and that row is removed. A
     * second call for the same pair gets the fallback unless setTableRow ran again in between. The
     * fallback is the same decoded default that getServerUrl uses.
     */
    public String takeTableValue(String category, String field) {
        try {
            String key = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(
                    (StringBuilder) DispatchTable.invoke(new StringBuilder(), DispatchTable.appendString, new Object[]{category}),
                    DispatchTable.appendString, new Object[]{StringDecoder.decodeIntBytesIntInt(1419499210, new byte[]{}, 37284688, -1595837396, false)}),
                    DispatchTable.appendString, new Object[]{field}), DispatchTable.toStringKey, new Object[0]);
            for (int i = 0; i < tableData.size(); i++) {
                if ((Boolean) DispatchTable.invoke(tableData.get(i)[0], DispatchTable.stringEquals, new Object[]{key})) {
                    String value = tableData.get(i)[1];
                    tableData.remove(i);
                    return value;
                }
            }
            return StringDecoder.decodeBytesIntInt(new byte[0], 200542458, 385388292, false);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Removes rows whose composite key matches without returning their values, unlike
     * takeTableValue.
     */
    public void removeTableRows(String category, String field) {
        try {
            String key = (String) DispatchTable.invoke((StringBuilder) DispatchTable.invoke((StringBuilder) DispatchTable.invoke(
                    (StringBuilder) DispatchTable.invoke(new StringBuilder(), DispatchTable.appendString, new Object[]{category}),
                    DispatchTable.appendString, new Object[]{StringDecoder.decodeIntBytesIntInt(1419499210, new byte[]{}, 37284688, -1595837396, false)}),
                    DispatchTable.appendString, new Object[]{field}), DispatchTable.toStringKey, new Object[0]);
            for (int i = 0; i < tableData.size(); i++) {
                if ((Boolean) DispatchTable.invoke(tableData.get(i)[0], DispatchTable.stringEquals, new Object[]{key})) {
                    tableData.remove(i);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Clears only the table rows; extras, issue entries and persisted settings are left as they
     * are.
     */
    public void clearTableRows() {
        tableData.clearTableData();
    }

    /**
     * Not persisted, so a new instance starts at 0.0.
     */
    public void setLatitude(double v) {
        latitude = v;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public int getGlobalDataInt(String key, int defaultValue) {
        // Routes the count lookups in getRecentItems, getSavedCount and getSavedIntArray to
        // getSharedPreferenceInt, the same store the setters write to.
        return getSharedPreferenceInt(key, defaultValue);
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions from the
        // dispatched calls pass through without a throws clause. The unchecked cast is erased, so
        // the original Throwable is thrown unchanged. The RuntimeException return type lets
        // callers write throw rethrow(e), which tells the compiler the catch block never completes
        // normally.
        throw (T) thrown;
    }
}
