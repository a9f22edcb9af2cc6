/*
 * Launches MainActivity before each test and checks that the application, the static activity
 * reference and the showing splash are in place, then drives the splash through JSBridge and reads
 * the dialog's package-private views. JSBridge calls take effect only once idle() runs the main
 * looper's queued work, which is why each assertion follows an idle.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1-7: the start and the splash that JSBridge drives. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startsTheAppWithTheSplash() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertSame(activity, JSBridge.mMainActivity);
		assertTrue(MainActivity.mSplashDialog.isShowing());
	}

	@Test
	public void drivesTheSplashUntilHidden() throws Exception {
		SplashDialog splash = MainActivity.mSplashDialog;
		JSBridge.setTips(new JSONArray("[\"one\",\"two\"]"));
		JSBridge.loading(75.9);
		JSBridge.setFontColor("#FF0000");
		JSBridge.bgColor("#00FF00");
		idle();
		// 75.9 shows as 75%, so the fraction is dropped, and with two tips 75*2/100 = 1 picks
		// "two".
		assertEquals("two 75%", splash.mText.getText().toString());
		assertEquals(Color.RED, splash.mText.getCurrentTextColor());
		assertEquals(Color.GREEN, ((ColorDrawable) splash.mRoot.getBackground()).getColor());
		JSBridge.showTextInfo(false);
		idle();
		assertEquals(View.INVISIBLE, splash.mText.getVisibility());
		JSBridge.hideSplash();
		idle();
		assertFalse(splash.isShowing());
	}

	@Test
	public void unreadableTipKeepsTheEarlierTips() throws Exception {
		JSBridge.setTips(new JSONArray("[\"one\",\"two\"]"));
		// The null entry makes the new list unreadable, so ["one","two"] is kept, and 10*2/100 = 0
		// then picks "one".
		JSBridge.setTips(new JSONArray().put("new").put(null));
		JSBridge.loading(10);
		idle();
		assertEquals("one 10%", MainActivity.mSplashDialog.mText.getText().toString());
	}

	/**
	 * Runs every task queued on the main looper; the other test classes import it too.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
