/*
 * Covers Preferences read-back and clearing, the texts for error codes, and ParamsCreator's circle
 * sizes at two screen widths.
 */
package ralvero.app.syfapk.util;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void preferencesAreReadBackFromTheirFileAndCleared() {
		Preferences preferences = Preferences.getInstance(app);
		// Missing keys read as 0, an empty string and false.
		assertEquals(0, preferences.getInt("count"));
		assertEquals("", preferences.getString("name"));
		assertFalse(preferences.getBool("on"));

		preferences.saveInt("count", 7);
		preferences.saveString("name", "店铺");
		preferences.saveBool("on", true);
		assertEquals(7, preferences.getInt("count"));
		assertEquals("店铺", preferences.getString("name"));
		assertTrue(preferences.getBool("on"));
		// Reads the SharedPreferences file named Constant.SP_NAME directly, to show that saves
		// reach it.
		assertEquals(7, app.getSharedPreferences(Constant.SP_NAME, Context.MODE_PRIVATE).getInt("count", 0));

		// clearAll brings every key back to the defaults read at the start.
		preferences.clearAll();
		assertEquals(0, preferences.getInt("count"));
		assertEquals("", preferences.getString("name"));
		assertFalse(preferences.getBool("on"));
	}

	@Test
	public void errorCodesHaveTheirTextsAndUnknownOnesTheBusyText() {
		assertEquals("图片上传失败", ErrorCode.toString(ErrorCode.IMAGE_UPLOAD_ERROR, app));
		// Any unknown code, here 12345, gets the busy-network text.
		assertEquals("网络繁忙，请稍后再试！", ErrorCode.toString(12345, app));
	}

	@Test
	public void circleSizesFollowTheScreenWidthInPixels() {
		// mdpi has a density of 1, so 320 dp is 320 px and the expected sizes are in pixels.
		RuntimeEnvironment.setQualifiers("w320dp-mdpi");
		ParamsCreator narrow = new ParamsCreator(app);
		assertEquals(30, narrow.getDefaultCircleRadius());
		assertEquals(5, narrow.getDefaultCircleSpacing());

		// A new ParamsCreator is built after each qualifier change.
		RuntimeEnvironment.setQualifiers("w800dp-mdpi");
		ParamsCreator wide = new ParamsCreator(app);
		// At 800 px the radius is 34 and the spacing 8, against 30 and 5 at 320 px, so the sizes
		// grow far less than the width.
		assertEquals(34, wide.getDefaultCircleRadius());
		assertEquals(8, wide.getDefaultCircleSpacing());
	}
}
