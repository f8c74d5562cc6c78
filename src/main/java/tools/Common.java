/*
 * Static helpers for the game's Android side that all go through MainActivity.Instance. They show
 * a toast from any thread and read the app's manifest meta-data, either as a string or as the
 * loginbysdk and exitbysdk flags. Each meta-data call queries the PackageManager afresh, so
 * nothing is cached.
 */
package tools;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.zfzh.qipa.MainActivity;

public class Common {

	public static void ShowToast(final String content) {
		// Posting to the UI thread lets callers on other threads show a toast.
		MainActivity.Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(MainActivity.Instance, content,
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Returns null if the key or the meta-data is absent. The empty string is returned only when the
	 * package lookup throws. Requires MainActivity.Instance to be set.
	 */
	public static String GetMetaData(String key) {
		String result = "";
		try {
			Bundle metaData = MainActivity.Instance.getPackageManager()
					.getApplicationInfo(MainActivity.Instance.getPackageName(),
							PackageManager.GET_META_DATA).metaData;
			// A missing meta-data bundle gives null here instead of an exception.
			result = null == metaData ? null : metaData.getString(key);
			if (null != result)
				Log.v("Unity", key + " : " + result);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return result;
	}

	public static boolean LoginBySDK() {

		boolean isLogin = false;

		try {
			Bundle metaData = MainActivity.Instance
					.getPackageManager()
					.getApplicationInfo(MainActivity.Instance.getPackageName(),
							PackageManager.GET_META_DATA).metaData;
			// Bundle.getBoolean returns false for an absent key, so this is true only when the
			// flag exists and is true; a failed lookup also leaves it false.
			isLogin = null != metaData && metaData.getBoolean("loginbysdk");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return isLogin;

	}

	public static boolean ExitGame() {

		boolean exitGame = false;

		try {
			Bundle metaData = MainActivity.Instance
					.getPackageManager()
					.getApplicationInfo(MainActivity.Instance.getPackageName(),
							PackageManager.GET_META_DATA).metaData;
			// Follows the same rule as LoginBySDK, using the exitbysdk key.
			exitGame = null != metaData && metaData.getBoolean("exitbysdk");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return exitGame;

	}

}
