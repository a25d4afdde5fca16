/*
 * Stand-in for the push SDK's XGPushTextMessage (the SDK is served by no registry): a pushed text
 * message with its content and custom content.
 */
package com.tencent.android.tpush;

public class XGPushTextMessage {
	private final String content;
	private final String customContent;

	public XGPushTextMessage(String content, String customContent) {
		this.content = content;
		this.customContent = customContent;
	}

	public String getCustomContent() {
		return customContent;
	}

	@Override
	public String toString() {
		return content;
	}
}
