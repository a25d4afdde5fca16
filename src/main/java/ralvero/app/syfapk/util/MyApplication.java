/*
 * Starts app-wide services. It stores the application context in a static field, registers with
 * the push SDK, and creates a text-to-speech engine set to Chinese. It then registers a receiver
 * for Constant.PLAY_ACTION that speaks each broadcast's playtext extra, which is how
 * MessageReceiver's announcements are heard.
 */
package ralvero.app.syfapk.util;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.speech.tts.TextToSpeech;

import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyApplication extends Application {
	public static Context context;
	public List<Activity> acts = new ArrayList<Activity>();
	private TextToSpeech tts;


	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		XGPushManager.registerPush(this);
		// 语音播报收到的款项
		tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				// The language is set only after the engine reports a successful start.
				if (status == TextToSpeech.SUCCESS) {
					tts.setLanguage(Locale.CHINESE);
				}
			}
		});
		// RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. QUEUE_ADD appends to
		// the speech queue, so payments that arrive close together are spoken one after another
		// instead of cutting each other off.
		registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				tts.speak(intent.getStringExtra("playtext"), TextToSpeech.QUEUE_ADD, null, null);
			}
		}, new IntentFilter(Constant.PLAY_ACTION), Context.RECEIVER_NOT_EXPORTED);
	}

}
