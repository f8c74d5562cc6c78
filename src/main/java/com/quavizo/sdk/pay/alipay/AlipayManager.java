/*
 * Starts an Alipay payment on a background thread and returns the raw result string through a
 * Handler the caller supplies, so the blocking PayTask call stays off the UI thread. One shared
 * manager holds the Activity that both creates the PayTask and shows toasts. The internal
 * resultHandler turns a status code into a toast.
 */
package com.quavizo.sdk.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.quavizo.sdk.utils.logger.Logger;

public class AlipayManager {

	private Activity activity;

	private static AlipayManager instance;

	private AlipayManager(Activity act) {
		this.activity = act;
	}

	/**
	 * Only the Activity passed on the first call is stored; later calls return that same instance
	 * and ignore their argument.
	 */
	public static AlipayManager getInstance(Activity act) {
		if (instance == null) {
			synchronized (AlipayManager.class) {
				instance = new AlipayManager(act);
			}
		}

		return instance;
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the manager, so
	 * getInstance must first run on a thread that has a Looper.
	 */
	private Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				PayResult payResult = new PayResult((String) msg.obj);
				String resultStatus = payResult.resultStatus;
				// Status "9000" gives the success toast, "8000" the result-being-confirmed toast,
				// and any other value, null included, the failure toast.
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
				} else if (TextUtils.equals(resultStatus, "8000")) {
					Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT)
							.show();
				} else {
					Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
				}
				break;
			case 2:
				Toast.makeText(activity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT)
						.show();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 支付宝支付业务
	 * 
	 */
	public void pay(final String payInfo, final Handler handler,
			final int suffix) {
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(activity);
				Logger.log("payInfo:" + payInfo);
				// The int suffix is appended as text: with suffix 2 a result R becomes R2, so the
				// message carries the PayTask result followed by those digits.
				String result = alipay.pay(payInfo) + suffix;

				Message msg = new Message();
				msg.what = 1;
				msg.obj = result;
				handler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
}
