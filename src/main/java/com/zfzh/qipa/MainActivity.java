/*
 * Activity that stores itself in a static field on creation, so other code can reach the live
 * activity.
 */
package com.zfzh.qipa;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

	public static MainActivity Instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Instance = this;
	}
}
