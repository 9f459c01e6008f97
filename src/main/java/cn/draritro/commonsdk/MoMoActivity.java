/*
 * Runs one Momo MDK flow for each launch, chosen by the "requestId" extra, where a missing value
 * counts as 0, and finishes itself in every callback. Login reads the signed-in person from
 * MDKInfo and passes the id and name to LoginHelper on the game's activity. Pay charges the order
 * id and amount from the "info" extra and reports 0 or 1 through
 * CommonSdkManger.notifyChargeResult.
 */
package cn.draritro.commonsdk;

import android.app.Activity;
import android.os.Bundle;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.util.LoginHelper;

import com.immomo.gamesdk.api.MDKCallBack;
import com.immomo.gamesdk.api.MDKInfo;
import com.immomo.gamesdk.api.MDKMomo;
import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.exception.MDKException;

/**
 * Hosts the Momo MDK's screens: requestId 0 signs the user in, 1 pays the "info" charge.
 */
public class MoMoActivity extends Activity {

	public static CommonSdkCallBack callBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Activity game = CommonSdkManger.getInstance().activity;
		if (getIntent().getIntExtra("requestId", 0) == 0) {
			MDKMomo.defaultMDKMomo().login(this, new MDKCallBack() {
				@Override
				public void onComplete() {
					// getPersonalInfo can throw even after the login completes. Routing that
					// exception to onError turns it into login failure -1 rather than leaving this
					// activity open.
					try {
						MDKPersional user = new MDKInfo().getPersonalInfo();
						finish();
						// finish comes before the success dialog, which LoginHelper shows on the
						// game's activity.
						LoginHelper.showLoginSuccess(game, user.getUserId(), user.getName(), "momo", callBack);
					} catch (MDKException e) {
						onError(e);
					}
				}

				@Override
				public void onError(MDKException e) {
					finish();
					LoginHelper.notifyLoginResult(game, callBack, -1);
				}
			});
		} else {
			CommonSdkChargeInfo info = (CommonSdkChargeInfo) getIntent().getSerializableExtra("info");
			MDKMomo.defaultMDKMomo().pay(this, info.getOrderId(), info.getAmount(), new MDKCallBack() {
				@Override
				public void onComplete() {
					CommonSdkManger.getInstance().notifyChargeResult(0);
					finish();
				}

				@Override
				public void onError(MDKException e) {
					CommonSdkManger.getInstance().notifyChargeResult(1);
					finish();
				}
			});
		}
	}
}
