/*
 * Robolectric tests of WapActivity: the launcher loads the merchant site, and Back loads a mapped
 * page, goes back in history or finishes, depending on the current URL.
 */
package ralvero.app.syfapk;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ralvero.app.syfapk.util.MyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WapActivityTest {
	/**
	 * Must equal the URL WapActivity loads; the Back tests build their page URLs under it.
	 */
	private static final String SITE = "http://www.merchant-pay.example/app/";

	@Test
	public void launcherOpensTheMerchantSite() throws Exception {
		WapActivity activity = AppStart.launch();
		assertEquals(SITE, shadowOf(activity.webview).getLastLoadedUrl());
		// Also checks that MyApplication.context holds the application context once the app has
		// started.
		assertSame(activity.getApplicationContext(), MyApplication.context);
	}

	@Test
	public void backRedirectsAKnownPageAndFinishesAtTheRoot() {
		WapActivity activity = Robolectric.buildActivity(WapActivity.class).setup().get();
		activity.webview.loadUrl(SITE + "back/order/list.html");
		// onKeyDown is called directly with a key-down event, so only the activity's own key
		// handling is exercised.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The order list page maps to the back-office index instead of going back in history.
		assertEquals(SITE + "back/index/index.html", shadowOf(activity.webview).getLastLoadedUrl());
		assertFalse(activity.isFinishing());

		activity.webview.loadUrl(SITE);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// At the site root, Back ends the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backOnAnUnlistedPageGoesBackAndTheQuitPageFinishes() {
		WapActivity activity = Robolectric.buildActivity(WapActivity.class).setup().get();
		activity.webview.loadUrl(SITE + "front/help.html");
		// canGoBack is forced to true so that the history branch can be taken.
		shadowOf(activity.webview).setCanGoBack(true);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Exactly one goBack call: an unlisted page steps back instead of finishing.
		assertEquals(1, shadowOf(activity.webview).getGoBackInvocations());
		assertFalse(activity.isFinishing());

		activity.webview.loadUrl(SITE + "front/quit.html");
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The quit page finishes even though canGoBack is still true from above.
		assertTrue(activity.isFinishing());
	}
}
