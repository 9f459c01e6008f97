/*
 * Adapts the Mogoo channel to the ChannelSdk interface. init, login, pay and onDestroy each read a
 * key pair from PhoneInfoUtil.getKeyId and build an MGBaseAbstract from it, stopping early when
 * the keys are missing. login starts the play-time clock, and the login listener fills the static
 * mid that createOrder, order reports and extended-data reports rely on. Those reports run on new
 * threads through MogooOrderTask and MogooLoginReportTask. Several methods store the latest
 * activity in a field that createOrder passes on.
 */
package cn.draritro.commonsdk.anjubao;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelManager;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.ToastUtil;

import com.mogoo.appserver.MGBaseAbstract;
import com.mogoo.common.PaymentTO;
import com.mogoo.mg.Mogoo;
import com.mogoo.utils.Util;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class MogooSdk implements ChannelSdk {
	/**
	 * Set by login and switchAccount; MogooLoginReportTask measures play time from it.
	 */
	static long loginTime = 0;
	/**
	 * Latest activity handed in; createOrder passes this field, not its own activity argument, to
	 * ChannelManager.
	 */
	Activity activity;
	/**
	 * Set by init; loginFailed and the login listener report through it.
	 */
	CommonSdkCallBack callBack;

	public MogooSdk() {
	}

	
	@Override
	public void setDebugMode(boolean flag) {

	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		// With no logged-in member id the literal string "null" is returned, not a null reference.
		if (TextUtils.isEmpty(mid)) {
			return "null";
		}
		info.setUid(mid);
		String result = ChannelManager.getInstance(this.activity).createOrder(info,"mogoo");
		try {
			if (!TextUtils.isEmpty(result)) {
				// The server reply is JSON and only its "order_id" is returned; an empty reply,
				// bad JSON or a missing key gives null.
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
		// Each call starts a new thread and returns at once.
		new Thread(new MogooOrderTask(this,type)).start();
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo info) {
		this.activity = activity;

		payWithMogoo(activity, info);
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		new Thread(new MogooLoginReportTask(this,activity, data)).start();

	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo info,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;

		// A null key pair means the channel keys are not configured, and init fails with -1.
		String[] keyId = PhoneInfoUtil.getKeyId(activity);
		if (keyId == null) {
			callBack.initOnFinish("初始化失败", -1);
			return;
		}
		MGBaseAbstract mbs = MGBaseAbstract.getInstance(Mogoo.class, activity, keyId[0],
				keyId[1]);
		// The outcome arrives later in MogooInitListener, which calls the game's initOnFinish.
		mbs.mgInit(activity, info.isLandScape(), new MogooInitListener(this,callBack));

	}
	/**
	 * Member id of the logged-in Mogoo user, written by MogooLoginListener.onComplete; null until
	 * then.
	 */
	static String mid;

	@Override
	public void login(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		// Starts the play-time clock read by MogooLoginReportTask.
		loginTime = System.currentTimeMillis();
		// 登录
		PhoneInfoUtil.isFirst =true;
		String[] keyId = PhoneInfoUtil.getKeyId(activity);
		if (keyId == null) {
			// With missing keys only a toast is shown and the game's callback gets no login
			// result.
			ToastUtil.show(activity, "参数配置错误");
			return;
		}

		MGBaseAbstract mbs = MGBaseAbstract.getInstance(Mogoo.class, activity, keyId[0],
				keyId[1]);
		// keyId is passed on so the listener can rebuild the same MGBaseAbstract after a
		// successful login.
		mbs.mgLogin(activity, new MogooLoginListener(this,activity,keyId));
	}

	@Override
	public void onWindowFocusChanged(Activity activity, boolean hasFocus) {

	}

	@Override
	public boolean isSupportSwitchAccount(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		// Switching account runs a fresh login on the stored activity.
		login(this.activity, info);

	}

	@Override
	public boolean isSupportExit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean openPersonalCenter(Activity activity) {
		this.activity = activity;
		return false;
	}
	@Override
	public void onDestroy(Activity activity) {
		// Mogoo is torn down only when the key pair is configured, the same condition init needs.
		String[] keyId = PhoneInfoUtil.getKeyId(activity);
		if (keyId != null) {
			MGBaseAbstract mbs = MGBaseAbstract.getInstance(Mogoo.class, activity, keyId[0],
					keyId[1]);
			mbs.mgDestroy(activity);
		}
	}
	/**
	 * Sends the game a login result with the current timestamp and status code 2, as the string
	 * form of CommonBackLoginInfo.
	 */
	void loginFailed(int statusCode) {
			CommonBackLoginInfo backLoginInfo = new CommonBackLoginInfo();
			backLoginInfo.timestamp = System.currentTimeMillis() + "";
			backLoginInfo.statusCode = 2;
			callBack.loginOnFinish(backLoginInfo.toString(),
					backLoginInfo.statusCode);
	}

	protected void payWithMogoo(Activity activity, CommonSdkChargeInfo info) {
		String[] keyId = PhoneInfoUtil.getKeyId(activity);
		if (keyId == null) {
			ToastUtil.show(activity, "参数配置错误");
			return;
		}
		// User, name and game ids come from values the Mogoo SDK saved in shared preferences; the
		// rest comes from the charge info.
		PaymentTO payObj = new PaymentTO();
		/* 以下数值从Util类提供的方法获取 */
		payObj.uid = Util.getValueFromSharedPreferencesSave(
				"mg_prefix_mid", activity);

		payObj.usn = Util.getValueFromSharedPreferencesSave(
				"mg_prefix_username", activity);

		payObj.gid = 	Util.getValueFromSharedPreferencesSave("mg_prefix_gameid",
				activity);
		payObj.sid = "1";
		// Callback info and role name are URL-encoded with the platform default charset.
		payObj.eif = URLEncoder.encode(info.getCallBackInfo());

		payObj.nickname = URLEncoder.encode(info.getRoleName());

		// The amount is divided by 100 with truncation: 650 gives paymoney "6" and fixedmoney "1",
		// while 50 gives "0" and fixedmoney "0".
		if (info.getAmount()/100 == 0) {
			payObj.fixedmoney = "0";
		} else {
			payObj.fixedmoney = "1";
		}

		payObj.paymoney = info.getAmount()/100+"";
		MGBaseAbstract mbs = MGBaseAbstract.getInstance(Mogoo.class, activity,
				keyId[0], keyId[1]);
		// The result reaches MogooPayListener, which forwards it through CommonSdkManger.
		mbs.mgPayment(activity, payObj, new MogooPayListener(this,activity));
	}
	@Override
	public boolean isSupportAccountCenter(Activity activity) {
		return false;
	}
}
