/*
 * Adapts the common channel interface to the GameInterface SDK. init asks GameInterface.initData
 * for setup data, and an InitCallback stores it and reports back. login and charge both open
 * AnJuBaoActivity with a requestId extra, 0 for login and 1 for pay, after passing the caller's
 * callback through a static field. charge first fetches user data through UserDataCallback when no
 * user is cached. Only init sets callBack, so init must run before login or charge, and most
 * methods overwrite context with the latest activity they receive.
 */
package cn.draritro.commonsdk.anjubao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.AnJuBaoActivity;
import cn.draritro.commonsdk.api.ChannelManager;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ajb.ajb_game_sdk_lib.SDKInitializer;
import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.model.GameInitData;
import com.ajb.ajb_game_sdk_lib.model.GameUserData;

import org.json.JSONException;
import org.json.JSONObject;

public class AnJuBaoChannel implements ChannelSdk {

	Activity context;
	CommonSdkCallBack callBack;
	GameInitData initData;

	/**
	 * Set to the wall-clock millis of the latest login call; being static, it is shared by every
	 * instance.
	 */
	static long loginTime = 0;
	/**
	 * Cached user data, filled by UserDataCallback; while it is null, charge fetches user data
	 * before paying.
	 */
	public static GameUserData user=null;

	@Override
	public void runCodeTask(int requestId) {
		// The task runs on a new thread, so any result it produces arrives off the calling thread.
		new Thread(new CodeRunnable(this, requestId)).start();
	}

	@Override
	public void setScreenPortrait(boolean isScreenPortrait) {
		
	}

	public static void initSdk(Context context) {
		SDKInitializer.createInstance(context);
		
	}

	@Override
	public boolean showUserCenter(Activity activity) {
		// These UI hooks only record the activity; returning false tells the caller that the
		// feature is not offered.
		context = activity;
		return false;
	}

	@Override
	public boolean hasUserCenter(Activity activity) {
		context = activity;
		return false;
	}

	@Override
	public boolean showFloatButton(Activity activity) {
		context = activity;
		return false;
	}

	@Override
	public boolean hideFloatButton(Activity activity) {
		context = activity;
		return false;
	}

	@Override
	public void init(final Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {

		this.callBack = callBack;
		context = activity;

		// A null initInfo is reported as failure with code -1 without contacting the SDK, and
		// callBack itself must not be null.
		if (initInfo == null) {
			callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);

		} else {
			GameInterface.initData(activity, new InitCallback(this, callBack));
		}

	}

	@Override
	public void setLoginState(final Activity activity, boolean isLogin) {
		context = activity;
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		context = activity;
		PhoneInfoUtil.isFirst = true;
		loginTime = System.currentTimeMillis();
		Intent intent = new Intent(activity, AnJuBaoActivity.class);
		intent.putExtra("requestId", 0);
		// The activity receives the callback through a static field because an Intent cannot carry
		// it, so the last caller to set it wins.
		AnJuBaoActivity.callBack = callBack;
		activity.startActivity(intent);

	}

	@Override
	public void reLogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		context = activity;
		login(activity, loginInfo);
	}

	@Override
	public void charge(final Activity activity,
			final CommonSdkChargeInfo chargeInfo) {
		context = activity;
		// The first charge waits for the user-data fetch, and the payment screen then opens from
		// UserDataCallback.
		if (AnJuBaoChannel.user == null) {
			initUserData(chargeInfo);

		} else {
			startPayActivity(chargeInfo);
		}
	}

	/**
	 * The pay request reuses the login activity with requestId 1, and it opens from the context
	 * recorded by the last call.
	 */
	void startPayActivity(final CommonSdkChargeInfo chargeInfo) {
		Intent intent = new Intent(context, AnJuBaoActivity.class);
		AnJuBaoActivity.callBack = callBack;
		intent.putExtra("requestId", 1);
		intent.putExtra("info", chargeInfo);
		context.startActivity(intent);
	}

	private void initUserData(final CommonSdkChargeInfo chargeInfo) {
		GameInterface.initUserData(context, new UserDataCallback(this, chargeInfo));
	}

	@Override
	public void setExtendData(Activity activity, final CommonSdkExtendData extendData) {
		new Thread(new ExtendDataRunnable(this, extendData, activity)).start();
	}

	@Override
	public String getOrderId(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// The id is kept in the uid field. An empty id returns the text "null", while an empty
		// order response or unparsable JSON returns a real null.
		uid = GameInterface.getDyId(activity);
		String orderId = null;
		if (TextUtils.isEmpty(uid)) {
			orderId = "null";
		} else {
			chargeInfo.setUid(uid);
			String result = ChannelManager.getInstance(activity)
					.createOrder(chargeInfo, "ajb");
			try {
				if (!TextUtils.isEmpty(result)) {
					JSONObject jsonObject = new JSONObject(result);
					// The order id is read from the "order_id" key of the JSON returned by
					// createOrder.
					orderId = jsonObject.getString("order_id");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return orderId;
	}

	String uid = null;

	@Override
	public void exit(Activity activity) {
		context = activity;
		GameInterface.exit(activity, new ExitCallback(this));
	}

}
