/*
 * Builds and shows the splash at launch and stores the activity and the dialog in static fields,
 * where JSBridge and the tests find them.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: shows the splash that JSBridge drives while the game loads.
 */
public class MainActivity extends Activity {
	public static SplashDialog mSplashDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JSBridge.mMainActivity = this;
		mSplashDialog = new SplashDialog(this);
		mSplashDialog.showSplash();
	}
}
