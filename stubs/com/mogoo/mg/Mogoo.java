package com.mogoo.mg;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.mogoo.appserver.MGBaseAbstract;
import com.mogoo.appserver.MGCallbackListener;
import com.mogoo.common.PaymentTO;
import com.mogoo.error.MogooError;
import com.mogoo.listener.DialogListener;
import com.mogoo.listener.PaymentListener;
import com.mogoo.utils.Util;

/**
 * Stand-in for the Mogoo SDK (a sign-in and billing service). Init fails without a key id and
 * key; login and pay need init, and destroy undoes it. The user at its sign-in screen is
 * signedInMid / signedInName (set by the start or a test; null: the user cancels). Payments
 * answer unpaid unless a test sets paid.
 */
public class Mogoo extends MGBaseAbstract {

	public static String signedInMid;
	public static String signedInName;
	public static boolean paid;
	public static boolean initialized;

	@Override
	public void mgInit(Activity activity, boolean landScape, MGCallbackListener listener) {
		initialized = !TextUtils.isEmpty(keyId) && !TextUtils.isEmpty(key);
		listener.callback(initialized ? 200 : 401, initialized ? "ok" : "missing key id or key");
	}

	@Override
	public void mgLogin(Activity activity, DialogListener listener) {
		if (!initialized) {
			listener.onMogooError(new MogooError("not initialized"));
		} else if (signedInMid == null) {
			listener.onCannel();
		} else {
			Util.save(activity, "mg_prefix_mid", signedInMid);
			Util.save(activity, "mg_prefix_username", signedInName);
			Util.save(activity, "mg_prefix_gameid", keyId);
			Bundle values = new Bundle();
			values.putString("mg_prefix_mid", signedInMid);
			listener.onComplete(values);
		}
	}

	@Override
	public void mgSendCpSid(Activity activity, String mid, String sid) {
	}

	@Override
	public void mgPayment(Activity activity, PaymentTO payment, PaymentListener listener) {
		if (initialized && paid) {
			listener.onComplete(new Bundle());
		} else {
			listener.onMogooError(new MogooError("unpaid"));
		}
	}

	@Override
	public void mgDestroy(Activity activity) {
		initialized = false;
	}
}
