package ralvero.app.syfapk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host, Robolectric: launches what the manifest names as the launcher, as
 * Android does. Not a test; run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	static WapActivity launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		// Goes through the manifest's launcher entry rather than naming WapActivity, so a changed
		// launcher shows up here.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup runs create, start and resume. The cast fails if the launcher is no longer
		// WapActivity.
		return (WapActivity) Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		WapActivity activity = launch();
		System.out.println(activity.getClass().getName() + " loaded "
				+ shadowOf(activity.webview).getLastLoadedUrl());
	}
}
