/*
 * Reads and writes int, String and boolean values in the private SharedPreferences file named by
 * Constant.SP_NAME. getInstance keeps one shared object in a static field, created on the first
 * call with the context passed then. Later calls ignore their argument. Each method fetches the
 * preferences again, and each write commits synchronously before returning.
 */
package ralvero.app.syfapk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * xml缓存存储类
 * 
 * 
 */
public class Preferences {
	public static Preferences instance = null;
	private Context context;

	/**
	 * Every call after the first returns the same instance, bound to the first caller's context.
	 */
	public static Preferences getInstance(Context context) {
		if (instance == null) {
			instance = new Preferences(context);
		}

		return instance;
	}

	/**
	 * Because the constructor is public, separate instances can also be built, and all of them use
	 * the same file.
	 */
	public Preferences(Context context) {
		this.context = context;
	}

	/**
	 * 保存Int类型键值对
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 */
	public void saveInt(String key, int value) {
		SharedPreferences preferences = this.context.getSharedPreferences(
				Constant.SP_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);
		// commit writes to storage on the calling thread and returns only after the write
		// finishes.
		editor.commit();
	}

	/**
	 * 根据键获得值
	 * 
	 * @param param
	 *            String类型，键
	 * @return 返回Int类型值
	 */
	public int getInt(String param) {
		// Missing keys read as 0.
		SharedPreferences preferences = this.context.getSharedPreferences(
				Constant.SP_NAME, Context.MODE_PRIVATE);
		return preferences.getInt(param, 0);
	}

	/**
	 * 保存String类型键值对
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 */
	public void saveString(String key, String value) {
		SharedPreferences preferences = this.context.getSharedPreferences(
				Constant.SP_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * 根据键获得值
	 * 
	 * @param param
	 *            String类型，键
	 * @return 返回String类型值
	 */
	public String getString(String param) {
		SharedPreferences preferences = this.context.getSharedPreferences(
				Constant.SP_NAME, Context.MODE_PRIVATE);
		return preferences.getString(param, "");
	}

	/**
	 * 根据键获得值
	 * 
	 * @param param
	 *            String类型，键
	 * @return 返回Boolean类型值
	 */
	public boolean getBool(String param) {
		SharedPreferences preferences = this.context.getSharedPreferences(
				Constant.SP_NAME, Context.MODE_PRIVATE);
		// A missing key reads as false.
		return preferences.getBoolean(param, false);
	}

	/**
	 * 保存Boolean类型键值对
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 */
	public void saveBool(String key, boolean value) {
		SharedPreferences preferences = this.context.getSharedPreferences(
				Constant.SP_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * 清除所有SharePreferences
	 */
	public void clearAll() {
		SharedPreferences preferences = this.context.getSharedPreferences(
				Constant.SP_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Removes every key in this file, including values written through other instances. Keys
		// in other preference files stay.
		editor.clear();
		editor.commit();
	}
}
