package com.mogoo.listener;

import android.os.Bundle;

import com.mogoo.error.DialogError;
import com.mogoo.error.MogooError;

/**
 * Stand-in for the Mogoo SDK's login dialog listener.
 */
public interface DialogListener {

	void onComplete(Bundle values);

	void onCannel();

	void onError(DialogError e);

	void onMogooError(MogooError e);
}
