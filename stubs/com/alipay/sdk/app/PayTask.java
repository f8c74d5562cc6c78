/*
 * Stand-in for the Alipay SDK's PayTask. Alipay is a billing service and is not rebuilt here:
 * this opens no payment flow and always answers unpaid, with status 6001 (cancelled).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	public PayTask(Activity activity) {
	}

	/**
	 * Ignores orderInfo, whereas Alipay's PayTask submits it for payment.
	 */
	public String pay(String orderInfo) {
		return "resultStatus={6001};memo={unpaid};result={}";
	}
}
