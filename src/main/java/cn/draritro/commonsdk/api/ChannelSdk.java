/*
 * Requires each adapter to supply init and login, and gives every other operation a default.
 * Several facade names forward to a second method, so an adapter may override either one. An
 * adapter that overrides neither gets a no-op, false or null.
 */
package cn.draritro.commonsdk.api;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

/**
 * One channel adapter. The facade calls the first set of names; adapters written against the
 * second set (switchAccount, pay, createOrder, ...) are reached through the defaults below.
 */
public interface ChannelSdk {

	void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack);

	void login(Activity activity, CommonSdkLoginInfo loginInfo);

	default void reLogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		switchAccount(activity, loginInfo);
	}

	default void charge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		pay(activity, chargeInfo);
	}

	default void setExtendData(Activity activity, CommonSdkExtendData extendData) {
		submitExtendData(activity, extendData);
	}

	/**
	 * With neither method overridden this returns null, which showChargeView turns into pay result
	 * 1.
	 */
	default String getOrderId(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return createOrder(chargeInfo, activity);
	}

	/**
	 * The argument is the status that notifyChargeResult received, 0 or 1 from the shown callers,
	 * passed on as the report type.
	 */
	default void runCodeTask(int requestId) {
		reportOrder(requestId);
	}

	default boolean showUserCenter(Activity activity) {
		return openPersonalCenter(activity);
	}

	default boolean hasUserCenter(Activity activity) {
		return isSupportAccountCenter(activity);
	}

	/**
	 * True for adapters that show the channel's own exit screen through exit.
	 */
	default boolean isSupportExit(Activity activity) {
		// ShowExitView calls exit only when this is true. An adapter that keeps this default must
		// tell the game from exit, because ShowExitView then sends nothing itself.
		return true;
	}

	default void exit(Activity activity) {
	}

	default void onDestroy(Activity activity) {
	}

	default void setScreenPortrait(boolean isScreenPortrait) {
	}

	default boolean showFloatButton(Activity activity) {
		return false;
	}

	default boolean hideFloatButton(Activity activity) {
		return false;
	}

	default void setLoginState(Activity activity, boolean isLogin) {
	}

	default void setDebugMode(boolean flag) {
	}

	default void onWindowFocusChanged(Activity activity, boolean hasFocus) {
	}

	default boolean isSupportSwitchAccount(Activity activity) {
		return false;
	}

	default void switchAccount(Activity activity, CommonSdkLoginInfo info) {
	}

	default void pay(Activity activity, CommonSdkChargeInfo info) {
	}

	default void submitExtendData(Activity activity, CommonSdkExtendData data) {
	}

	default String createOrder(CommonSdkChargeInfo info, Activity activity) {
		return null;
	}

	default void reportOrder(int type) {
	}

	default boolean openPersonalCenter(Activity activity) {
		return false;
	}

	default boolean isSupportAccountCenter(Activity activity) {
		return false;
	}
}
