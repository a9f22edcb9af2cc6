package com.branoto.odhzpln;

/**
 * Stand-in for the com.branoto SDK's payment listener, with the methods JSBridge overrides.
 */
public interface PayListener {
	void onSuccess(int payID);

	void onFalse(int payID);

	void onCancel(int payID);
}
