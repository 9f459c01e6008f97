package com.mogoo.listener;

import android.os.Bundle;

import com.mogoo.error.MogooError;

/**
 * Stand-in for the Mogoo SDK's payment listener.
 */
public interface PaymentListener {

	void onComplete(Bundle values);

	void onError(Error e);

	void onMogooError(MogooError e);
}
