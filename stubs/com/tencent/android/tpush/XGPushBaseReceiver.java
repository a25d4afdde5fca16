/*
 * Stand-in for the push SDK's XGPushBaseReceiver (the SDK is served by no registry): turns the push
 * service's intents into the callbacks that the app's receiver overrides.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
	public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
	public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

	public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

	public abstract void onUnregisterResult(Context context, int errorCode);

	public abstract void onSetTagResult(Context context, int errorCode, String tagName);

	public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

	public abstract void onTextMessage(Context context, XGPushTextMessage message);

	public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

	public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt);

	@Override
	public void onReceive(Context context, Intent intent) {
		// This stub only dispatches messages and register or showed feedback, unlike the SDK,
		// which also reports unregister, tag and click results.
		if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
			onTextMessage(context, new XGPushTextMessage(intent.getStringExtra("content"),
					intent.getStringExtra("custom_content")));
		} else if (ACTION_FEEDBACK.equals(intent.getAction())) {
			String type = intent.getStringExtra("type");
			if ("register".equals(type)) {
				onRegisterResult(context, intent.getIntExtra("errorCode", -1), new XGPushRegisterResult());
			} else if ("showed".equals(type)) {
				onNotifactionShowedResult(context, new XGPushShowedResult(intent.getStringExtra("content")));
			}
		}
	}
}
