/*
 * Runs one AnJuBao SDK flow for each launch and closes itself once the SDK answers. A missing or
 * zero "requestId" extra signs the user in; any other value pays the CommonSdkChargeInfo in the
 * "info" extra, whose order id showChargeView set beforehand. Login results go to LoginHelper on
 * the game's activity that CommonSdkManger holds. Pay results go to
 * CommonSdkManger.notifyChargeResult as 0 for success or 1 for failure.
 */
package cn.draritro.commonsdk;

import android.app.Activity;
import android.os.Bundle;

import cn.draritro.commonsdk.anjubao.AnJuBaoChannel;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.util.LoginHelper;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.model.GameUserData;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

/**
 * Hosts the AnJuBao SDK's screens: requestId 0 signs the user in, 1 pays the "info" charge.
 */
public class AnJuBaoActivity extends Activity {

	public static CommonSdkCallBack callBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read once here because LoginHelper works on the game's activity, not on this one, which
		// finishes before any result is shown.
		final Activity game = CommonSdkManger.getInstance().activity;
		if (getIntent().getIntExtra("requestId", 0) == 0) {
			GameInterface.initUserData(this, new GameInterface.GameInitUserDataCallback() {
				@Override
				public void onSeccuss(GameUserData data) {
					// This screen closes first; the success dialog then appears on the game's
					// activity, which stays open.
					finish();
					LoginHelper.showLoginSuccess(game, GameInterface.getDyId(game), data.getUserName(), "ajb", callBack);
				}

				@Override
				public void onFail(NetMessage message) {
					finish();
					LoginHelper.notifyLoginResult(game, callBack, -1);
				}
			});
		} else {
			CommonSdkChargeInfo info = (CommonSdkChargeInfo) getIntent().getSerializableExtra("info");
			// Uses the order id that showChargeView stored on info, and the amount as info holds
			// it, in cents.
			GameInterface.pay(this, AnJuBaoChannel.user, info.getOrderId(), info.getAmount(), new GameInterface.GamePayCallback() {
				@Override
				public void onSeccuss() {
					CommonSdkManger.getInstance().notifyChargeResult(0);
					finish();
				}

				@Override
				public void onFail(NetMessage message) {
					CommonSdkManger.getInstance().notifyChargeResult(1);
					finish();
				}
			});
		}
	}
}
