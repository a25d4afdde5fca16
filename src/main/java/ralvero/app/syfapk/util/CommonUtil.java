/*
 * Static helpers that show a short toast and send a broadcast whose extras come from a map.
 */
package ralvero.app.syfapk.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用方法类
 * 
 */
public class CommonUtil {

	public static void showToastShort(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 发送广播，map的键值对作为intent的extra
	 */
	public static void sendBroast(Context context, HashMap<String, Object> map,
			String action) {
		Intent intent = new Intent(action);
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			// Each value is turned to text with String.valueOf, so receivers must read strings: an
			// Integer 5 arrives as "5" and a null value as "null".
			intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
		}
		context.sendBroadcast(intent);
	}
}
