/*
 * Queries the PackageManager about apps. It can launch a fixed splash activity inside another
 * package with SDK data attached, or test whether a package has a launcher entry. It can also read
 * the current app's label, icon, package name, source path and version into an AppInfo. getAppInfo
 * looks up the package and passes it to buildAppInfo, which fills AppInfo through its constructor.
 * The methods keep no state between calls.
 */
package com.quavizo.sdk.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class PackageHelper {
	/**
	 * Sends config as the "json" extra along with this app's package name and an isFromSDK flag;
	 * startActivity throws ActivityNotFoundException when packageName does not contain that splash
	 * activity.
	 */
	public static void launchGame(Context context, String config,
			String packageName) {

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.putExtra("json", config);
		intent.putExtra("SDKPackageName", context.getPackageName());
		intent.putExtra("isFromSDK", true);

		ComponentName componentName = new ComponentName(packageName,
				"com.quavizo.btgame.ui.activity.SplashActivity");
		intent.setComponent(componentName);
		// Keeps the launched activity out of the recent-apps list.
		intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		context.startActivity(intent);
	}

	/**
	 * Returns null when the package lookup throws NameNotFoundException; otherwise returns a fully
	 * filled AppInfo.
	 */
	public static AppInfo getAppInfo(Context context) {

		AppInfo mAppInfo = null;
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo;

		try {
			// Flags 0 request only the basic PackageInfo fields, which cover everything
			// buildAppInfo reads.
			packageInfo = packageManager.getPackageInfo(context
					.getApplicationContext().getPackageName(), 0);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			packageInfo = null;
		}

		if (null != packageInfo) {
			mAppInfo = buildAppInfo(packageManager, packageInfo);
		}

		return mAppInfo;
	}

	/**
	 * 设置包内信息
	 */
	private static AppInfo buildAppInfo(PackageManager packageManager,
			PackageInfo packageInfo) {
		ApplicationInfo applicationInfo = packageInfo.applicationInfo;

		String appName = applicationInfo.loadLabel(packageManager).toString();
		Drawable icon = applicationInfo.loadIcon(packageManager);
		String packageName = packageInfo.packageName;
		String sourceDir = applicationInfo.sourceDir;
		String versionName = packageInfo.versionName;
		int versionCode = packageInfo.versionCode;

		// True when the system bit is clear, meaning a non-system app.
		boolean isUserApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM)
				!= ApplicationInfo.FLAG_SYSTEM;

		// The same isUserApp value fills both userApp and userAppAlt, so the two always match for
		// objects built here.
		return new AppInfo(appName, icon, packageName, sourceDir,
				versionName, versionCode, isUserApp, isUserApp);
	}

	private static Intent getLaunchIntent(Context context, String packageName) {
		return context.getPackageManager().getLaunchIntentForPackage(
				packageName);
	}

	/**
	 * Checks for a launch intent, so an installed package with no launcher activity reports false.
	 */
	public static boolean isInstalled(Context context, String packageName) {
		return getLaunchIntent(context, packageName) != null;
	}

	/**
	 * Holds one package's details as read at build time; only the name, icon and version fields
	 * have getters.
	 */
	public static class AppInfo {
		private String appName;

		private Drawable icon;

		private String packageName;

		private String sourceDir;

		private String versionName;

		private int versionCode;

		private boolean userApp;
		private boolean userAppAlt;

		public Drawable getIcon() {
			return icon;
		}

		public void setIcon(Drawable icon) {
			this.icon = icon;
		}

		public void setUserApp(boolean isUserApp) {
			this.userApp = isUserApp;
		}

		public void setUserAppAlt(boolean userAppAlt) {
			this.userAppAlt = userAppAlt;
		}

		public String getAppName() {
			return appName;
		}

		public void setAppName(String appName) {
			this.appName = appName;
		}

		public void setPackageName(String packageName) {
			this.packageName = packageName;
		}

		public void setSourceDir(String sourceDir) {
			this.sourceDir = sourceDir;
		}

		public int getVersionCode() {
			return versionCode;
		}

		public void setVersionCode(int versionCode) {
			this.versionCode = versionCode;
		}

		public String getVersionName() {
			return versionName;
		}

		public void setVersionName(String versionName) {
			this.versionName = versionName;
		}

		/**
		 * Assigns every field through its setter, so any change to a setter also takes effect at
		 * construction.
		 */
		public AppInfo(String appName, Drawable icon, String packageName,
				String sourceDir, String versionName, int versionCode,
				boolean userApp, boolean userAppAlt) {
			setAppName(appName);
			setIcon(icon);
			setPackageName(packageName);
			setSourceDir(sourceDir);
			setVersionName(versionName);
			setVersionCode(versionCode);
			setUserApp(userApp);
			setUserAppAlt(userAppAlt);
		}
	}
}
