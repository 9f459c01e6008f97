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
		// Gives the thread a looper; it is quit before loop(), so the thread ends.
		Looper.prepare();
		ChannelManager.getInstance(sdk.activity).reportOrder(
				BaseSdk.uid, type,"3k");
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}
