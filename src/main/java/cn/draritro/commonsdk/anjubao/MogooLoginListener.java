/*
 * Handles the outcomes of the Mogoo login dialog. On completion it stores the member id from
 * bundle key "mg_prefix_mid" in the static MogooSdk.mid, tells the game of the login, and sends
 * that id to Mogoo with server id "1". Cancel and both error kinds go to MogooSdk.loginFailed.
 */
package cn.draritro.commonsdk.anjubao;

import android.app.Activity;
import android.os.Bundle;

import cn.draritro.commonsdk.util.LoginHelper;

import com.mogoo.appserver.MGBaseAbstract;
import com.mogoo.error.DialogError;
import com.mogoo.error.MogooError;
import com.mogoo.listener.DialogListener;
import com.mogoo.mg.Mogoo;

class MogooLoginListener implements DialogListener {
	final MogooSdk sdk;
	final Activity activity;
	final String[] keyId;
	
	MogooLoginListener(MogooSdk sdk, Activity activity, String[] keyId){
		this.sdk = sdk;
		this.activity = activity;
		this.keyId = keyId;
	}
	@Override
	public void onCannel() {
		sdk.loginFailed(2);
	}

	@Override
	public void onComplete(Bundle values) {
		MogooSdk.mid = values.getString("mg_prefix_mid");
		LoginHelper.showLoginSuccess(sdk.activity, MogooSdk.mid, "", "mogoo", sdk.callBack);

		// keyId comes from MogooSdk.login and must hold at least two entries; the same key pair
		// rebuilds the instance used there.
		MGBaseAbstract mbs = MGBaseAbstract.getInstance(Mogoo.class, activity,
				keyId[0], keyId[1]);
		mbs.mgSendCpSid(activity, MogooSdk.mid, "1");

	}


	@Override
	public void onError(DialogError e) {
		sdk.loginFailed(-1);
	}

	@Override
	public void onMogooError(MogooError e) {
		sdk.loginFailed(-1);
	}

}
