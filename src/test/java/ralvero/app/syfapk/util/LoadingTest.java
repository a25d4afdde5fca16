/*
 * Checks the loading visuals: the LoadingAnimation dialog runs its frame animation once built and
 * stops it on cancel, AnimationPopupWindow attaches a rotation, and LoadingDialog shows its
 * message and frame drawable.
 */
package ralvero.app.syfapk.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ralvero.app.syfapk.R;
import ralvero.app.syfapk.view.LoadingDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {
	/**
	 * A bare Activity serves as the window context for the dialogs.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void loadingAnimationRunsOnceBuiltAndStopsWhenCancelled() {
		Dialog dialog = LoadingAnimation.loading(activity);
		ImageView image = (ImageView) dialog.findViewById(R.id.load);
		AnimationDrawable frames = (AnimationDrawable) image.getDrawable();
		// Running before show(), so the animation starts while the dialog is built.
		assertTrue(frames.isRunning());

		dialog.show();
		dialog.cancel();
		// Dialog cancel is dispatched through a message, so the main looper is idled before the
		// stop is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(frames.isRunning());

		AnimationPopupWindow.loadingRotate(image);
		// Only the type of the attached animation is checked.
		assertTrue(image.getAnimation() instanceof RotateAnimation);
	}

	@Test
	public void progressDialogShowsItsMessage() {
		LoadingDialog dialog = new LoadingDialog(activity);
		dialog.setMessage("加载中");
		dialog.setAnimain(R.drawable.loading_frames);
		dialog.show();
		assertTrue(dialog.isShowing());
		// progressTv is read from another package, so it must stay public.
		assertEquals("加载中", dialog.progressTv.getText().toString());
		ImageView image = (ImageView) dialog.findViewById(R.id.loadingIm);
		// getCreatedFromResId confirms the drawable came from the resource passed to setAnimain.
		assertEquals(R.drawable.loading_frames, shadowOf(image.getDrawable()).getCreatedFromResId());
	}
}
