package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

/**
 * Stand-in for the Xiaomi game-center SDK (a sign-in and billing service). The user at its
 * sign-in screen is signedIn (set by the start or a test; null: login fails with -102). Payments
 * answer unpaid (-18004) unless a test sets paid.
 */
public class MiCommplatform {

	public static MiAccountInfo signedIn;
	public static boolean paid;

	private static final MiCommplatform instance = new MiCommplatform();
	private String appId;
	private MiAccountInfo account;

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void init(Context context, String appId) {
		this.appId = appId;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		if (appId == null || signedIn == null) {
			listener.finishLoginProcess(-102, null);
		} else {
			account = signedIn;
			listener.finishLoginProcess(0, account);
		}
	}

	public void miLogout(OnLoginProcessListener listener) {
		account = null;
		listener.finishLoginProcess(0, null);
	}

	public void miPay(Activity activity, String orderId, int amount, OnPayProcessListener listener) {
		listener.finishPayProcess(paid && account != null ? 0 : -18004);
	}
}
