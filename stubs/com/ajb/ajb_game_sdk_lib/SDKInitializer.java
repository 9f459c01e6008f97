package com.ajb.ajb_game_sdk_lib;

import android.content.Context;

/**
 * Stand-in for the AnJuBao game SDK's initializer, which the application creates at start; the
 * SDK's calls fail until it exists.
 */
public class SDKInitializer {

	private static SDKInitializer instance;

	public static void createInstance(Context context) {
		instance = new SDKInitializer();
	}

	public static boolean isCreated() {
		return instance != null;
	}
}
