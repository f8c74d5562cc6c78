/*
 * Checks that creating MainActivity through Robolectric stores that very object in the static
 * Instance field, comparing by identity rather than equality.
 */
package com.zfzh.qipa;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startSetsInstance() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertSame(activity, MainActivity.Instance);
	}
}
