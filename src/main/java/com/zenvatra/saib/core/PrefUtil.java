/*
 * Reads and writes string, boolean and int values in one private SharedPreferences file per app,
 * and can list or clear all of them. Each method reopens that file by the same derived name: the
 * package name with its dots removed, so a.b.c becomes abc. Writes go through commit, which saves
 * synchronously, and its boolean result is dropped.
 */
package com.zenvatra.saib.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PrefUtil {

    /**
     * Removes every key in the file, not only the keys set through this class.
     */
    public static void clear(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName().replace(".", ""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        if (editor != null) {
            editor.clear();
            editor.commit();
        }
    }

    /**
     * Keys map to their stored values, in whatever type each was saved with.
     */
    public static Map<String, ?> getAllEntries(Context context) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName().replace(".", ""), Context.MODE_PRIVATE);
        return pref.getAll();
    }

    /**
     * def is returned only when the key is absent. A key stored with another type makes getString
     * throw ClassCastException.
     */
    public static String getPrefData(Context context, String key, String def) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName().replace(".", ""), Context.MODE_PRIVATE);
        return pref.getString(key, def);
    }

    public static boolean getPrefDataBool(Context context, String key, boolean def) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName().replace(".", ""), android.content.Context.MODE_PRIVATE);
        return pref.getBoolean(key, def);
    }

    public static int getPrefDataInt(Context context, String key, int def) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName().replace(".", ""), android.content.Context.MODE_PRIVATE);
        return pref.getInt(key, def);
    }

    public static void removePref(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName().replace(".", ""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        if (editor != null) {
            editor.remove(key);
            editor.commit();
        }
    }

    /**
     * A null val removes the key, as putString does with null.
     */
    public static void setPrefData(Context context, String key, String val) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName().replace(".", ""), android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        if (editor != null)  {
            editor.putString(key, val);
            editor.commit();
        }
    }

    public static void setPrefDataBool(Context context, String key, boolean val) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName().replace(".", ""), android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        if (editor != null)  {
            editor.putBoolean(key, val);
            editor.commit();
        }
    }
    /**
     * Overwrites any earlier value of the key, even one saved with another type.
     */
    public static void setPrefDataInt(Context context, String key, int val) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName().replace(".", ""), android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        if (editor != null)  {
            editor.putInt(key, val);
            editor.commit();
        }
    }
}
