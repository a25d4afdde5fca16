/*
 * Reports whether the device has an active network that is connected.
 */
package ralvero.app.syfapk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 公共方法类
 * 
 */
public class PublicMethod {

	/**
	 * 网络是否可用
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network, info is null and the result is false; a network that is present
		// but not connected also gives false.
		return info != null && info.isConnected();
	}
}
