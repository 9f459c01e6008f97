/*
 * Posts reportLogin with the uid as accountId, preparing a looper before the call and quitting it
 * after.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ChannelManager;

/**
 * Reports a confirmed login to ChannelManager on its own thread.
 */
final class LoginSuccessRunnable implements Runnable {

	final Activity activity;
	final String uid;

	LoginSuccessRunnable(Activity activity, String uid) {
		this.activity = activity;
		this.uid = uid;
	}

	@Override
	public void run() {
		Looper.prepare();
		// The session key goes as null, which post leaves out, so only accountId reaches the
		// server.
		ChannelManager.getInstance(activity).reportLogin(uid, null);
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
