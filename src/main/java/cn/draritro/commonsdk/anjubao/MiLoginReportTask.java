/*
 * Worker-thread task that submits extended player data for the Xiaomi channel, using the uid from
 * MiSdk.accountInfo and the whole seconds since MiSdk.loginTime, then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.anjubao;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ChannelManager;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MiLoginReportTask implements Runnable {
	
	final MiSdk sdk;
	final Activity activity;
	final CommonSdkExtendData data;

	MiLoginReportTask(MiSdk sdk, Activity activity, CommonSdkExtendData data){
		this.sdk = sdk;
		this.activity = activity;
		this.data = data;
	}
	
	@Override
	public void run() {

		Looper.prepare();
		long playCostTime = System.currentTimeMillis() - MiSdk.loginTime;

		// accountInfo is read without a null check, so a successful login must come first.
		String uid = MiSdk.accountInfo.getUid()+"";

		// Integer division truncates: 90500 ms gives "90".
		String playSeconds = playCostTime / 1000 + "";
		ChannelManager.getInstance(activity).submitExtendData(uid, data,
				playSeconds,"mi");
		PhoneInfoUtil.isFirst=true;
		// The looper is quit first, so Looper.loop returns and this thread ends after the report.
		Looper.myLooper().quitSafely();
		Looper.loop();
	
	}
}
