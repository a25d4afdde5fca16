/*
 * Stand-in for the push SDK's XGPushShowedResult (the SDK is served by no registry): the content of a
 * notification that was shown.
 */
package com.tencent.android.tpush;

public class XGPushShowedResult {
	private final String content;

	public XGPushShowedResult(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
