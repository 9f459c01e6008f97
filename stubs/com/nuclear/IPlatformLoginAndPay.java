package com.nuclear;

import com.nuclear.gjwow.GameInterface;

/**
 * Stand-in for the game host's platform interface (com.nuclear, on cocos2d-x), through which the
 * host loads and calls a platform layer. Only the members that Platform implements.
 */
public interface IPlatformLoginAndPay {

	int getPlatformLogoLayoutId();

	void init(IGameActivity game_acitivity, PlatformAndGameInfo.GameInfo game_info);

	void unInit();

	PlatformAndGameInfo.GameInfo getGameInfo();

	void callLogin();

	void notifyLoginResult(PlatformAndGameInfo.LoginInfo login_result);

	PlatformAndGameInfo.LoginInfo getLoginInfo();

	void callLogout();

	void callCheckVersionUpate();

	void notifyVersionUpateInfo(PlatformAndGameInfo.VersionInfo version_info);

	int callPayRecharge(PlatformAndGameInfo.PayInfo pay_info);

	void notifyPayRechargeRequestResult(PlatformAndGameInfo.PayInfo pay_info);

	void callAccountManage();

	String generateNewOrderSerial();

	void callPlatformFeedback();

	void callPlatformSupportThirdShare(PlatformAndGameInfo.ShareInfo share_info);

	void onLoginGame();

	void callPlatformGameBBS();

	void setPlatformSDKStateCallback(GameInterface.IPlatformSDKStateCallback callback1);

	void setGameUpdateStateCallback(GameInterface.IGameUpdateStateCallback callback2);

	void setGameAppStateCallback(GameInterface.IGameAppStateCallback callback3);

	int isSupportInSDKGameUpdate();

	void onGameExit();

	void onGamePause();

	void onGameResume();

	void callToolBar(boolean visible);

	boolean isTryUser();

	void callBindTryToOkUser();

	void receiveGameSvrBindTryToOkUserResult(int result);
}
