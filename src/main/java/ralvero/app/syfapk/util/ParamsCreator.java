/*
 * Chooses a circle radius and spacing from the display width in pixels and its density, both read
 * once in the constructor. The results depend only on the width band, because the density checks
 * inside each band set the same value on every branch.
 */
package ralvero.app.syfapk.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 根据屏幕宽度和密度计算圆圈的半径和间距
 * 
 * 
 */
public class ParamsCreator {

	private int screenWidth;

	private int densityDpi;

	public ParamsCreator(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// Width is in pixels and reflects the orientation at construction, so a later rotation is
		// not seen by this object.
		this.screenWidth = wm.getDefaultDisplay().getWidth();
		DisplayMetrics metric = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metric);
		this.densityDpi = metric.densityDpi;
	}

	/**
	 * 获取圆圈的半径
	 * 
	 * @return 默认48
	 */
	public int getDefaultCircleRadius() {
		// Radius by width: 1400 and up gives 50, 1000 to 1399 gives 48, 700 to 999 gives 34, and
		// below 700 gives 30. For example, a 1080-wide screen at 480 dpi returns 48.
		int circleRadius = 48; // 默认为 48
		if (screenWidth >= 1400) {
			circleRadius = 50;
		} else if (screenWidth >= 1000) {
			if (densityDpi >= 480) {
				circleRadius = 48;
			} else if (densityDpi >= 320) {
				circleRadius = 48;
			}
		} else if (screenWidth >= 700) {
			if (densityDpi >= 320) {
				circleRadius = 34;
			} else if (densityDpi >= 240) {
				circleRadius = 34;
			} else if (densityDpi >= 160) {
				circleRadius = 34;
			} else {
				circleRadius = 34;
			}
		} else if (screenWidth >= 500) {
			if (densityDpi >= 320) {
				circleRadius = 30;
			} else if (densityDpi >= 240) {
				circleRadius = 30;
			} else if (densityDpi >= 160) {
				circleRadius = 30;
			} else {
				circleRadius = 30;
			}
		} else {
			circleRadius = 30;
		}
		return circleRadius;

	}

	/**
	 * 圆圈间的间距
	 * 
	 * @return 默认12
	 */
	public int getDefaultCircleSpacing() {
		// Spacing by width: 1000 and up gives 12, 700 to 999 gives 8, and below 700 gives 5. For
		// example, width 720 returns 8 at any density.
		int circleSpacing = 12; // 默认为 12
		if (screenWidth >= 1400) {
			circleSpacing = 12;
		} else if (screenWidth >= 1000) {
			if (densityDpi >= 480) {
				circleSpacing = 12;
			} else if (densityDpi >= 320) {
				circleSpacing = 12;
			}
		} else if (screenWidth >= 700) {
			if (densityDpi >= 320) {
				circleSpacing = 8;
			} else if (densityDpi >= 240) {
				circleSpacing = 8;
			} else if (densityDpi >= 160) {
				circleSpacing = 8;
			} else {
				circleSpacing = 8;
			}
		} else if (screenWidth >= 500) {
			if (densityDpi >= 320) {
				circleSpacing = 5;
			} else if (densityDpi >= 240) {
				circleSpacing = 5;
			} else if (densityDpi >= 160) {
				circleSpacing = 5;
			} else {
				circleSpacing = 5;
			}
		} else {
			if (densityDpi >= 320) {
				circleSpacing = 5;
			} else if (densityDpi >= 240) {
				circleSpacing = 5;
			} else if (densityDpi >= 160) {
				circleSpacing = 5;
			} else {
				circleSpacing = 5;
			}

		}
		return circleSpacing;

	}
}
