/*
 * Holds the common SDK's process-wide state: the chosen ChannelSdk adapter, the game's callback
 * and the game's activity. initCommonSdk sets all three, so it must run before any other method,
 * because each of them dereferences channelSdk or callBack. A charge first gets an order id from
 * the adapter off the UI thread, then opens the channel's pay screen. Pay results come back
 * through notifyChargeResult.
 */
package cn.draritro.commonsdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.draritro.commonsdk.anjubao.AnJuBaoChannel;
import cn.draritro.commonsdk.anjubao.MiSdk;
import cn.draritro.commonsdk.anjubao.MogooSdk;
import cn.draritro.commonsdk.anjubao.MomoSdk;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChanleId;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * The common SDK's facade: picks the channel adapter named by the COMMONSDK_CHANLE_ID setting and
 * hands it the game's calls.
 */
public class CommonSdkManger {

	private static CommonSdkManger instance;

	ChannelSdk channelSdk;
	CommonSdkCallBack callBack;
	/**
	 * The game's activity, given to initCommonSdk.
	 */
	Activity activity;

	public static CommonSdkManger getInstance() {
		if (instance == null) {
			instance = new CommonSdkManger();
		}
		return instance;
	}

	public int getPlatformChanleId(Context context) {
		// Meta-data numbers arrive as text, so an int 3 becomes "3" and parses back to 3. A
		// missing or non-numeric setting makes parseInt throw NumberFormatException.
		return Integer.parseInt(PhoneInfoUtil.getMetaData(context, "COMMONSDK_CHANLE_ID"));
	}

	public void initCommonSdk(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		// Stored before the switch so that the failure branch can report through callBack and the
		// channel activities can reach the game's activity.
		this.activity = activity;
		this.callBack = callBack;
		switch (getPlatformChanleId(activity)) {
		case CommonSdkChanleId.ANJUBAO:
			channelSdk = new AnJuBaoChannel();
			break;
		case CommonSdkChanleId.MOGOO:
			channelSdk = new MogooSdk();
			break;
		case CommonSdkChanleId.MOMO:
			channelSdk = new MomoSdk();
			break;
		case CommonSdkChanleId.XIAOMI:
			channelSdk = new MiSdk();
			break;
		default:
			// The adapter is not replaced here, so channelSdk stays as it was (null on a first
			// init) and no adapter init runs.
			callBack.initOnFinish("初始化失败,渠道不支持", -1);
			return;
		}
		channelSdk.init(activity, initInfo, callBack);
	}

	public void showLoginView(Activity activity, CommonSdkLoginInfo loginInfo) {
		channelSdk.login(activity, loginInfo);
	}

	public void showReLogionView(Activity activity, CommonSdkLoginInfo loginInfo) {
		channelSdk.reLogin(activity, loginInfo);
	}

	public void sendExtendData(Activity activity, CommonSdkExtendData extendData) {
		channelSdk.setExtendData(activity, extendData);
	}

	/**
	 * Creates the order on a worker thread, then charges it on the UI thread.
	 */
	public void showChargeView(final Activity activity, final CommonSdkChargeInfo chargeInfo) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// This call blocks on the order server, which is why it runs on a new thread.
				String orderId = channelSdk.getOrderId(chargeInfo, activity);
				// Adapters signal "no order" with null, an empty string or the literal text "null"
				// (MiSdk returns that text when no account is signed in). Each of these ends as
				// pay result 1 without opening a pay screen.
				if (TextUtils.isEmpty(orderId) || "null".equals(orderId)) {
					notifyChargeResult(1);
					return;
				}
				chargeInfo.setOrderId(orderId);
				// The channel's pay screen is started from the UI thread.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						channelSdk.charge(activity, chargeInfo);
					}
				});
			}
		}).start();
	}

	/**
	 * The one place a pay result goes: the adapter's order report, then the game.
	 */
	public void notifyChargeResult(int statusCode) {
		// This may run on the worker thread from showChargeView or on the UI thread from channel
		// callbacks.
		channelSdk.runCodeTask(statusCode);
		// The real status travels inside the data text, while the second argument is always 0. For
		// example, status 1 gives data {"statusCode":1} with statusCode 0.
		callBack.chargeOnFinish("{\"statusCode\":" + statusCode + "}", 0);
	}

	public void ShowExitView(Activity activity) {
		// MiSdk answers false here, so a Xiaomi game is told at once; the interface default
		// answers true.
		if (channelSdk.isSupportExit(activity)) {
			channelSdk.exit(activity);
		} else {
			callBack.exitViewOnFinish("退出游戏", 0);
		}
	}

	public void DoRelease(Activity activity) {
		channelSdk.onDestroy(activity);
	}
}
