/*
 * Drives the whole stack under Robolectric. start writes the settings into the app's meta-data,
 * gives each fake channel SDK a signed-in user, resets the Platform singleton and creates a Host
 * activity as its callback target. Tests then call Platform methods and wait with runUntil. They
 * check events, or use received to check the requests the local order server recorded.
 */
package com.game.sanguojindutiao.platform.kkkwan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.draritro.commonsdk.anjubao.AnJuBaoChannel;
import cn.draritro.commonsdk.anjubao.MomoSdk;
import cn.draritro.commonsdk.util.LoginDialog;

import com.ajb.ajb_game_sdk_lib.model.GameUserData;
import com.immomo.gamesdk.api.MDKMomo;
import com.immomo.gamesdk.bean.MDKPersional;
import com.mogoo.mg.Mogoo;
import com.nuclear.IGameActivity;
import com.nuclear.PlatformAndGameInfo;
import com.nuclear.gjwow.GameInterface;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import orderserver.OrderServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The game host's part, for the start and the tests: its activity writes each callback that
 * arrives into events. runUntil also plays the system's part (it creates each activity that the
 * code starts) and the user's (it taps the login dialog's button).
 */
public class Host extends Activity implements IGameActivity, GameInterface.IPlatformSDKStateCallback,
		GameInterface.IGameUpdateStateCallback, GameInterface.IGameAppStateCallback {

	/**
	 * Created once and kept across tests; start clears what it recorded.
	 */
	public static OrderServer server;
	public final List<String> events = new ArrayList<String>();

	public static Bundle settings() {
		Application app = RuntimeEnvironment.getApplication();
		// The live meta-data bundle of the installed package, so values put here are what
		// PhoneInfoUtil.getMetaData reads.
		return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
	}

	/**
	 * Points the settings at the order server and the channel, signs the users in at each
	 * channel's screen (unpaid), does the Application's SDK set-up, then inits Platform.
	 */
	public static Host start(int channelId, int platformType) throws Exception {
		if (server == null) {
			server = new OrderServer();
		}
		server.received.clear();
		// Reset along with received so that nothing a previous test set carries over.
		server.orderReply = null;
		settings().putString("COMMONSDK_SERVER", server.url());
		// Stored as an int; getMetaData turns it into text and getPlatformChanleId parses it back.
		settings().putInt("COMMONSDK_CHANLE_ID", channelId);
		com.ajb.ajb_game_sdk_lib.api.GameInterface.signedIn = new GameUserData("ajb-7", "Zhao Yun");
		Mogoo.signedInMid = "mg-8";
		Mogoo.signedInName = "Ma Chao";
		MDKMomo.signedIn = new MDKPersional("momo-9", "Huang Zhong");
		// The Xiaomi user has uid 10, which tests wait for as the event "login 10".
		MiCommplatform.signedIn = new MiAccountInfo(10, "Guan Yu");
		com.ajb.ajb_game_sdk_lib.api.GameInterface.paid = Mogoo.paid = MDKMomo.paid = MiCommplatform.paid = false;
		AnJuBaoChannel.initSdk(RuntimeEnvironment.getApplication());
		MomoSdk.initMomo(RuntimeEnvironment.getApplication());

		Field instance = Platform.class.getDeclaredField("sInstance");
		instance.setAccessible(true);
		// Clearing the static field makes Platform.getInstance build a fresh instance below
		// instead of reusing the previous test's.
		instance.set(null, null);
		Host host = Robolectric.buildActivity(Host.class).setup().get();
		Platform platform = Platform.getInstance();
		platform.setPlatformSDKStateCallback(host);
		platform.setGameUpdateStateCallback(host);
		platform.setGameAppStateCallback(host);
		PlatformAndGameInfo.GameInfo gameInfo = new PlatformAndGameInfo.GameInfo();
		gameInfo.platform_type = platformType;
		platform.init(host, gameInfo);
		return host;
	}

	public static boolean received(String call, String... parts) {
		for (String request : server.received) {
			// received("reportOrder", "tag=mi") matches a recorded request that begins
			// "reportOrder?" and contains "tag=mi". Every part must appear in one and the same
			// request.
			boolean all = request.startsWith(call + "?");
			for (String part : parts) {
				all &= request.contains(part);
			}
			if (all) {
				return true;
			}
		}
		return false;
	}

	public boolean has(String event) {
		for (String e : events) {
			// This is a prefix match, so "login 10" matches a login event for uid 10 with any user
			// name.
			if (e.startsWith(event)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The game sets the role and buys a 6-yuan item; runs until the pay result reaches the host.
	 */
	public void pay() throws Exception {
		Platform.setExtraPlayInfo("10", "500", "", "1");
		Platform.setPlayInfo("role-1", "Liu Bei", "10", "1", "500");
		PlatformAndGameInfo.PayInfo payInfo = new PlatformAndGameInfo.PayInfo();
		payInfo.price = 6;
		payInfo.product_id = "gold-60";
		// The wait compares against this count, so an earlier pay event cannot end it.
		int before = events.size();
		Platform.getInstance().callPayRecharge(payInfo);
		// The last event must also be a pay result, because runUntil itself may add system or user
		// events.
		runUntil(() -> events.size() > before && last().startsWith("pay "));
	}

	/**
	 * Shows LoginDialog and taps QQ, then WeChat; each button's listener writes an event.
	 */
	public void tapLoginDialog() {
		LoginDialog dialog = new LoginDialog(this);
		dialog.setQqLoginListener(v -> events.add("QQ button tapped"));
		dialog.setWxLoginListener(v -> events.add("WeChat button tapped"));
		dialog.show();
		View qq = dialog.findViewById(4);
		qq.performClick();
		((ViewGroup) qq.getParent()).getChildAt(1).performClick();
	}

	public String last() {
		// Throws when events is empty.
		return events.get(events.size() - 1);
	}

	public void runUntil(BooleanSupplier done) throws Exception {
		// Ten-second deadline; once it passes, the assertion fails and prints the events so far.
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out; events: " + events, System.currentTimeMillis() < end);
			// Runs everything posted to the main thread, including results that worker threads
			// send back.
			shadowOf(Looper.getMainLooper()).idle();
			Intent started = shadowOf(getApplication()).getNextStartedActivity();
			if (started != null) {
				events.add("(system starts " + started.getComponent().getShortClassName() + ")");
				// Only create is driven. AnJuBaoActivity and MoMoActivity do all their work in
				// onCreate, so that is enough for them.
				Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).create();
			}
			Dialog dialog = ShadowDialog.getLatestDialog();
			View content = dialog == null ? null : ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
			// Taps only a showing dialog whose sole content is a button reading 进入游戏, as in the
			// dialog LoginTask builds.
			if (content instanceof Button && dialog.isShowing() && "进入游戏".contentEquals(((Button) content).getText())) {
				events.add("(user taps 进入游戏)");
				content.performClick();
			}
			// Gives worker threads, such as order-server calls, time to progress between passes.
			Thread.sleep(10);
		}
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void requestDestroy() {
		events.add("destroy");
	}

	@Override
	public void notifyInitPlatformSDKComplete() {
		events.add("init complete");
	}

	@Override
	public void notifyVersionCheckResult(PlatformAndGameInfo.VersionInfo version_info) {
		events.add("version update_info=" + version_info.update_info);
	}

	@Override
	public void showWaitingViewImp(boolean show, int progress, String text) {
		events.add("waiting " + show + " " + text);
	}

	@Override
	public void notifyLoginResut(PlatformAndGameInfo.LoginInfo login_info) {
		events.add("login " + login_info.account_uid + " " + login_info.account_user_name);
	}

	@Override
	public void notifyPayRechargeResult(PlatformAndGameInfo.PayInfo pay_info) {
		// Records the latest toast's text, so the pay result is read from what the user was shown.
		events.add("pay " + ShadowToast.getTextOfLatestToast());
	}
}
