package com.branoto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.branoto.odhzpln.PayListener;
import com.branoto.odhzpln.ya;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the com.branoto ad, payment and privacy SDK: no ad server, ad network or billing
 * service behind it. Ads are log lines or a test video that plays through at once; billing
 * answers unpaid.
 */
public class McSdkManager {
	private static final String TAG = "McSdk";
	private static McSdkManager instance;

	final Context context;
	/** The ad type that the ad server would send; tests may set it. */
	public int ggValue = 1;
	/** Billing answers paid only when a test sets this. */
	public static boolean paid = false;
	private final List<Integer> paidIds = new ArrayList<Integer>();

	private McSdkManager(Context context) {
		this.context = context;
	}

	static void init(Context context) {
		instance = new McSdkManager(context);
	}

	public static McSdkManager getInstance() {
		return instance;
	}

	public int getLanguageType() {
		return "zh".equals(Locale.getDefault().getLanguage()) ? 0 : 1;
	}

	public int getGGValue() {
		return ggValue;
	}

	public void o(ya listener) {
		Log.i(TAG, "banner");
	}

	public void aakhkawjk(ya listener) {
		Log.i(TAG, "interstitial");
	}

	public void more() {
		Log.i(TAG, "more games");
	}

	public void e(ya listener) {
		listener.onGgShow();
		listener.onCompleteAward();
		listener.onClose(true);
	}

	public void ysxy(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("隐私协议").setPositiveButton("确定", null).show();
	}

	public void mcpay(int payId, float price, String name, PayListener listener) {
		if (!paid) {
			listener.onFalse(payId);
			return;
		}
		paidIds.add(payId);
		listener.onSuccess(payId);
	}

	public void doQuery(PayListener listener) {
		if (paidIds.isEmpty()) {
			listener.onFalse(0);
		}
		for (int id : paidIds) {
			listener.onSuccess(id);
		}
	}
}
