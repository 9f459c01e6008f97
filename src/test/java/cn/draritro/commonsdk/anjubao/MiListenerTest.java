/*
 * Checks that Xiaomi listener result codes reach the game by the right path, after a real login
 * and purchase through Host. Pay codes -18006 and -1 must both end as a failed pay with the same
 * toast text. Login codes -102 and -12 must both end as loginOnFinish -1: the first only after the
 * main looper runs, the second at once.
 */
package cn.draritro.commonsdk.anjubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChanleId;

import com.game.sanguojindutiao.platform.kkkwan.Host;
import com.game.sanguojindutiao.platform.kkkwan.Platform;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiListenerTest {

	@Test
	public void miCodesReachTheGameByTheirBranch() throws Exception {
		Host host = Host.start(CommonSdkChanleId.XIAOMI, 0);
		Platform.getInstance().callLogin();
		// The Mi account that Host.start sets up has uid 10, so this waits until that login
		// reaches the game.
		host.runUntil(() -> host.has("login 10"));
		host.pay();
		// channelSdk is package-private in another package, so the test reads it by reflection.
		Field channelSdk = CommonSdkManger.class.getDeclaredField("channelSdk");
		channelSdk.setAccessible(true);
		MiSdk sdk = (MiSdk) channelSdk.get(CommonSdkManger.getInstance());

		// Only events recorded after this count are compared below.
		int events = host.events.size();
		new MiPayListener(sdk).finishPayProcess(-18006);
		shadowOf(Looper.getMainLooper()).idle();
		new MiPayListener(sdk).finishPayProcess(-1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[pay 购买失败, pay 购买失败]", host.events.subList(events, host.events.size()).toString());

		List<String> calls = new ArrayList<String>();
		// Replaces the game callback with a proxy that records each method's name and its
		// statusCode argument.
		sdk.callBack = (CommonSdkCallBack) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { CommonSdkCallBack.class }, (proxy, method, args) -> calls.add(method.getName() + " " + args[1]));
		new MiLoginListener(sdk).finishLoginProcess(-102, null);
		// Nothing is recorded yet, because the -102 result is posted to the main looper instead of
		// being called directly.
		assertTrue(calls.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[loginOnFinish -1]", calls.toString());
		new MiLoginListener(sdk).finishLoginProcess(-12, null);
		assertEquals("[loginOnFinish -1, loginOnFinish -1]", calls.toString());
	}
}
