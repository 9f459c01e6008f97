package com.immomo.gamesdk.api;

import android.app.Activity;
import android.app.Application;

import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.exception.MDKException;

/**
 * Stand-in for the Momo game SDK, MDK (a sign-in and billing service). Login needs the app
 * registered. The user at its sign-in screen is signedIn (set by the start or a test; null: the
 * user cancels). Payments answer unpaid unless a test sets paid.
 */
public class MDKMomo {

	public static MDKPersional signedIn;
	public static boolean paid;

	private static final MDKMomo instance = new MDKMomo();
	private String appId;
	static MDKPersional user;

	public static MDKMomo defaultMDKMomo() {
		return instance;
	}

	public void registerWithAppinfo(String appId, String website, String scheme, boolean debug,
			Application application) {
		this.appId = appId;
	}

	public void login(Activity activity, MDKCallBack callBack) {
		if (appId == null || signedIn == null) {
			callBack.onError(new MDKException("login cancelled"));
		} else {
			user = signedIn;
			callBack.onComplete();
		}
	}

	public void pay(Activity activity, String orderId, int amount, MDKCallBack callBack) {
		if (paid && user != null) {
			callBack.onComplete();
		} else {
			callBack.onError(new MDKException("unpaid"));
		}
	}

	public void logout() {
		user = null;
	}

	public void setGameServer(GameServer gameServer) {
	}

	public void appBecomeActive() {
	}

	public void appBecomeBackgroud() {
	}
}
