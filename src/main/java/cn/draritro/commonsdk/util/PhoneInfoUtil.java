package cn.draritro.commonsdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Reads the common SDK's settings from the application's manifest meta-data.
 */
public class PhoneInfoUtil {

	/**
	 * Shared first-time flag; set before each login and again after each report.
	 */
	public static boolean isFirst;

	/**
	 * The value of one meta-data entry as text (numbers arrive as Integer), or null when it is
	 * missing.
	 */
	public static String getMetaData(Context context, String name) {
		try {
			Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(name);
			// Numbers become text; for example, an Integer 3 becomes "3", which
			// getPlatformChanleId parses back.
			return value == null ? null : String.valueOf(value);
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package reads the same as a missing entry.
			return null;
		}
	}

	public static String getAppIdSting(Context context) {
		return getMetaData(context, "COMMONSDK_APPID");
	}

	public static String getMOMOSCHEME(Context context) {
		return getMetaData(context, "MOMOSCHEME");
	}

	/**
	 * The key id and the key, or null when either is missing.
	 */
	public static String[] getKeyId(Context context) {
		String keyId = getMetaData(context, "COMMONSDK_KEYID");
		String key = getMetaData(context, "COMMONSDK_KEY");
		// An empty value counts as missing, like null.
		if (TextUtils.isEmpty(keyId) || TextUtils.isEmpty(key)) {
			return null;
		}
		return new String[] { keyId, key };
	}
}
