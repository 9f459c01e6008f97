/*
 * Posts the game's role data under the AnJuBao user's id with tag "ajb", plus whole seconds since
 * AnJuBaoChannel.loginTime, then sets PhoneInfoUtil.isFirst again.
 */
package cn.draritro.commonsdk.anjubao;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ChannelManager;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;

/**
 * Reports extend data for the AnJuBao user with the seconds played since login.
 */
class ExtendDataRunnable implements Runnable {
	final AnJuBaoChannel channel;
	final CommonSdkExtendData data;
	final Activity activity;

	ExtendDataRunnable(AnJuBaoChannel channel, CommonSdkExtendData data, Activity activity) {
		this.channel = channel;
		this.data = data;
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();
		long playCostTime = System.currentTimeMillis() - AnJuBaoChannel.loginTime;
		// Integer division drops the remainder, so 125,900 ms since login gives "125".
		String playSeconds = playCostTime / 1000 + "";
		ChannelManager.getInstance(activity).submitExtendData(GameInterface.getDyId(activity), data,
				playSeconds, "ajb");
		PhoneInfoUtil.isFirst = true;
		// Quitting before loop lets loop deliver any messages already due on this thread and then
		// return, so the thread ends.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
