package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

/**
 * Shows the login-success dialog on the game's activity; its one button completes the login
 * through LoginClickListener. The channel's session id is reported elsewhere.
 */
class LoginTask {

	private final LoginHelper helper;
	private final Activity activity;
	private final CommonBackLoginInfo loginInfo;
	private final CommonSdkCallBack callBack;

	LoginTask(LoginHelper helper, Activity activity, String sessionId,
			CommonBackLoginInfo loginInfo, CommonSdkCallBack callBack) {
		this.helper = helper;
		this.activity = activity;
		this.loginInfo = loginInfo;
		this.callBack = callBack;
	}

	void execute() {
		Dialog dialog = new Dialog(activity);
		// Not cancelable, so the button is the only way out and login always completes through
		// LoginClickListener.
		dialog.setCancelable(false);
		Button button = new Button(activity);
		// Host.runUntil finds and taps this dialog by this exact text.
		button.setText("进入游戏");
		button.setOnClickListener(new LoginClickListener(helper, activity, dialog, loginInfo, callBack));
		// The button is the whole content view; Host reads child 0 of the content as the Button.
		dialog.setContentView(button);
		dialog.show();
	}
}
