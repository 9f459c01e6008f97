package com.nuclear.gjwow;

import com.nuclear.PlatformAndGameInfo;

/**
 * Stand-in for the game host's callbacks, through which a platform layer reports to the game.
 */
public class GameInterface {

	public interface IPlatformSDKStateCallback {
		void notifyInitPlatformSDKComplete();
	}

	public interface IGameUpdateStateCallback {
		void notifyVersionCheckResult(PlatformAndGameInfo.VersionInfo version_info);
	}

	public interface IGameAppStateCallback {
		void showWaitingViewImp(boolean show, int progress, String text);

		void notifyLoginResut(PlatformAndGameInfo.LoginInfo login_info);

		void notifyPayRechargeResult(PlatformAndGameInfo.PayInfo pay_info);
	}
}
