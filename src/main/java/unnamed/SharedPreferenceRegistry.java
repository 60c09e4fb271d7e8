/*
 * Keeps a list of SharedPreference objects, one built for each key constant, and lets callers
 * fetch one by its key. The 31 key strings are computed once by StringCodec when the class loads.
 * The constructor calls initPreferences, which creates a fresh list and registers each key through
 * addPreference. openSharedPreference then scans that list in order and returns the first entry
 * whose key matches, or null if none does.
 */
package unnamed;

import com.prilevio.app.mtsmainframe.storage.SharedPreference;

import java.util.ArrayList;

/**
 * Lookups go through openSharedPreference by key, so callers do not need to hold indexes into the
 * list.
 */
public class SharedPreferenceRegistry {
    /**
     * Set to a new list by initPreferences and so non-null after construction. It is public, so
     * code outside this class can also replace or edit it. List order is registration order, which
     * decides which entry a lookup finds first.
     */
    public ArrayList<SharedPreference> sharedPreferences;

    /**
     * Each key comes from a StringCodec call with fixed arguments and is computed once when the
     * class loads. The constants are public, so callers can pass them straight to
     * openSharedPreference.
     */
    public final static String preferenceKey1 = StringCodec.decodeA(1074332300, new byte[]{}, 106450959, -1033393705, false);
    public final static String preferenceKey2 = StringCodec.decodeB(-1890744764, 1959792858, -989921838, new byte[]{}, -112406124, false);
    public final static String preferenceKey3 = StringCodec.decodeA(29614761, new byte[]{}, 2132953680, 1117683899, false);
    public final static String preferenceKey4 = StringCodec.decodeC(1043023369, new byte[]{}, 171505301, false);
    public final static String preferenceKey5 = StringCodec.decodeD(459714258, -58090493, new byte[]{}, 1209652079, 1758571691, false);
    public final static String preferenceKey6 = StringCodec.decodeC(2059176828, new byte[]{}, 1328815824, false);
    public final static String preferenceKey7 = StringCodec.decodeC(-53523298, new byte[]{}, -1451173665, false);
    public final static String preferenceKey8 = StringCodec.decodeE(1749564581, -325219430, new byte[]{}, -2072341512, false);
    public final static String preferenceKey9 = StringCodec.decodeD(-1143783283, 2007675478, new byte[]{}, -755515357, -1105615216, false);
    public final static String preferenceKey10 = StringCodec.decodeD(-1816213912, -747447643, new byte[]{}, 1630171459, 1395232270, false);
    public final static String preferenceKey11 = StringCodec.decodeE(-1538464935, -765701667, new byte[]{}, 1709274244, false);
    public final static String preferenceKey12 = StringCodec.decodeF(-108213362, 651165243, new byte[]{}, false);
    public final static String preferenceKey13 = StringCodec.decodeG(-1506286021, new byte[]{}, 1139568431, -733108890, -1112386565, false);
    public final static String preferenceKey14 = StringCodec.decodeE(-1487307739, 2117815592, new byte[]{}, 1031277991, false);

