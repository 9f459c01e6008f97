/*
 * Turns the Mogoo init response into the game's init callback: only response code 200 gives
 * success with status 0; any other code gives -1, and the response text is not used.
 */
package cn.draritro.commonsdk.anjubao;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.mogoo.appserver.MGCallbackListener;

class MogooInitListener implements MGCallbackListener {
	final MogooSdk sdk;
	final CommonSdkCallBack callBack;

	MogooInitListener(MogooSdk sdk,CommonSdkCallBack callBack){
		this.sdk = sdk;
		this.callBack = callBack;
	}
	@Override
	public void callback(int responseCode, String resp) {
		if (responseCode == 200) {
			callBack.initOnFinish("初始化成功", 0);
		} else { // 初始化失败
			callBack.initOnFinish("初始化失败", -1);
		}
	}

}
