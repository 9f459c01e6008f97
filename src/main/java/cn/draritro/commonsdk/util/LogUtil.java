/*
 * Writes debug log lines under the tag commonsdk unless a tag is given.
 */
package cn.draritro.commonsdk.util;

import android.util.Log;

public class LogUtil {

	private static final String TAG = "commonsdk";

	public static void log(Object msg) {
		Log.d(TAG, String.valueOf(msg));
	}

	public static void log(String msg, String tag) {
		Log.d(tag, msg);
	}
}
