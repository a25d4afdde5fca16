/*
 * Shows the merchant site in a full-screen WebView with JavaScript enabled, and passes the Back
 * key, with the WebView and this activity, to WebViewJumpUtil.jump.
 */
package ralvero.app.syfapk;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ralvero.app.syfapk.util.WebViewJumpUtil;

/**
 * 商户后台页面
 * 
 */
public class WapActivity extends Activity {

	/**
	 * Package-private, and the tests read it directly; it stays null until onCreate runs.
	 */
	WebView webview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webview = new WebView(this);
		webview.getSettings().setJavaScriptEnabled(true);
		// 链接在本WebView中打开
		webview.setWebViewClient(new WebViewClient());
		setContentView(webview);
		webview.loadUrl("http://www.merchant-pay.example/app/");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			WebViewJumpUtil.jump(webview, this);
			// Returning true marks Back as handled here, so whether the page changes or the
			// activity ends is left to jump.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
