/*
 * Receives the Momo token-expiry and logout broadcasts, whose actions are the app package name
 * plus a fixed suffix, and reports both to the game as a logout with status 0.
 */
package cn.draritro.commonsdk.anjubao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MomoReceiver extends BroadcastReceiver {
	final MomoSdk sdk;
	MomoReceiver(MomoSdk sdk){
		this.sdk = sdk;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		// MomoSdk.init registers this receiver for these two actions only; any other action is
		// ignored.
		if(intent.getAction().equals(context.getPackageName()+".com.immomo.com.TOKEN")){
			System.out.println(context.getPackageName()+"TOKEN 过期，清空token====");
			sdk.callBack.logoutOnFinish("token过期", 0);
		}else if(intent.getAction().equals(context.getPackageName()+".com.immomo.com.LOGOUT")){
			System.out.println(context.getPackageName()+"注销账号，请重新回到登录页====");
			sdk.callBack.logoutOnFinish("注销成功", 0);
		}
	}
	
}
