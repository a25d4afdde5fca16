/*
 * Defines the app's numeric result codes and maps each one to a Chinese message for display.
 * Success is 0, business failures run from -1 to -11, and transport failures use -900 and -901.
 * ImageUpload puts NET_ERROR, IMAGE_UPLOAD_ERROR or ACTION_SUCCESS into its ResponBean.
 */
package ralvero.app.syfapk.util;

import android.content.Context;

/**
 * 错误代码类
 * 
 */
public class ErrorCode {
	/** 操作成功 */
	public static final int ACTION_SUCCESS = 0;
	/** 账号或密码错误 */
	public static final int LOGIN_FAIL = -1;
	/** 注册失败 */
	public static final int REGIST_FAIL = -2;
	/** 验证码错误 */
	public static final int CODE_ERROR = -3;
	/** 验证码已失效 */
	public static final int CODE_FAILURE = -4;
	/** 账号不存在 */
	public static final int ACCOUNT_NOT_EXIST = -5;
	/** 旧密码不正确 */
	public static final int PASSWD_WRONG = -6;
	/** 询盘信息不存在 */
	public static final int ASK_NOT_EXIST = -7;
	/** 已是最新版本 */
	public static final int IS_NEW = -8;
	/** 产品名称已存在 */
	public static final int PRODUCT_NOT_EXIST = -9;
	/** 产品型号已存在 */
	public static final int PRODUCT_EXIT = -10;
	/** 商家资料未经审核通过 */
	public static final int PRODUCT_NO_CHECK = -11;
	/** 网络错误 */
	public static final int NET_ERROR = -900;
	/** 图片上传失败 */
	public static final int IMAGE_UPLOAD_ERROR = -901;

	/**
	 * 错误码转换字符串。
	 * 
	 * @param errno
	 *            错误码
	 * @return 错误描述。
	 */
	public static String toString(int errno, Context context) {
		String desc;
		// Any code without its own case falls to the default busy-network message, and this
		// includes NET_ERROR. For example, toString(-900, ctx) and toString(42, ctx) return the
		// same text.
		switch (errno) {
		case ACTION_SUCCESS:
			desc = "操作成功";
			break;
		case LOGIN_FAIL:
			desc = "账号或密码错误";
			break;
		case REGIST_FAIL:
			desc = "账号已被注册";
			break;
		case CODE_ERROR:
			desc = "验证码错误";
			break;
		case CODE_FAILURE:
			desc = "验证码已失效";
			break;
		case ACCOUNT_NOT_EXIST:
			desc = "账号不存在";
			break;
		case PASSWD_WRONG:
			desc = "旧密码不正确";
			break;
		case IS_NEW:
			desc = "已是最新版本";
			break;
		case PRODUCT_EXIT:
			desc = "产品型号已存在";
			break;
		case PRODUCT_NO_CHECK:
			desc = "您的企业资料还未审核通过";
			break;
		case PRODUCT_NOT_EXIST:
			desc = "产品名称已存在";
			break;
		case ASK_NOT_EXIST:
			desc = "询盘信息不存在";
			break;
		case IMAGE_UPLOAD_ERROR:
			desc = "图片上传失败";
			break;
		default:
			desc = "网络繁忙，请稍后再试！";
			break;
		}
		return desc;
	}
}
