/*
 * Builds a full-screen dialog whose only child is a tip TextView anchored at the bottom centre,
 * and lets callers recolour it, hide the text or change it. setTips and setPercent each store
 * their value and then rebuild the text from both, so they can be called in either order. The text
 * stays unset until one of them is first called.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Full-screen splash shown while the game loads: a white root and a black tip text near the
 * bottom. The back key does not close it; the game does.
 */
public class SplashDialog extends Dialog {
	final FrameLayout mRoot;
	final TextView mText;
	private String[] mTips = new String[0];
	private int mPercent = 0;

	public SplashDialog(Context context) {
		super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
		setCancelable(false);
		mRoot = new FrameLayout(context);
		mRoot.setBackgroundColor(Color.WHITE);
		mText = new TextView(context);
		mText.setTextColor(Color.BLACK);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		lp.bottomMargin = 80;
		mRoot.addView(mText, lp);
		setContentView(mRoot);
	}

	public void showSplash() {
		show();
	}

	public void dismissSplash() {
		dismiss();
	}

	public void setBackgroundColor(int color) {
		mRoot.setBackgroundColor(color);
	}

	public void setFontColor(int color) {
		mText.setTextColor(color);
	}

	public void setTips(String[] tips) {
		mTips = tips;
		updateText();
	}

	public void setPercent(int percent) {
		mPercent = percent;
		updateText();
	}

	public void showTextInfo(boolean b) {
		mText.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
	}

	// The tip picked by the percent, then the percent.
	private void updateText() {
		String text = mPercent + "%";
		if (mTips.length > 0) {
			// The percent is scaled onto the tip count with integer math and clamped at the last
			// tip. With two tips, 75 gives 75*2/100 = 1 ("two 75%"), 10 gives 0 ("one 10%"), and
			// 100 gives 2, which is clamped to 1.
			text = mTips[Math.min(mTips.length - 1, mPercent * mTips.length / 100)] + " " + text;
		}
		mText.setText(text);
	}
}
