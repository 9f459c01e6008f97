/*
 * Worker-thread task for the Momo channel: it fetches the user's personal info into
 * MomoSdk.userInfo, null on failure, and if found submits extended data with the user id and whole
 * seconds since MomoSdk.loginTime, then registers this task's server id with the Momo SDK.
 * PhoneInfoUtil.isFirst is set either way.
 */
package cn.draritro.commonsdk.anjubao;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ChannelManager;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.immomo.gamesdk.api.MDKInfo;
import com.immomo.gamesdk.api.MDKMomo;
import com.immomo.gamesdk.exception.MDKException;

class MomoLoginReportTask implements Runnable {
	final MomoSdk sdk;
	final Activity activity;
	final CommonSdkExtendData data;

	MomoLoginReportTask(MomoSdk sdk, Activity activity,
			CommonSdkExtendData data) {
		this.sdk = sdk;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Measured before the info request, so the request's own time is not counted.
		long playCostTime = System.currentTimeMillis() - MomoSdk.loginTime;
			try {
				sdk.userInfo = new MDKInfo().getPersonalInfo();
			} catch (MDKException e) {
				e.printStackTrace();
				sdk.userInfo = null;
			}
			if (sdk.userInfo != null) {
				String uid = sdk.userInfo.getUserId();
				String playSeconds = playCostTime / 1000 + "";
				ChannelManager.getInstance(activity).submitExtendData(uid, data,
						playSeconds, "momo");
				// The game server object keeps a reference to this task, so its data stays
				// reachable for later queries.
				MDKMomo.defaultMDKMomo().setGameServer(new MomoGameServer(this));
			}
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
