/*
 * Reports an order of the given type under MogooSdk.mid for the Mogoo channel on its own thread,
 * then sets PhoneInfoUtil.isFirst; quitting before loop() lets the thread end.
 */
package cn.draritro.commonsdk.anjubao;

import android.os.Looper;

import cn.draritro.commonsdk.api.ChannelManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MogooOrderTask implements Runnable {

	final MogooSdk sdk;
	final int type;
	
	MogooOrderTask(MogooSdk sdk, int type){
		this.sdk = sdk;
		this.type = type;
	}
	@Override
	public void run() {
		Looper.prepare();
		ChannelManager.getInstance(sdk.activity).reportOrder(MogooSdk.mid
				, type,"mogoo");

		PhoneInfoUtil.isFirst=true;
		Looper.myLooper().quitSafely();
		Looper.loop();

	}

}
