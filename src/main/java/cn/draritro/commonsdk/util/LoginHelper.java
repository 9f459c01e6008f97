/*
 * Turns login outcomes into CommonBackLoginInfo results for a CommonSdkCallBack, stamping each
 * with the current millis as text. When showLoginSuccess gets a non-empty uid, it passes the info
 * and callback to LoginTask instead of calling back itself, and reports the login on a separate
 * thread. onLoginSuccess calls back at once and then starts LoginSuccessRunnable.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

public class LoginHelper {

	/**
	 * Reports a login result that carries only a status code.
	 */
	public static void notifyLoginResult(final Activity activity,
			final CommonSdkCallBack callBack, int statusCode) {
		CommonBackLoginInfo loginInfo = new CommonBackLoginInfo();
		loginInfo.timestamp = System.currentTimeMillis() + "";
		loginInfo.statusCode = statusCode;
		// Only the status code and timestamp are set here, so the payload's user fields stay at
		// their defaults.
		callBack.loginOnFinish(loginInfo.toString(), loginInfo.statusCode);
	}

	private void loginInBackground(final Activity context,
			final String sessionId, final CommonBackLoginInfo loginInfo,
			final CommonSdkCallBack callBack) {
		new LoginTask(this, context, sessionId, loginInfo, callBack).execute();
	}

	protected static void reportInBackground(final Activity activity,
			final String uid, final String sessionKey) {

		// Each report gets its own new thread, so repeated logins produce concurrent reports.
		new Thread(new ApiCallRunnable(activity, uid, sessionKey)).start();

	}

	public static void showLoginSuccess(final Activity activity, String uid,
			String userName, String sessionId, CommonSdkCallBack callBack) {
		LogUtil.log("ShowLoginSucess uid" + uid);
		CommonBackLoginInfo loginInfo = new CommonBackLoginInfo();
		loginInfo.userId = uid;
		loginInfo.userName = userName;
		loginInfo.statusCode = 0;
		loginInfo.timestamp = System.currentTimeMillis() + "";
		// An empty uid is still reported as success with code 0, and it skips both the background
		// task and the report.
		if (TextUtils.isEmpty(uid)) {
			callBack.loginOnFinish(loginInfo.toString(),
					loginInfo.statusCode);
		} else {
			new LoginHelper().loginInBackground(activity, sessionId, loginInfo, callBack);
			// The session id ends up as the session key of the login report.
			reportInBackground(activity, uid, sessionId);
		}
	}

	static void onLoginSuccess(final Activity activity, String uid,
			String userName,CommonSdkCallBack callBack) {
		CommonBackLoginInfo loginInfo = new CommonBackLoginInfo();
		loginInfo.userId = uid;
		loginInfo.userName = userName;
		loginInfo.statusCode = 0;
		loginInfo.timestamp = System.currentTimeMillis() + "";
		// Only this path fills in the platform channel id before calling back.
		loginInfo.platformChanleId = CommonSdkManger.getInstance()
				.getPlatformChanleId(activity);
		LogUtil.log(loginInfo.toString());
		callBack.loginOnFinish(loginInfo.toString(), loginInfo.statusCode);
		new Thread(new LoginSuccessRunnable(activity, uid)).start();
	}
}
