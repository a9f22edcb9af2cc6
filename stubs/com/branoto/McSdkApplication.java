package com.branoto;

import android.app.Application;

/**
 * Stand-in for the com.branoto SDK's application class: sets up the SDK stand-in with the
 * application.
 */
public class McSdkApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		McSdkManager.init(this);
	}
}
