package cn.draritro.commonsdk.anjubao;

import android.app.Activity;
import android.os.Bundle;

import com.mogoo.error.MogooError;
import com.mogoo.listener.PaymentListener;
import com.mogoo.utils.Util;

/**
 * Pay results from Mogoo. A successful payment sends no callback to the game; errors only show an
 * alert.
 */
class MogooPayListener implements PaymentListener {
	final MogooSdk sdk;
	final Activity activity;
	
	MogooPayListener(MogooSdk sdk, Activity activity){
		this.sdk = sdk;
		this.activity = activity;
	}
	@Override
	public void onComplete(Bundle values) {

	}

	@Override
	public void onError(Error e) {
		Util.alert(activity, "error:" + e.getMessage());
	}

	@Override
	public void onMogooError(MogooError e) {
		Util.alert(activity, "onMoGooError:" + e.getMessage());
	}

}
