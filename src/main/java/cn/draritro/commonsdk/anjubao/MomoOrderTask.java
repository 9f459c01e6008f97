package cn.draritro.commonsdk.anjubao;

import android.os.Looper;

import cn.draritro.commonsdk.api.ChannelManager;

/**
 * Reports an order for the Momo user, or does nothing while userInfo is null.
 */
class MomoOrderTask implements Runnable {

	final MomoSdk sdk;
	final int type;
	MomoOrderTask(MomoSdk sdk, int type){
		this.sdk = sdk;
		this.type = type;
	}
	
	@Override
	public void run() {
		// The looper is quit before Looper.loop, so the thread ends, even when nothing is reported.
		Looper.prepare();
		if (sdk.userInfo != null) {
			String uid = sdk.userInfo.getUserId();
			ChannelManager.getInstance(sdk.activity).reportOrder(uid, type,"momo");
		}
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
