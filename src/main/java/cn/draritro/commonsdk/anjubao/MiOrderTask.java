/*
 * Reports an order of the given type for the Xiaomi channel on its own thread, taking the uid from
 * the static MiSdk.accountInfo, which a login must have set.
 */
package cn.draritro.commonsdk.anjubao;

import android.os.Looper;

import cn.draritro.commonsdk.api.ChannelManager;

class MiOrderTask implements Runnable {

	final MiSdk sdk;
	final int type;
	MiOrderTask(MiSdk sdk, int type){
		this.sdk = sdk;
		this.type = type;
	}
	
	@Override
	public void run() {
		Looper.prepare();
		String uid = MiSdk.accountInfo.getUid()+"";
		ChannelManager.getInstance(sdk.activity).reportOrder(
				uid, type,"mi");
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}
