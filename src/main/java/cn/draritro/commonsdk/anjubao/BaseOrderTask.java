package cn.draritro.commonsdk.anjubao;

import android.os.Looper;

import cn.draritro.commonsdk.api.ChannelManager;

/**
 * Reports an order on a worker thread using the static BaseSdk.uid, with the tag "3k".
 */
class BaseOrderTask implements Runnable {
	
	final BaseSdk sdk;
	final int type;
	
	BaseOrderTask(BaseSdk sdk, int type){
		this.sdk = sdk;
		this.type = type;
	}

	@Override
	public void run() {
		// Gives the thread a looper; the loop() call at the end keeps the thread alive.
		Looper.prepare();
		ChannelManager.getInstance(sdk.activity).reportOrder(
				BaseSdk.uid, type,"3k");
		Looper.loop();
	}

}
