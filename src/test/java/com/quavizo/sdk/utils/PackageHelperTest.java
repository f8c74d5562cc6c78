/*
 * Robolectric tests for PackageHelper against the app's own manifest. They check the app info
 * (label, version name and version code), whether packages are installed, and the explicit intent
 * sent to launch a game package.
 */
package com.quavizo.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.zfzh.qipa.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PackageHelperTest {

	/**
	 * JUnit makes a new test instance for each method, so every test gets a freshly set-up
	 * activity.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void getAppInfoReadsManifest() {
		PackageHelper.AppInfo info = PackageHelper.getAppInfo(activity);
		assertEquals("Qipa", info.getAppName());
		assertEquals("1.0", info.getVersionName());
		assertEquals(1, info.getVersionCode());
	}

	@Test
	public void isInstalledNeedsLauncher() {
		// The test's own package counts as installed, while an unregistered package name does not.
		assertTrue(PackageHelper.isInstalled(activity, "com.zfzh.qipa"));
		assertFalse(PackageHelper.isInstalled(activity, "com.example.absent"));
	}

	@Test
	public void launchGameStartsSplashWithExtras() {
		// The expected intent targets ui.activity.SplashActivity inside the given package. It
		// carries the JSON text, the caller's package name and an isFromSDK flag as extras.
		PackageHelper.launchGame(activity, "{\"a\":1}", "com.quavizo.btgame");
		// The shadow records started intents without launching anything, so the intent can be
		// inspected here.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.quavizo.btgame.ui.activity.SplashActivity", intent.getComponent().getClassName());
		assertEquals("com.quavizo.btgame", intent.getComponent().getPackageName());
		assertEquals("{\"a\":1}", intent.getStringExtra("json"));
		assertEquals("com.zfzh.qipa", intent.getStringExtra("SDKPackageName"));
		assertTrue(intent.getBooleanExtra("isFromSDK", false));
	}
}
