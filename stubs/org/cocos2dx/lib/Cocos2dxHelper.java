package org.cocos2dx.lib;

/**
 * Stand-in for the cocos2d-x engine's helper: the game's chosen server and its stored values.
 * This stand-in has one server and no stored values.
 */
public class Cocos2dxHelper {

	public static int nativeGetServerId() {
		return 1;
	}

	/**
	 * Ignores the key and returns the default, unlike cocos2d-x, which reads SharedPreferences.
	 */
	public static String getStringForKey(String key, String defaultValue) {
		return defaultValue;
	}
}
