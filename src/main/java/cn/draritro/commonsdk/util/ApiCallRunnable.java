package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ChannelManager;

	/**
	 * Reports a login to ChannelManager on its own thread.
	 */
	final class ApiCallRunnable implements Runnable {

		final Activity activity;
		final String accountId;
		final String sessionKey;
		ApiCallRunnable(final Activity activity,
				final String accountId, final String sessionKey) {
			this.activity = activity;
			this.accountId = accountId;
			this.sessionKey = sessionKey;

		}

		@Override
		public void run() {
			// A Looper is prepared so the call can create Handlers on this thread; it is quit
			// before loop(), so the thread ends after the call.
			Looper.prepare();
			ChannelManager.getInstance(activity)
					.reportLogin(accountId, sessionKey);
			Looper.myLooper().quitSafely();
			Looper.loop();

		}
	}
