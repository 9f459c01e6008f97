package cn.draritro.commonsdk.anjubao;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;

/**
 * Tells the game when the user leaves through the AnJuBao exit screen.
 */
class ExitCallback implements GameInterface.GameExitCallback {
	final AnJuBaoChannel channel;

	ExitCallback(AnJuBaoChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onExit() {
		// Uses the same text and status 0 as the facade's path for channels without an exit
		// screen.
		channel.callBack.exitViewOnFinish("退出游戏", 0);
	}
}
