/*
 * A click handler that completes a login with account details given in advance. onClick reports
 * success through LoginHelper.onLoginSuccess and then closes the dialog if it is still open.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

class LoginClickListener implements View.OnClickListener {

	private Activity activity;
	private Dialog dialog;
	private CommonBackLoginInfo loginInfo;
	private CommonSdkCallBack callBack;
	final LoginHelper helper;

	public LoginClickListener(LoginHelper helper, final Activity activity, final Dialog dialog,
			CommonBackLoginInfo loginInfo, CommonSdkCallBack callBack) {
		this.helper = helper;
		this.activity = activity;
		this.loginInfo = loginInfo;
		this.callBack = callBack;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		LoginHelper.onLoginSuccess(activity, loginInfo.userId,
				loginInfo.userName, callBack);
		// The null check lets the listener work without a dialog, and the isShowing check skips a
		// dialog that is already closed.
		if (null != dialog && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

}
