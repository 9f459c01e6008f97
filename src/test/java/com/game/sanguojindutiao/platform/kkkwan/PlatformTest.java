/*
 * Robolectric tests that start Host for a channel and drive Platform, checking host events, order
 * server requests, toasts, dialogs and GameActivity's restart counter. playThrough is shared by
 * the four channel tests, each passing its expected uid, name and server tag and a way to mark the
 * next charge as paid. The restart counter is static and is never reset here, so tests read it
 * first and assert only the change.
 */
package com.game.sanguojindutiao.platform.kkkwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.draritro.commonsdk.anjubao.BaseSdk;
import cn.draritro.commonsdk.entry.CommonSdkChanleId;

import com.immomo.gamesdk.api.MDKMomo;
import com.mogoo.mg.Mogoo;
import com.nuclear.PlatformAndGameInfo;
import com.nuclear.gjwow.GameActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

	/**
	 * Replaced by each Host.start, so last() and events refer to the newest start.
	 */
	private Host host;

	/**
	 * Init, login (dialog tapped), role reports, pay unpaid then paid, and exit, through Platform.
	 */
	private void playThrough(int channelId, String uid, String name, String tag, Runnable setPaid)
			throws Exception {
		host = Host.start(channelId, 0);
		assertEquals("init complete", host.events.get(0));
		Platform.getInstance().callLogin();
		host.runUntil(() -> host.has("login "));
		// The message argument prints all events when the login line is missing.
		assertTrue(host.events.toString(), host.events.contains("login " + uid + " " + name));
		assertTrue(host.events.contains("(user taps 进入游戏)"));
		Platform.setPlayInfo("role-1", "Liu Bei", "9", "1", "500");
		// Waits with runUntil because the role report is checked through the order server's
		// records, not through a host event.
		host.runUntil(() -> Host.received("submitExtendData", "roleLevel=9", "&uid=" + uid + "&"));
		host.pay();
		// setPaid has not run yet, so the charge is expected to fail, yet the next line expects
		// createOrder to have reached the server already.
		assertEquals("pay 购买失败", host.last());
		assertTrue(Host.received("createOrder", "uid=" + uid + "&amount=600&", "tag=" + tag));
		setPaid.run();
		host.pay();
		assertEquals("pay 购买成功", host.last());
		// A second report, at level 11, after which the test waits for the order, login and
		// extended-data reports, the last one now carrying playSeconds.
		Platform.setPlayInfo("role-1", "Liu Bei", "11", "1", "440");
		host.runUntil(() -> Host.received("reportOrder", "uid=" + uid + "&type=0&tag=" + tag)
				&& Host.received("reportLogin", "accountId=" + uid)
				&& Host.received("submitExtendData", "roleLevel=11", "&uid=" + uid + "&playSeconds=", "&tag=" + tag));
		Platform.getInstance().onGameExit();
		// Checked at once with no runUntil, so the exit is expected to reach the host before
		// onGameExit returns.
		assertEquals("destroy", host.last());
	}

	@Test
	public void anJuBaoPlaysThrough() throws Exception {
		playThrough(CommonSdkChanleId.ANJUBAO, "ajb-7", "Zhao Yun", "ajb",
				() -> com.ajb.ajb_game_sdk_lib.api.GameInterface.paid = true);
	}

	@Test
	public void mogooPlaysThrough() throws Exception {
		// Expects an empty name, so the login event for this channel ends in a space.
		playThrough(CommonSdkChanleId.MOGOO, "mg-8", "", "mogoo", () -> Mogoo.paid = true);
	}

	@Test
	public void momoPlaysThrough() throws Exception {
		playThrough(CommonSdkChanleId.MOMO, "momo-9", "Huang Zhong", "momo", () -> MDKMomo.paid = true);
	}

	@Test
	public void xiaomiPlaysThrough() throws Exception {
		// The uid is all digits because MiAccountInfo holds the account id as a long.
		playThrough(CommonSdkChanleId.XIAOMI, "10", "Guan Yu", "mi", () -> MiCommplatform.paid = true);
	}

	@Test
	public void missingSettingOrUnsupportedChannelFailsInitAndRestarts() throws Exception {
		// Read before the three failed starts, because earlier tests may already have raised the
		// static counter.
		int restarts = GameActivity.restartRequests;
		Host.settings().remove("MOMOSCHEME");
		assertFalse(Host.start(CommonSdkChanleId.MOMO, 0).has("init complete"));
		Host.settings().remove("COMMONSDK_KEY");
		assertFalse(Host.start(CommonSdkChanleId.MOGOO, 0).has("init complete"));
		assertFalse(Host.start(CommonSdkChanleId.KKK, 0).has("init complete"));
		// One restart request for each of the three failed inits.
		assertEquals(restarts + 3, GameActivity.restartRequests);
	}

	@Test
	public void payNeedsPriceAndPlayInfo() throws Exception {
		host = Host.start(CommonSdkChanleId.ANJUBAO, 0);
		PlatformAndGameInfo.PayInfo payInfo = new PlatformAndGameInfo.PayInfo();
		Platform.getInstance().callPayRecharge(payInfo);
		// A new PayInfo has price 0, which gives the price toast.
		assertEquals("获取商品价格失败，请与GM联系", ShadowToast.getTextOfLatestToast());
		payInfo.price = 6;
		Platform.getInstance().callPayRecharge(payInfo);
		assertEquals("获取玩家信息失败，请重新登录游戏", ShadowToast.getTextOfLatestToast());
		// Running pending main-looper tasks before the check means a request that was posted but
		// not yet sent would still be caught.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(Host.server.received.isEmpty());
	}

	@Test
	public void emptyUidLogsInAtOnceAndNoOrderIdFailsTheCharge() throws Exception {
		host = Host.start(CommonSdkChanleId.MOGOO, 0);
		// Set after start, so this login finds an empty mid: the event has an empty uid and name,
		// and no dialog is expected.
		Mogoo.signedInMid = "";
		Platform.getInstance().callLogin();
		assertEquals("login  ", host.last());
		assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
		host.pay();
		assertEquals("pay 购买失败", host.last());
		// With an empty uid the charge is expected to fail before any order is created.
		assertFalse(Host.received("createOrder"));

		host = Host.start(CommonSdkChanleId.MOMO, 0);
		// A reply with no order_id is expected to fail the charge after createOrder was sent.
		Host.server.orderReply = "{}";
		Platform.getInstance().callLogin();
		host.runUntil(() -> host.has("login "));
		host.pay();
		assertEquals("pay 购买失败", host.last());
		// The event before the pay failure must be the login.
		assertEquals("login momo-9 Huang Zhong", host.events.get(host.events.size() - 2));
		assertTrue(Host.received("createOrder"));
	}

	@Test
	public void reloginAfterLogoutSignsInAgainOrRestarts() throws Exception {
		host = Host.start(CommonSdkChanleId.ANJUBAO, 6);
		Platform.getInstance().callLogout();
		Platform.getInstance().callLogin();
		host.runUntil(() -> host.has("login ajb-7"));
		// After a logout, this channel's second login is expected to show the waiting view before
		// signing in again.
		assertTrue(host.events.contains("waiting true 正在重新登录"));

		int restarts = GameActivity.restartRequests;
		host = Host.start(CommonSdkChanleId.XIAOMI, 8);
		Platform.getInstance().callLogout();
		Platform.getInstance().callLogin();
		// For Xiaomi the same sequence is expected to request a restart instead.
		assertEquals(restarts + 1, GameActivity.restartRequests);
	}

	@Test
	public void momoTokenAndLogoutBroadcastsRestart() throws Exception {
		host = Host.start(CommonSdkChanleId.MOMO, 0);
		int restarts = GameActivity.restartRequests;
		// Both actions carry the package name as prefix.
		host.sendBroadcast(new Intent(host.getPackageName() + ".com.immomo.com.TOKEN"));
		host.sendBroadcast(new Intent(host.getPackageName() + ".com.immomo.com.LOGOUT"));
		// Idling delivers the broadcasts; each is expected to add one restart.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(restarts + 2, GameActivity.restartRequests);
	}

	@Test
	public void versionCheckReportsNoUpdate() throws Exception {
		host = Host.start(CommonSdkChanleId.ANJUBAO, 0);
		Platform.getInstance().callCheckVersionUpate();
		assertEquals("version update_info=0", host.last());
	}

	@Test
	public void unInitDestroysMogoo() throws Exception {
		Host.start(CommonSdkChanleId.MOGOO, 0);
		// Mogoo.initialized is set by mgInit and cleared by mgDestroy, so this checks that unInit
		// reaches mgDestroy.
		assertTrue(Mogoo.initialized);
		Platform.getInstance().unInit();
		assertFalse(Mogoo.initialized);
	}

	@Test
	public void baseSdkReportsOrdersAs3k() throws Exception {
		host = Host.start(CommonSdkChanleId.ANJUBAO, 0);
		// The static uid is set by hand because no login has run.
		BaseSdk.uid = "base-1";
		new BaseSdk(host).reportOrder(0);
		host.runUntil(() -> Host.received("reportOrder", "uid=base-1&type=0&tag=3k"));
	}

	@Test
	public void loginDialogTapsReachTheirOwnListeners() throws Exception {
		host = Host.start(CommonSdkChanleId.ANJUBAO, 0);
		host.tapLoginDialog();
		// The exact list shows each tap reached only its own listener and no login followed.
		assertEquals("[init complete, QQ button tapped, WeChat button tapped]", host.events.toString());
	}
}
