/*
 * Login-process listener used for logout; whatever code arrives, it reports logout success with
 * status 0 to the game's callback.
 */
package cn.draritro.commonsdk.anjubao;

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

class MiLogoutListener implements OnLoginProcessListener {
	final MiSdk sdk;
	MiLogoutListener(MiSdk sdk){
		this.sdk = sdk;
	}
	@Override
	public void finishLoginProcess(int code, MiAccountInfo info) {
		sdk.callBack.logoutOnFinish("注销成功", 0);
	}

}
