/*
 * Drives loading indicators: start loops an ImageView's frame animation, stop halts it, and
 * loadingRotate spins a view around its centre. The frame animation is held in one static field,
 * so stop acts on whichever drawable was started last.
 */
package ralvero.app.syfapk.util;

import android.graphics.drawable.AnimationDrawable;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class AnimationPopupWindow {

	static AnimationDrawable animationDrawable;

	public static void start(ImageView img) {
		// A new start happens only when no animation is running, so a second call during playback
		// is ignored. The image's drawable must be an AnimationDrawable, or the cast throws
		// ClassCastException.
		if (animationDrawable == null || !animationDrawable.isRunning()) {
			animationDrawable = (AnimationDrawable) img.getDrawable();
			animationDrawable.setOneShot(false);
			animationDrawable.start();
			AnimationSet set = new AnimationSet(true);
			img.setAnimation(set);
			set.startNow();
		}
	}

	public static void stop() {
		if (animationDrawable != null) {
			animationDrawable.stop();
		}
	}

	public static void loadingRotate(ImageView img) {

		RotateAnimation rotate = new RotateAnimation(0, 360,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);

		rotate.setDuration(1000);
		// Each turn lasts 1000 ms and is repeated 100 more times, which is about 101 seconds in
		// total.
		rotate.setRepeatCount(100);
		img.startAnimation(rotate);
	}

}
