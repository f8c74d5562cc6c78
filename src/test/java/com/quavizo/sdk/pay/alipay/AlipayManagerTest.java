/*
 * Robolectric test that starts MainActivity, asks AlipayManager to pay an order with a suffix of
 * 3, and waits for the reply on a main-looper Handler. The reply should have what 1 and the
 * PayTask answer with 3 appended, and the first log line under the SDK tag should record the
 * payInfo.
 */
package com.quavizo.sdk.pay.alipay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.alipay.sdk.app.PayTask;
import com.zfzh.qipa.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AlipayManagerTest {

	@Test
	public void payDeliversAnswerWithSuffix() throws InterruptedException {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		final Message[] received = new Message[1];
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Copies the message, because the looper recycles the original once handleMessage
				// returns.
				received[0] = Message.obtain(msg);
			}
		};
		AlipayManager.getInstance(activity).pay("order=1", handler, 3);
		// Polls up to 500 times with a 10 ms sleep, about five seconds in all. Each pass idles the
		// main looper so posted messages get dispatched.
		for (int i = 0; i < 500 && received[0] == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, received[0].what);
		// String concatenation appends 3 to the fixed answer, giving the expected obj.
		assertEquals(new PayTask(activity).pay("order=1") + 3, received[0].obj);
		assertEquals("payInfo:order=1", ShadowLog.getLogsForTag("QuavizoSDK").get(0).msg);
	}
}
