package cn.draritro.commonsdk.anjubao;

import android.app.Activity;

/**
 * Reports orders under the tag "3k" for the uid set by its user.
 */
public class BaseSdk {

	/**
	 * Static, so all instances share the one uid.
	 */
	public static String uid;
	Activity activity;

	public BaseSdk(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Each report runs on its own new thread.
	 */
	public void reportOrder(int type) {
		new Thread(new BaseOrderTask(this, type)).start();
	}
}
