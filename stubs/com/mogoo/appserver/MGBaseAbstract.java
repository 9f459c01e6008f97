package com.mogoo.appserver;

import android.app.Activity;
import android.content.Context;

import com.mogoo.common.PaymentTO;
import com.mogoo.listener.DialogListener;
import com.mogoo.listener.PaymentListener;

/**
 * Stand-in for the Mogoo SDK's entry: getInstance gives the one instance of the given
 * implementation, holding the app's key id and key.
 */
public abstract class MGBaseAbstract {

	private static MGBaseAbstract instance;
	protected String keyId;
	protected String key;

	public static MGBaseAbstract getInstance(Class<? extends MGBaseAbstract> type, Context context,
			String keyId, String key) {
		if (!type.isInstance(instance)) {
			try {
				instance = type.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		instance.keyId = keyId;
		instance.key = key;
		return instance;
	}

	public abstract void mgInit(Activity activity, boolean landScape, MGCallbackListener listener);

	public abstract void mgLogin(Activity activity, DialogListener listener);

	public abstract void mgSendCpSid(Activity activity, String mid, String sid);

	public abstract void mgPayment(Activity activity, PaymentTO payment, PaymentListener listener);

	public abstract void mgDestroy(Activity activity);
}
