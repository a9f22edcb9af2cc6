/*
 * Runs the whole loading sequence once under Robolectric and prints results instead of asserting
 * them. It configures the splash through JSBridge, steps the percent from 0 to 100 by ten, hides
 * the splash and then fires each SDK call. After each call it idles the main looper so that the
 * work the call queued runs before the next one.
 */
package demo;

import static demo.SplashTest.idle;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android would and makes the JSBridge calls that a loading game makes,
 * with the log on stdout: mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(MainActivity.class).setup();
		JSBridge.setTips(new JSONArray("[\"Loading the map\",\"Loading the heroes\"]"));
		JSBridge.setFontColor("#FFFFFF");
		JSBridge.bgColor("#3366CC");
		JSBridge.showTextInfo(true);
		for (int percent = 0; percent <= 100; percent += 10) {
			JSBridge.loading(percent);
			idle();
		}
		// At 100 the tip index is min(1, 100*2/100) = 1, so this is expected to print "Loading the
		// heroes 100%".
		System.out.println("splash text: " + MainActivity.mSplashDialog.mText.getText());
		JSBridge.hideSplash();
		idle();
		System.out.println("getLanguageType: " + JSBridge.getLanguageType());
		JSBridge.getGGType();
		idle();
		JSBridge.showBanner();
		idle();
		JSBridge.yszc();
		idle();
		JSBridge.showInsertAd();
		idle();
		JSBridge.showVideo();
		idle();
		JSBridge.payForBuy("1", "6.0", "gems");
		idle();
		JSBridge.orderQuery();
		idle();
		JSBridge.moreGame();
		idle();
	}
}
