/*
 * Receives Xiaomi login results: code 0 stores the account in the shared static MiSdk.accountInfo
 * and posts 10000 to the handler, -102 posts 20000, and any other code reports failure directly.
 */
package cn.draritro.commonsdk.anjubao;

import cn.draritro.commonsdk.util.LogUtil;

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

class MiLoginListener implements OnLoginProcessListener {
	
	final MiSdk sdk;

	MiLoginListener(MiSdk sdk){
		this.sdk = sdk;
	}
	
	@Override
	public void finishLoginProcess(int code, MiAccountInfo info) {
		LogUtil.log(code);
		switch (code) {
		case 0:
			// 登录成功
			MiSdk.accountInfo = info;
			sdk.handler.sendEmptyMessage(10000);
			break;
		case -102:
			sdk.handler.sendEmptyMessage(20000);
			break;
		default:
			// 登录失败
			sdk.onLoginFailed();
			break;
		}
	}
}
