/*
 * Receives the outcome of GameInterface.initData. Success stores the data on the channel and
 * reports code 0; failure reports -1 and logs the message.
 */
package cn.draritro.commonsdk.anjubao;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.LogUtil;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.model.GameInitData;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

class InitCallback implements GameInterface.GameInitDataCallback {
    final AnJuBaoChannel channel;
    final CommonSdkCallBack callBack;

    InitCallback(AnJuBaoChannel channel, CommonSdkCallBack callBack) {
        this.channel = channel;
        this.callBack = callBack;
    }

    public void onSeccuss(GameInitData data) {
        // Storing the data first means the channel already holds it when the caller learns of
        // success.
        channel.initData = data;
        callBack.initOnFinish("初始化成功", 0);
    }

    public void onFail(NetMessage message) {
        callBack.initOnFinish("初始化失敗", -1);
        LogUtil.log("初始化失敗錯誤信息為="+message,
                "initFailer");
    }
}
