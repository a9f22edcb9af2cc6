package com.branoto;

import android.widget.Toast;

/**
 * Stand-in for the com.branoto SDK's UI helper: shows toasts.
 */
public class McUIManager {
	private static final McUIManager instance = new McUIManager();

	public static McUIManager getInstance() {
		return instance;
	}

	public void toastShow(String text) {
		Toast.makeText(McSdkManager.getInstance().context, text, Toast.LENGTH_SHORT).show();
	}
}
