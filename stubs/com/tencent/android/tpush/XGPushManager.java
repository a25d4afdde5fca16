/*
 * Stand-in for the push SDK's XGPushManager (the SDK and its push service are served by no registry):
 * registering answers the app at once with a successful register feedback.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;

public class XGPushManager {

	public static void registerPush(Context context) {
		Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK);
		intent.setPackage(context.getPackageName());
		intent.putExtra("type", "register");
		// Reports success at once in this stub, unlike the SDK, which waits for the push service.
		intent.putExtra("errorCode", 0);
		context.sendBroadcast(intent);
	}
}
