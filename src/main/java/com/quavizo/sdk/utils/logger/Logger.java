/*
 * Sends SDK messages to Android's debug log under one fixed tag.
 */
package com.quavizo.sdk.utils.logger;

import android.util.Log;

public class Logger {

	private static final String TAG = "QuavizoSDK";

	public static void log(String msg) {
		Log.d(TAG, msg);
	}
}
