/*
 * Wraps one private SharedPreferences file whose name is the app package with its dots removed
 * plus a fixed suffix, e.g. package a.b.c uses abcVERSCRIPTUTIL. Every method reopens the file by
 * that name, and writes use commit, so they are saved before the call returns.
 */
package com.zenvatra.saib.core.version;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class VerScriptUtil
{
	public static void clear(Context ctx) {
		SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName().replace(".","")+"VERSCRIPTUTIL", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = pref.edit();
		if(ed != null) {
			// Wipes every entry in this file, including the device UUID and the stored content
			// list.
			ed.clear();
			ed.commit();
		}
	}

	public static Map<String, ?> getAllEntries(Context ctx) {
		SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName().replace(".","")+"VERSCRIPTUTIL", Context.MODE_PRIVATE);
		return pref.getAll();
	}

	public static String getPrefData(Context ctx, String key_ref, String def_value) {
		SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName().replace(".","")+"VERSCRIPTUTIL", Context.MODE_PRIVATE);
		// Returns def_value when the key is absent.
		return pref.getString(key_ref, def_value);
	}

	public static void removePref(Context ctx, String key_ref) {
		SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName().replace(".","")+"VERSCRIPTUTIL", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = pref.edit();
		if(ed != null) {
			ed.remove(key_ref);
			ed.commit();
		}
	}

	public static void setPrefData(Context ctx, String key_ref, String data){
		SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName().replace(".","")+"VERSCRIPTUTIL", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = pref.edit();
		if(ed != null) {
			ed.putString(key_ref, data);
			ed.commit();
		}
	}


}
