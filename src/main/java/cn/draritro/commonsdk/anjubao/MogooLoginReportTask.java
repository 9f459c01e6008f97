/*
 * Worker-thread task that submits extended player data for the Mogoo channel with MogooSdk.mid and
 * the whole seconds since MogooSdk.loginTime, then sets PhoneInfoUtil.isFirst. The looper is quit
 * before loop(), so the thread ends once run returns.
 */
package cn.draritro.commonsdk.anjubao;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ChannelManager;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MogooLoginReportTask implements Runnable {
	final MogooSdk sdk;
	final Activity activity;
	final CommonSdkExtendData data;
	
	MogooLoginReportTask(MogooSdk sdk, Activity activity, CommonSdkExtendData data){
		this.sdk = sdk;
		this.activity = activity;
		this.data = data;
	}
	
	@Override
	public void run() {
		Looper.prepare();
		long playCostTime = System.currentTimeMillis()
				- MogooSdk.loginTime;

		// Truncating division: 125999 ms gives "125".
		String playSeconds = playCostTime/1000+"";
		ChannelManager.getInstance(activity).submitExtendData(MogooSdk.mid, data, playSeconds, "mogoo");

		PhoneInfoUtil.isFirst=true;
		// Quits the looper, so the worker thread ends once the report has been sent.
		Looper.myLooper().quitSafely();
		Looper.loop();
	
	}
	
}
