/*
 * Handles back navigation in the app's WebView. jump compares the current URL with the site root
 * and with the page tables. On the root it finishes the activity, and on a listed page it loads
 * that page's redirect target. On a logout page it finishes the activity, and otherwise it goes
 * back in the WebView history.
 */
package ralvero.app.syfapk.util;

import android.webkit.WebView;

import ralvero.app.syfapk.WapActivity;

public class WebViewJumpUtil {
	/** 当前页面 */
	public static final String currentPage[] = { "/forget.html",// 忘记密码
			"/register.html",// 注册
			"/back/index/index.html",// 首页
			"/back/order/list.html",// 订单管理
			"/back/activity/index.html",// 活动管理
			"/back/page/index/user.html",// 个人信息
			"/back/pay/index.html",// 商户结算
			"/back/report",// 统计报表
			"/back/store/list.html",// 门店管理
			"/back/notice/list.html",// 消息中心
			"/back/account/list.html",// 子账号管理
			"/back/pay/list.html",// 支付方式
			"/back/vip/list.html"// 会员管理
	};

	/** 跳转页面 */
	public static final String redirectPage[] = { "/",// 忘记密码
			"/",// 注册
			"/",// 首页
			"/back/index/index.html",// 订单管理
			"/back/index/index.html",// 活动管理
			"/back/index/index.html",// 个人信息
			"/back/index/index.html",// 商户结算
			"/back/index/index.html",// 统计报表
			"/back/index/index.html",// 门店管理
			"/back/index/index.html",// 消息中心
			"/back/index/index.html",// 子账号管理
			"/back/index/index.html",// 支付方式
			"/back/index/index.html"// 会员管理
	};

	/** 退出页面 */
	public static final String[] logoutPage = { "/", "front/quit.html" };

	public static void jump(WebView webview, WapActivity act) {
		String currentUrl = webview.getUrl();
		if (!currentUrl.equals("http://www.merchant-pay.example/app/")) {
			// currentPage and redirectPage are parallel arrays matched by index, so they must keep
			// the same order and length. The first entry found with contains wins, and contains
			// also matches longer paths, so "/back/report" matches any report sub-page.
			for (int i = 0; i < currentPage.length; i++) {
				if (currentUrl.contains(currentPage[i])) {
					webview.loadUrl("http://www.merchant-pay.example/app"
							+ redirectPage[i]);
					return;
				}
			}
			for (int i = 0; i < logoutPage.length; i++) {
				// The logout check uses endsWith, so the "/" entry finishes the activity for any
				// URL ending in a slash that no currentPage entry matched.
				if (currentUrl.endsWith(logoutPage[i])) {
					act.finish();
					return;
				}
			}
			webview.goBack();
		} else {
			act.finish();
		}

	}
}
