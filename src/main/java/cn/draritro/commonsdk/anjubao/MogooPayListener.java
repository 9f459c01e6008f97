/*
 * Receives Mogoo payment results and forwards them to CommonSdkManger.notifyChargeResult:
 * completion sends 0, while a general error or a Mogoo error first shows an alert with its message
 * and then sends 1.
 */
package cn.draritro.commonsdk.anjubao;

import android.app.Activity;
import android.os.Bundle;

import cn.draritro.commonsdk.CommonSdkManger;

import com.mogoo.error.MogooError;
import com.mogoo.listener.PaymentListener;
import com.mogoo.utils.Util;

/**
 * Pay results from Mogoo, handed to the game through the facade; errors also show an alert.
 */
class MogooPayListener implements PaymentListener {
	final MogooSdk sdk;
	/**
	 * The activity handed in by MogooSdk.payWithMogoo; the error alerts are shown on it.
	 */
	final Activity activity;
	
	MogooPayListener(MogooSdk sdk, Activity activity){
		this.sdk = sdk;
		this.activity = activity;
	}
	@Override
	public void onComplete(Bundle values) {
		CommonSdkManger.getInstance().notifyChargeResult(0);
	}

	@Override
	public void onError(Error e) {
		Util.alert(activity, "error:" + e.getMessage());
		CommonSdkManger.getInstance().notifyChargeResult(1);
	}

	@Override
	public void onMogooError(MogooError e) {
		Util.alert(activity, "onMoGooError:" + e.getMessage());
		CommonSdkManger.getInstance().notifyChargeResult(1);
	}

}
