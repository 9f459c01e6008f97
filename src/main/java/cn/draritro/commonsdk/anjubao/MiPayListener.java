package cn.draritro.commonsdk.anjubao;

import com.xiaomi.gamecenter.sdk.OnPayProcessListener;

/**
 * Maps pay result codes to handler messages; unlisted codes are reported as a failed payment.
 */
class MiPayListener implements OnPayProcessListener {

	final MiSdk sdk;

	MiPayListener(MiSdk sdk){
		this.sdk = sdk;
	}
	@Override
	public void finishPayProcess(int code) {
		switch (code) {
		case 0:
			// 支付成功
			sdk.handler.sendEmptyMessage(60000);
			break;
		case -18004:
			sdk.handler.sendEmptyMessage(70000);
			break;
		case -18003:
			sdk.handler.sendEmptyMessage(80000);
			break;
		case -18006:
			sdk.handler.sendEmptyMessage(90000);
			break;
		default:
			sdk.handler.sendEmptyMessage(80000);
			break;

		}
	}
}
