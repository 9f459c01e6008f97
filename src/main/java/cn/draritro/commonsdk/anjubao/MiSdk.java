/*
 * Adapts the Xiaomi game center SDK. init starts it with the COMMONSDK_APPID setting. login,
 * switchAccount and pay open Mi screens whose listeners receive this adapter. createOrder asks the
 * order server for an order id under tag "mi" for the signed-in account. Order and extend-data
 * reports each run on a new thread, and the pay hooks forward to
 * CommonSdkManger.notifyChargeResult.
 */
package cn.draritro.commonsdk.anjubao;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.api.ChannelManager;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginHelper;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ChannelSdk for the Xiaomi channel. The account is static and set when login completes; the Mi
 * listeners hand their results to handler.
 */
public class MiSdk implements ChannelSdk {
	static MiAccountInfo accountInfo;
	/**
	 * Set each time a login starts; it is 0 before the first login.
	 */
	static long loginTime = 0;
	Activity activity;
	CommonSdkCallBack callBack;
	final MiHandler handler = new MiHandler(this);

	@Override
	public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		String appId = PhoneInfoUtil.getAppIdSting(activity);
		// A missing setting comes back as null and also counts as empty. In that case the Mi
		// platform is never initialised and the game gets -1.
		if (TextUtils.isEmpty(appId)) {
			callBack.initOnFinish("初始化失败,参数为空", -1);
			return;
		}
		MiCommplatform.getInstance().init(activity, appId);
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		// The stamp is taken when the login starts, not when it succeeds.
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		MiCommplatform.getInstance().miLogin(activity, new MiLoginListener(this));
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		MiCommplatform.getInstance().miLogout(new MiLogoutListener(this));
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo info) {
		this.activity = activity;
		// The order id comes from createOrder by way of showChargeView, which sets it on info
		// before this runs on the UI thread.
		MiCommplatform.getInstance().miPay(activity, info.getOrderId(), info.getAmount(), new MiPayListener(this));
	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		if (accountInfo == null) {
			// Returns the literal text "null" rather than null; showChargeView treats both as pay
			// result 1.
			return "null";
		}
		info.setUid(accountInfo.getUid() + "");
		// The context is the activity kept from earlier calls, not the activity parameter.
		String result = ChannelManager.getInstance(this.activity).createOrder(info, "mi");
		try {
			// A reply {"order_id":"A7"} yields "A7". An empty or null reply gives null. A reply
			// without order_id, or one that is not JSON, throws JSONException and also gives null.
			return TextUtils.isEmpty(result) ? null : new JSONObject(result).getString("order_id");
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void reportOrder(int type) {
		new Thread(new MiOrderTask(this, type)).start();
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		new Thread(new MiLoginReportTask(this, activity, data)).start();
	}

	@Override
	public boolean isSupportExit(Activity activity) {
		this.activity = activity;
		// Answering false makes ShowExitView tell the game itself instead of calling exit.
		return false;
	}

	void onLoginFailed() {
		LoginHelper.notifyLoginResult(activity, callBack, -1);
	}

	void onPaySuccess() {
		CommonSdkManger.getInstance().notifyChargeResult(0);
	}

	void onPayFailed() {
		CommonSdkManger.getInstance().notifyChargeResult(1);
	}
}
