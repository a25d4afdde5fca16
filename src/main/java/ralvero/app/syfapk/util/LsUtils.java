/*
 * Launches the L3 payment app through an implicit intent that carries a transType code and this
 * app's package name as appId. Each public operation picks one request code from the private
 * fields and calls one of the two startActivity overloads. The second overload also copies extra
 * parameters from a map. Before launching, isIntentExisting asks the PackageManager whether any
 * activity handles the intent, and a short toast appears when none does. double2Int and int2Double
 * convert between yuan strings and cent amounts.
 */
package ralvero.app.syfapk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LsUtils {

	// 消费请求码
	private static int CONSUMPTION_REQUESTCODE = 0;
	// 消费取消请求码
	private static int CONSUMPTION_CANCEL_REQUESTCODE = 1;
	// 预授权请求码
	private static int PRE_AUTHORIAZTION_REQUESTCODE = 3;
	// 预授权取消请求码
	private static int PRE_AUTHORIAZTION_CANCEL_REQUESTCODE = 4;
	// 预授权完成请求码
	private static int PRE_AUTHORIAZTION_SUCCESS_REQUESTCODE = 5;
	// 预授权完成取消请求码
	private static int PRE_AUTHORIAZTION_SUCCESS_CANCEL_REQUESTCODE = 6;
	// 结算请求码
	private static int SETTLEMENT_REQUESTCODE = 7;
	// 签到请求码
	private static int SIGN_REQUESTCODE = 8;
	// 系统管理请求码
	private static int SYSTEM_REQUESTCODE = 10;
	// 签退请求码
	private static int SIGNOUT_REQUESTCODE = 15;
	// 交易查询请求码
	private static int ORDER_QUERY = 18;

	/**
	 * Sends the code as the transType extra. The intent is launched with startActivity, so no
	 * result comes back to act through onActivityResult.
	 */
	public static void startActivity(Activity act, int requestCode) {
		Intent intent = new Intent("sunmi.payment.L3");
		intent.putExtra("transType", requestCode);
		intent.putExtra("appId", act.getPackageName());
		if (isIntentExisting(intent, act)) {
			act.startActivity(intent);
		} else {
			CommonUtil.showToastShort(act.getApplicationContext(),
					"此机器上没有安装L3应用");
		}

	}

	public static void startActivity(Activity act,
			HashMap<String, Object> map, int requestCode) {
		Intent intent = new Intent("sunmi.payment.L3");
		intent.putExtra("transType", requestCode);
		intent.putExtra("appId", act.getPackageName());

		if (map != null && map.size() > 0) {
			Set<String> set = map.keySet();
			Iterator<String> keys = set.iterator();
			while (keys.hasNext()) {
				String key = keys.next();
				Object v = map.get(key);

				// Integer and Long values keep their numeric type in the extras. Every other
				// value, including null, is stored as its string form, so a null value becomes
				// "null".
				if (v instanceof Integer) {
					intent.putExtra(key, Integer.valueOf(v.toString()));
				} else if (v instanceof Long) {
					intent.putExtra(key, Long.valueOf(v.toString()));
				} else {
					intent.putExtra(key, String.valueOf(v));
				}

			}
		}
		if (isIntentExisting(intent, act)) {
			act.startActivity(intent);
		} else {
			CommonUtil.showToastShort(act.getApplicationContext(),
					"此机器上没有安装L3应用");
		}
	}

	/**
	 * 消费
	 * 
	 * @param act
	 * @param amount
	 *            交易金额，单位-元，传给L3时转换为分
	 * @param fno
	 *            订单号
	 */
	public static void consumption(Activity act, String amount,
			String fno) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("transId", fno);
		map.put("paymentType", 0);
		// Converts the amount to cents: "12.34" becomes 1234 and is stored as a Long. A
		// non-numeric amount throws NumberFormatException from BigDecimal.
		map.put("amount",
				Long.parseLong(double2Int(amount) + ""));
		startActivity(act, map, LsUtils.CONSUMPTION_REQUESTCODE);
	}

	/**
	 * 消费取消
	 * 
	 * @param act
	 * @param fno
	 *            原凭证号
	 */
	public static void consumptionCancel(Activity act, String amount,
			String tarce, String fno) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("paymentType", 0);
		map.put("oriVoucherNo", fno);
		startActivity(act, map, LsUtils.CONSUMPTION_CANCEL_REQUESTCODE);
	}

	/**
	 * 预授权
	 * 
	 * @param act
	 */
	public static void preAuthor(Activity act) {
		startActivity(act, LsUtils.PRE_AUTHORIAZTION_REQUESTCODE);
	}

	/**
	 * 预授权取消
	 * 
	 * @param act
	 */
	public static void preAuthorCancel(Activity act) {
		startActivity(act, LsUtils.PRE_AUTHORIAZTION_CANCEL_REQUESTCODE);
	}

	/**
	 * 预授权完成
	 * 
	 * @param act
	 */
	public static void preAuthorSuccess(Activity act) {
		startActivity(act, LsUtils.PRE_AUTHORIAZTION_SUCCESS_REQUESTCODE);
	}

	/**
	 * 预授权完成取消
	 * 
	 * @param act
	 */
	public static void preAuthorSuccessCancel(Activity act) {
		startActivity(act,
				LsUtils.PRE_AUTHORIAZTION_SUCCESS_CANCEL_REQUESTCODE);
	}

	/**
	 * 结算
	 * 
	 * @param act
	 */
	public static void settlement(Activity act) {
		startActivity(act, LsUtils.SETTLEMENT_REQUESTCODE);
	}

	/**
	 * 签到
	 * 
	 * @param act
	 */
	public static void sign(Activity act) {
		startActivity(act, LsUtils.SIGN_REQUESTCODE);
	}

	/**
	 * 签退
	 * 
	 * @param act
	 */
	public static void signOut(Activity act) {
		startActivity(act, LsUtils.SIGNOUT_REQUESTCODE);
	}

	/**
	 * 系统管理
	 * 
	 * @param act
	 */
	public static void systemManager(Activity act) {
		startActivity(act, LsUtils.SYSTEM_REQUESTCODE);
	}

	/**
	 * 交易查询
	 * 
	 * @param act
	 */
	public static void orderquery(Activity act, String fno) {
		// Looks up the transaction by the same transId key that consumption sends with the order
		// number.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("transId", fno);
		startActivity(act, map, LsUtils.ORDER_QUERY);

	}

	/**
	 * 检查是否安装了L3
	 * 
	 * @param intent
	 * @param context
	 * @return 能处理该intent时返回true
	 */
	public static boolean isIntentExisting(Intent intent, Context context) {
		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> resolveInfo = packageManager
				.queryIntentActivities(intent,
						PackageManager.MATCH_DEFAULT_ONLY);
		// Any single matching activity is enough. MATCH_DEFAULT_ONLY limits the query to
		// activities that accept the default category, which startActivity requires for implicit
		// intents.
		if (resolveInfo.size() > 0) {
			return true;
		}
		return false;
	}

	// double转int(*100)
	public static int double2Int(String value) {
		// Multiplies exactly, then intValue drops any fraction and wraps past the int range. For
		// example, "12.345" gives 1234 and "0.1" gives 10.
		BigDecimal a = new BigDecimal(value);
		BigDecimal b = new BigDecimal("100");
		return a.multiply(b).intValue();
	}

	// int（/100)转double
	public static double int2Double(Long value) {
		// Multiplies by 0.01 instead of dividing, so 1234 gives 12.34 as a double. A null value
		// throws NullPointerException during unboxing.
		BigDecimal a = new BigDecimal(value);
		BigDecimal b = new BigDecimal("0.01");
		return a.multiply(b).doubleValue();
	}
}
