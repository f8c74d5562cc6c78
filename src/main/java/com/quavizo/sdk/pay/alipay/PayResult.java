/*
 * Pulls the resultStatus value out of a raw payment answer with a lazy regex, ignoring the other
 * fields, and leaves resultStatus null when nothing matches.
 */
package com.quavizo.sdk.pay.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads Alipay's result string, resultStatus={…};memo={…};result={…}.
 */
public class PayResult {

	public String resultStatus;

	public PayResult(String rawResult) {
		// The lazy .*? stops at the first closing brace, so "resultStatus={9000};memo={}" gives
		// "9000".
		Matcher matcher = Pattern.compile("resultStatus=\\{(.*?)\\}").matcher(rawResult);
		if (matcher.find())
			resultStatus = matcher.group(1);
	}
}
