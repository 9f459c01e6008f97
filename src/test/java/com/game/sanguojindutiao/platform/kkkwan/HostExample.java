/*
 * Runs one channel's session through Platform under Robolectric and prints what reaches the host.
 * It starts Host for the channel given by -Dchannel, then logs in, pays, reports the role and
 * exits, waiting with runUntil wherever a result comes later. After each step it prints the host
 * events not printed yet. Last it taps the login dialog's buttons and lists every request the
 * order server recorded.
 */
package com.game.sanguojindutiao.platform.kkkwan;

import cn.draritro.commonsdk.entry.CommonSdkChanleId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the game host's part for the channel named by -Dchannel (ANJUBAO, MOGOO, MOMO
 * or XIAOMI) and prints what reaches the host. Run by name: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	private Host host;
	/**
	 * Index of the first host event not yet printed; print moves it forward so each event is shown
	 * once.
	 */
	private int printed;

	@Test
	public void run() throws Exception {
		String channel = System.getProperty("channel", "ANJUBAO");
		System.out.println("== " + channel + ": the user signs in at the channel's screen as the stand-in's account");
		// getField finds the public static constant by name and getInt(null) reads it; an unknown
		// name throws NoSuchFieldException and fails the run.
		host = Host.start(CommonSdkChanleId.class.getField(channel).getInt(null), 0);
		System.out.println("order server stand-in at " + Host.server.url());
		print("init");
		Platform platform = Platform.getInstance();
		platform.callLogin();
		host.runUntil(() -> host.has("login "));
		print("callLogin");
		host.pay();
		print("setPlayInfo, setExtraPlayInfo, callPayRecharge (the stand-in answers unpaid)");
		Platform.setPlayInfo("role-1", "Liu Bei", "11", "1", "440");
		host.runUntil(() -> Host.received("submitExtendData"));
		platform.onGameExit();
		host.runUntil(() -> host.has("destroy"));
		print("setPlayInfo again (role report), onGameExit");

		host.tapLoginDialog();
		print("LoginDialog shown, the user taps QQ, then WeChat");
		System.out.println("-- the order server received:");
		Host.server.received.forEach(request -> System.out.println("  " + request));
	}

	private void print(String step) {
		System.out.println("-- " + step + ":");
		// Starts at printed rather than zero, so this step's output holds only events added since
		// the last print.
		for (; printed < host.events.size(); printed++) {
			System.out.println("  host: " + host.events.get(printed));
		}
	}
}
