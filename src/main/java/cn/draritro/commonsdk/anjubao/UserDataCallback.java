/*
 * Receives the user data that charge requests when none is cached. Success stores it in the
 * channel's static user field, so later charges skip the fetch, and then opens the payment screen
 * for the pending charge.
 */
package cn.draritro.commonsdk.anjubao;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.model.GameUserData;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

class UserDataCallback implements GameInterface.GameInitUserDataCallback {
    final AnJuBaoChannel channel;
    final CommonSdkChargeInfo chargeInfo;

    UserDataCallback(AnJuBaoChannel channel, CommonSdkChargeInfo chargeInfo) {
        this.channel = channel;
        this.chargeInfo = chargeInfo;
    }

    public void onSeccuss(GameUserData data) {
        AnJuBaoChannel.user = data;
        channel.startPayActivity(chargeInfo);
    }

    public void onFail(NetMessage message) {

    }
}
