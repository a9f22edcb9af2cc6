package demo;

import static demo.SplashTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.branoto.McSdkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8-17: the SDK calls and what reaches JS. */
@RunWith(RobolectricTestRunner.class)
public class SdkTest {
	@Before
	public void start() {
		Robolectric.buildActivity(MainActivity.class).setup();
		JSBridge.statime = 0;
	}

	@After
	public void unpay() {
		McSdkManager.paid = false;
	}

	@Test
	public void answersMoreLanguageAndAdType() {
		assertFalse(JSBridge.hasMore());
		Locale.setDefault(Locale.CHINA);
		assertEquals(0, JSBridge.getLanguageType());
		Locale.setDefault(Locale.ENGLISH);
		assertEquals(1, JSBridge.getLanguageType());
		McSdkManager.getInstance().ggValue = 3;
		JSBridge.getGGType();
		idle();
		// The reply appears only after idle, and ggValue 3 comes back as {"gType":3}.
		assertEquals(List.of("JSBridge.getGGType {\"gType\":3}"), toJs());
	}

	@Test
	public void reachesBannerMoreGamesAndPrivacy() {
		JSBridge.showBanner();
		JSBridge.moreGame();
		JSBridge.PlayShock();
		JSBridge.yszc();
		idle();
		// moreGame and PlayShock both reach more(), which gives two "more games" lines; yszc logs
		// nothing and opens the privacy dialog instead.
		assertEquals(List.of("banner", "more games", "more games"), logs("McSdk"));
		AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(privacy.isShowing());
		assertEquals("隐私协议", shadowOf(privacy).getTitle().toString());
	}

	@Test
	public void interstitialKeepsItsInterval() {
		McSdkManager.getInstance().ggValue = 0;
		JSBridge.showInsertAd();
		idle();
		assertEquals(List.of(), logs("McSdk"));
		McSdkManager.getInstance().ggValue = 2;
		JSBridge.showInsertAd();
		JSBridge.showInsertAd();
		idle();
		// Type 0 requested no interstitial; with type 2, two back-to-back calls reach the SDK only
		// once.
		assertEquals(List.of("interstitial"), logs("McSdk"));
	}

	@Test
	public void videoRewards() {
		JSBridge.showVideo();
		idle();
		assertEquals(List.of("JSBridge.showVideo {\"code\":\"203\"}", "JSBridge.showVideo {\"code\":\"200\"}"), toJs());
		assertEquals("成功获得奖励", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payAnswersUnpaidUnlessPaid() {
		JSBridge.payForBuy("1", "6", "gems");
		idle();
		McSdkManager.paid = true;
		JSBridge.payForBuy("2", "6", "gems");
		idle();
		assertEquals(List.of("JSBridge.payForBuy {\"code\":\"201\"}", "JSBridge.payForBuy {\"code\":\"200\"}"), toJs());
		JSBridge.payForBuy("x", "6", "gems");
		// The id is parsed inside the queued work, so "x" throws from idle and no third reply is
		// sent. Before that, unpaid gave 201 and paid gave 200.
		assertThrows(NumberFormatException.class, SplashTest::idle);
		assertEquals(2, toJs().size());
	}

	@Test
	public void orderQuerySendsThePaidId() {
		JSBridge.orderQuery();
		idle();
		assertEquals(List.of(), toJs());
		McSdkManager.paid = true;
		JSBridge.payForBuy("3", "6", "gems");
		JSBridge.orderQuery();
		idle();
		// A query with nothing paid sends nothing. After id 3 is paid, index 0 is the purchase's
		// 200 reply and index 1 is the query's "3".
		assertEquals("JSBridge.orderQuery {\"code\":\"3\"}", toJs().get(1));
	}

	private static List<String> toJs() {
		return logs("ExportJavaFunction");
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		// Keeps only each entry's message, in logging order.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
