/*
 * Tests the L3 payment calls: with an activity registered for the L3 action, consumption starts it
 * with the amount in cents; with none, sign starts nothing and shows a toast.
 */
package ralvero.app.syfapk.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LsUtilsTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void consumptionStartsTheL3AppWithTheAmountInCents() throws Exception {
		// The device's part: an installed L3 app that handles the intent.
		ComponentName l3 = new ComponentName("sunmi.payment", "sunmi.payment.L3Activity");
		ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
		// The activity needs the L3 action and the DEFAULT category, because implicit
		// startActivity only matches filters carrying DEFAULT.
		packageManager.addActivityIfNotPresent(l3);
		IntentFilter filter = new IntentFilter("sunmi.payment.L3");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		packageManager.addIntentFilterForActivity(l3, filter);

		// "12.34" becomes 1234 as a long; transType and paymentType are both 0 for this call.
		LsUtils.consumption(activity, "12.34", "NO1");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("sunmi.payment.L3", started.getAction());
		assertEquals(0, started.getIntExtra("transType", -1));
		assertEquals(1234L, started.getLongExtra("amount", -1));
		assertEquals("NO1", started.getStringExtra("transId"));
		assertEquals(0, started.getIntExtra("paymentType", -1));
	}

	@Test
	public void withoutTheL3AppAToastSaysSo() {
		LsUtils.sign(activity);
		// With no handler, nothing is started and the toast is the only sign of the failure.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("此机器上没有安装L3应用", ShadowToast.getTextOfLatestToast());
	}
}
