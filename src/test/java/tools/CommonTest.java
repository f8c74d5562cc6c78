/*
 * Robolectric tests for Common, whose static helpers reach the app through MainActivity.Instance,
 * so the @Before step creates the activity first. They cover toasts, the login and exit flags, and
 * meta-data lookups, including a package with no meta-data bundle at all.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.zfzh.qipa.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

	@Before
	public void start() {
		Robolectric.setupActivity(MainActivity.class);
	}

	@Test
	public void showToastShowsText() {
		Common.ShowToast("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginAndExitReadManifest() {
		// With the shipped manifest, login is expected to be true and exit false.
		assertTrue(Common.LoginBySDK());
		assertFalse(Common.ExitGame());
	}

	@Test
	public void getMetaDataReadsStringsAndNullForAbsent() {
		// Edits the package info served by the shadow PackageManager, so Common sees the new key
		// without a manifest change.
		shadowOf(MainActivity.Instance.getPackageManager())
				.getInternalMutablePackageInfo("com.zfzh.qipa").applicationInfo.metaData
				.putString("channel", "42");
		assertEquals("42", Common.GetMetaData("channel"));
		// A key that is absent from a present bundle gives null.
		assertNull(Common.GetMetaData("absent"));
	}

	@Test
	public void noMetaDataGivesNullAndFalse() {
		shadowOf(MainActivity.Instance.getPackageManager())
				.getInternalMutablePackageInfo("com.zfzh.qipa").applicationInfo.metaData = null;
		assertNull(Common.GetMetaData("channel"));
		assertFalse(Common.LoginBySDK());
		assertFalse(Common.ExitGame());
	}
}
