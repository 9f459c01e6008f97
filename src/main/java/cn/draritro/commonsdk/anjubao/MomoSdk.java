/*
 * Adapts the Momo channel to ChannelSdk. initMomo registers the app with Momo at application
 * level; init then checks the app id and scheme, requires the default MDKMomo and registers
 * MomoReceiver, which onDestroy unregisters. Login and pay hand off to MoMoActivity with requestId
 * 0 or 1, passing the game callback through its static field. userInfo is fetched in createOrder
 * and MomoLoginReportTask and read by MomoOrderTask. isActive, onWindowFocusChanged and
 * onAppBackground tell the Momo SDK when the app enters the foreground or background.
 */
package cn.draritro.commonsdk.anjubao;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import cn.draritro.commonsdk.MoMoActivity;
import cn.draritro.commonsdk.api.ChannelManager;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.immomo.gamesdk.api.MDKInfo;
import com.immomo.gamesdk.api.MDKLaunch;
import com.immomo.gamesdk.api.MDKMomo;
import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.exception.MDKException;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MomoSdk implements ChannelSdk {
	/**
	 * Channel tag sent to ChannelManager with each created order.
	 */
	private final String channelName = "momo";
	/**
	 * Set by login; MomoLoginReportTask measures play time from it.
	 */
	static long loginTime = 0;
	private String serverUrl = "https://game-api.immomo.com/game/2/server/app/check";
	/**
	 * Website passed to registerWithAppinfo in initMomo.
	 */
	private static String website = "http://www.immomo.com";
	CommonSdkCallBack callBack;
	Activity activity;
	/**
	 * Public static flag that tracks the foreground state; onWindowFocusChanged sets it and
	 * onAppBackground clears it.
	 */
	public static boolean isActive = false;
	/**
	 * Set by createOrder and MomoLoginReportTask. The Momo order and report tasks skip their work
	 * while it is null.
	 */
	MDKPersional userInfo;
	/**
	 * Non-null from a successful init until onDestroy.
	 */
	MomoReceiver mReceiver;

	public MomoSdk() {
	}


	@Override
	public void setDebugMode(boolean flag) {
		
	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		try {
			// Personal info is fetched again on every order; an exception leaves userInfo null and
			// the literal string "null" is returned.
			userInfo = new MDKInfo().getPersonalInfo();
		} catch (MDKException e) {
			e.printStackTrace();
			userInfo = null;
		}
		if (userInfo == null) {
			return "null";
		}
		info.setUid(userInfo.getUserId()+"");
		String result = ChannelManager.getInstance(activity).createOrder(info,channelName);
		try {
			if (!TextUtils.isEmpty(result)) {
				// Only the "order_id" of the JSON reply is returned; an empty reply, bad JSON or a
				// missing key gives null.
				result = new JSONObject(result).getString("order_id");
			} else {
				result = null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	@Override
	public void reportOrder(int type) {
		new Thread(new MomoOrderTask(this,type)).start();
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo info) {
		this.activity = activity;
		
		// Payment runs inside MoMoActivity; requestId 1 here, against 0 in login, tells it which
		// call started it, and the charge info travels as an extra.
		Intent intent = new Intent(this.activity, MoMoActivity.class);
		// The callback goes through a static field rather than the intent, so it is set before the
		// activity starts.
		MoMoActivity.callBack = callBack;
		intent.putExtra("requestId", 1);
		intent.putExtra("info", info);
		this.activity.startActivity(intent);
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		// A new thread is started per call. Each one ends once its report is sent.
		new Thread(new MomoLoginReportTask(this,activity, data)).start();
	}
	@Override
	public void init(Activity activity, CommonSdkInitInfo info,
			CommonSdkCallBack callBack) {
		this.callBack = callBack;
		this.activity = activity;

		// Both values are also needed by initMomo; if either is empty, init fails with -1.
		String appId = PhoneInfoUtil.getAppIdSting(activity);
		String momoscheme = PhoneInfoUtil.getMOMOSCHEME(activity);
		// 如果appid或momoscheme为空
		if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(momoscheme)) {
			callBack.initOnFinish("初始化失败,参数为空", -1);
		} else {
			MDKMomo api = MDKMomo.defaultMDKMomo();
			// application中未注册MoMo
			if (api == null) {
				callBack.initOnFinish("初始化失败,application未初始化", -1);
			} else {
				
				// 处理Token和登出异常响应
				IntentFilter iFilter = new IntentFilter();
				// 用户token异常，需要重新去登录
				iFilter.addAction(activity.getPackageName()
						+ ".com.immomo.com.TOKEN");

				// 用户注销账号
				iFilter.addAction(activity.getPackageName()
						+ ".com.immomo.com.LOGOUT");
				mReceiver = new MomoReceiver(this);
				// The receiver is registered on the activity and unregistered in onDestroy.
				activity.registerReceiver(mReceiver, iFilter);
				// Success is reported only once the receiver is registered.
				callBack.initOnFinish("初始化成功", 0);
			}

			
		}
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity; 
		PhoneInfoUtil.isFirst =true;
		// The play-time clock starts when login is requested, before the user finishes logging in.
		loginTime = System.currentTimeMillis();
		Intent intent = new Intent(activity, MoMoActivity.class);
		intent.putExtra("requestId", 0);
		MoMoActivity.callBack = callBack;
		activity.startActivity(intent);
	}

	/**
	 * Application-level registration with Momo, passing the website constant; it does nothing when
	 * the app id or scheme is empty.
	 */
	public static void initMomo(Application application) {
		String appId = PhoneInfoUtil.getAppIdSting(application);
		String momoscheme = PhoneInfoUtil.getMOMOSCHEME(application);
		if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(momoscheme)) {

			// 注册应用到MoMo
			MDKMomo.defaultMDKMomo().registerWithAppinfo(appId, website,
					momoscheme, true, application);
		}
	}


	@Override
	public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
		// Only a focus gain while inactive notifies Momo, so repeated focus events send
		// appBecomeActive once until onAppBackground clears isActive.
		if (hasFocus) {
			if (!isActive) {
				MDKMomo.defaultMDKMomo().appBecomeActive();
				System.out.println("进入前台isActive==" + isActive);
				isActive = true;
			}

		}
	}


	@Override
	public boolean isSupportSwitchAccount(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		// 切换账号
		MDKMomo.defaultMDKMomo().logout();
		login(activity, info);
		
	}

	@Override
	public boolean isSupportExit(Activity activity) {
		this.activity = activity;
		return false;
	}

	/**
	 * True only if a running process named after the package has foreground importance; a null
	 * process list gives false.
	 */
	public static boolean isAppForeground(Activity activity) {
		ActivityManager activityManager = (ActivityManager) activity
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = activity.getPackageName();

		List<RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		if (appProcesses == null) {
			return false;
		}
		for (RunningAppProcessInfo appProcess : appProcesses) {
			// The name of the process that this object is associated with.
			if (appProcess.processName.equals(packageName)
					&& appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onDestroy(Activity activity) {
		// The null check and reset keep a second onDestroy, or one after a failed init, from
		// unregistering twice, which would throw.
		if (mReceiver != null) {
			activity.unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}

	/**
	 * Reports background to Momo only when the app has left the foreground, and clears isActive so
	 * the next focus gain reports active again.
	 */
	public static void onAppBackground(Activity activity) {
		boolean isForeground = isAppForeground(activity);
		if (!isForeground) {
			isActive = false;
			System.out.println("推到后台isActive==" + isActive);
			MDKMomo.defaultMDKMomo().appBecomeBackgroud();
		}
	}

	@Override
	public boolean isSupportAccountCenter(Activity activity) {
		return false;
	}

	@Override
	public boolean openPersonalCenter(Activity activity) {
		this.activity = activity;
		// Opens Momo's personal center activity and always returns true.
		Intent intent = new MDKLaunch().getPersionalCenterActivityIntet(activity);
		activity.startActivity(intent);
		return true;
	}

}
