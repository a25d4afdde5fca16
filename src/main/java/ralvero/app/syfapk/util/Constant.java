/*
 * Holds shared string keys and broadcast action names used across the app.
 */
package ralvero.app.syfapk.util;

/**
 * 常量类
 * 
 */
public class Constant {
	public static String URL_TEMP = "";

	public static final String INTO_FIRST = "into_first";
	public static final String LS_ACTION = "sunmi.payment.L3.RESULT";
	/**
	 * Action that MessageReceiver broadcasts and MyApplication listens on to get text to speak.
	 */
	public static final String PLAY_ACTION = "xf_play_action";
	public static final String SP_NAME = "zgysh_sp"; // SharedPreferences文件名称
}
