package cn.draritro.commonsdk.anjubao;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LoginHelper;

/**
 * Runs MiSdk callbacks on the handler's looper, keyed by the message codes posted by the Mi
 * listeners.
 */
class MiHandler extends Handler {
	
	final MiSdk sdk;

	MiHandler(MiSdk sdk){
		this.sdk = sdk;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 10000:
			// 登录成功
			if (MiSdk.accountInfo != null) {
				// The uid is turned into a String by concatenating it with "".
				LoginHelper.showLoginSuccess(sdk.activity, MiSdk.accountInfo.getUid() + "", MiSdk.accountInfo.getNikename(), "mi",sdk.callBack);
			} else {
				sdk.onLoginFailed();
			}
			break;
		case 20000:
			// 登录失败
			sdk.onLoginFailed();
			break;

		case 60000:
			// 支付成功
			sdk.onPaySuccess();
			break;
		case 70000:
			// 支付失败
			sdk.onPayFailed();
			break;
		case 80000:
			sdk.onPayFailed();
			break;
		// 90000 comes from pay code -18006: the payment has not finished, so it is not paid.
		case 90000:
			sdk.onPayFailed();
			break;
		case 30000:
			// 注销成功
			sdk.callBack.logoutOnFinish("注销成功", 0);
			
			break;
		case 40000:
			// 注销失败
			sdk.callBack.logoutOnFinish("注销失败", -1);
			break;
		}
	}
}
