package com.branoto.odhzpln;

/**
 * Stand-in for the com.branoto SDK's ad listener, with the methods JSBridge overrides.
 */
public interface ya {
	void onGgShow();

	void onFailed(String message);

	void onClick();

	void onCompleteAward();

	void onClose(boolean finished);
}
