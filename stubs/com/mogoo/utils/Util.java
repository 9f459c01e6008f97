package com.mogoo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the Mogoo SDK's helpers: the values its login saves, and an alert.
 */
public class Util {

	private static final String PREFS = "mogoo";

	public static String getValueFromSharedPreferencesSave(String key, Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
	}

	public static void save(Context context, String key, String value) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}

	public static void alert(Activity activity, String message) {
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("OK", null).show();
	}
}
