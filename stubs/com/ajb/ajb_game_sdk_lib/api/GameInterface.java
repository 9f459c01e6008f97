package com.ajb.ajb_game_sdk_lib.api;

import android.app.Activity;
import android.content.Context;

import com.ajb.ajb_game_sdk_lib.SDKInitializer;
import com.ajb.ajb_game_sdk_lib.model.GameInitData;
import com.ajb.ajb_game_sdk_lib.model.GameUserData;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

/**
 * Stand-in for the AnJuBao game SDK (a sign-in and billing service). The user at the SDK's
 * sign-in screen is signedIn (set by the start or a test; null: the user cancels). Payments
 * answer unpaid unless a test sets paid.
 */
public class GameInterface {

	public static GameUserData signedIn;
	public static boolean paid;

	public interface GameInitDataCallback {
		void onSeccuss(GameInitData data);

		void onFail(NetMessage message);
	}

	public interface GameInitUserDataCallback {
		void onSeccuss(GameUserData data);

		void onFail(NetMessage message);
	}

	public interface GamePayCallback {
		void onSeccuss();

		void onFail(NetMessage message);
	}

	public interface GameExitCallback {
		void onExit();
	}

	public static void initData(Context context, GameInitDataCallback callback) {
		if (SDKInitializer.isCreated()) {
			callback.onSeccuss(new GameInitData());
		} else {
			callback.onFail(new NetMessage(-1, "SDKInitializer not created"));
		}
	}

	/**
	 * Signs the user in, if not yet, and answers their data.
	 */
	public static void initUserData(Context context, GameInitUserDataCallback callback) {
		if (SDKInitializer.isCreated() && signedIn != null) {
			callback.onSeccuss(signedIn);
		} else {
			callback.onFail(new NetMessage(-2, "not signed in"));
		}
	}

	public static String getDyId(Context context) {
		return signedIn == null ? null : signedIn.getDyId();
	}

	public static void pay(Activity activity, GameUserData user, String orderId, int amount,
			GamePayCallback callback) {
		if (paid && user != null) {
			callback.onSeccuss();
		} else {
			callback.onFail(new NetMessage(-3, "unpaid"));
		}
	}

	/**
	 * The SDK's exit screen; the user confirms.
	 */
	public static void exit(Activity activity, GameExitCallback callback) {
		callback.onExit();
	}
}