    public final static String preferenceKey15 = StringCodec.decodeH(new byte[]{}, 2029122492, -1342729828, 1844295357, false);
    public final static String preferenceKey16 = StringCodec.decodeA(-1896378838, new byte[]{}, -576374946, -551798489, false);
    public final static String preferenceKey17 = StringCodec.decodeE(1888676856, -534579998, new byte[]{}, 717676449, false);
    public final static String preferenceKey18 = StringCodec.decodeH(new byte[]{}, -1931250688, 467682388, -2061731548, false);
    public final static String preferenceKey19 = StringCodec.decodeI(new byte[]{}, 1747321868, 1902773181, false);
    public final static String preferenceKey20 = StringCodec.decodeJ(new byte[]{}, 1666311132, 1463817950, 1815780792, -1543136891, false);
    public final static String preferenceKey21 = StringCodec.decodeF(1736290738, 2119065284, new byte[]{}, false);
    public final static String preferenceKey22 = StringCodec.decodeJ(new byte[]{}, -1611973786, -674288467, 2094313342, -420882321, false);
    public final static String preferenceKey23 = StringCodec.decodeF(1975964268, -1359777365, new byte[]{}, false);
    public final static String preferenceKey24 = StringCodec.decodeA(347386933, new byte[]{}, 1080776930, 1094349518, false);
    public final static String preferenceKey25 = StringCodec.decodeD(1984405610, -67499219, new byte[]{}, 190057639, 1163716818, false);
    public final static String preferenceKey26 = StringCodec.decodeJ(new byte[]{}, -266148200, -2030500823, 1428426320, -968597256, false);
    public final static String preferenceKey27 = StringCodec.decodeA(1540719433, new byte[]{}, 855817478, 1487947444, false);
    public final static String preferenceKey28 = StringCodec.decodeF(518216728, -1136900154, new byte[]{}, false);
    public final static String preferenceKey29 = StringCodec.decodeA(-1428308361, new byte[]{}, 1505552659, -214483101, false);
    public final static String preferenceKey30 = StringCodec.decodeA(469788830, new byte[]{}, 1657609914, -936384838, false);
    public final static String preferenceKey31 = StringCodec.decodeK(605259841, 1618387550, 1926193909, new byte[]{}, false);

    /**
     * Registration runs here, so a new registry can be searched as soon as it is built.
     */
    public SharedPreferenceRegistry(){
        //register sharedPreferences
        initPreferences();
    }

    /**
     * Assigning a new list first means a second call drops every earlier entry instead of adding
     * copies. The same key constant object is passed to the same addPreference call in the same
     * order each time.
     */
    public void initPreferences(){
        sharedPreferences = new ArrayList<SharedPreference>();
        addPreference(preferenceKey1);
        addPreference(preferenceKey2);
        addPreference(preferenceKey3);
        addPreference(preferenceKey4);
        addPreference(preferenceKey5);
        addPreference(preferenceKey6);
        addPreference(preferenceKey7);
        addPreference(preferenceKey8);
        addPreference(preferenceKey9);
        addPreference(preferenceKey10);
        addPreference(preferenceKey11);
        addPreference(preferenceKey12);
        addPreference(preferenceKey13);
        addPreference(preferenceKey14);
        // Keys 15, 16 and 18 are added out of numeric order. This changes only the order of the
        // list. It would change which entry a lookup returns only if two keys decoded to the same
        // string.
        addPreference(preferenceKey17);
        addPreference(preferenceKey15);
        addPreference(preferenceKey16);
        addPreference(preferenceKey19);
        addPreference(preferenceKey20);
        addPreference(preferenceKey21);
        addPreference(preferenceKey18);
        addPreference(preferenceKey22);
        addPreference(preferenceKey23);
        addPreference(preferenceKey24);
        addPreference(preferenceKey25);
        addPreference(preferenceKey26);
        addPreference(preferenceKey27);
        addPreference(preferenceKey28);
        addPreference(preferenceKey29);
        addPreference(preferenceKey30);
        addPreference(preferenceKey31);
    }

    /**
     * Appends without checking for an existing entry with the same key. A repeated key would leave
     * a second entry that openSharedPreference never reaches, because it stops at the earlier one.
     */
    public void addPreference(String sharedPreferenceKey){
        SharedPreference sharedPreference = new SharedPreference(sharedPreferenceKey);
        sharedPreferences.add(sharedPreference);
    }
    /**
     * Searches linearly, so each lookup costs up to one key comparison per registered entry, which
     * is 31 after construction. An empty list skips the loop and returns null.
     */
    public SharedPreference openSharedPreference(String sharedPreferenceKey){
        if(sharedPreferences.size()>0){
            for(int i=0; i<sharedPreferences.size(); i++){
                // The match is exact and case-sensitive through equals. The search returns on the
                // first hit, so earlier registrations win.
                if(sharedPreferences.get(i).getSharedPreferenceKey().equals(sharedPreferenceKey)){
                    return sharedPreferences.get(i);
                }
            }
        }
        // Callers must handle null, which they receive when no entry's key matches.
        return null;
    }
}
