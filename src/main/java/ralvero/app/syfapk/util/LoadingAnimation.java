/*
 * Builds a loading dialog from the animation_load layout and starts its frame animation
 * immediately. Cancelling the dialog stops the animation through AnimationPopupWindow. The caller
 * still has to show and dismiss the returned dialog.
 */
package ralvero.app.syfapk.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ralvero.app.syfapk.R;

/**
 * 加载动画
 * 
 * 
 */
public class LoadingAnimation {
	public static Dialog loading(Context context) {
		View pView = LayoutInflater.from(context).inflate(
				R.layout.animation_load, null);
		RelativeLayout view = pView.findViewById(R.id.loadRl);
		ImageView loadImage = pView.findViewById(R.id.load);
		final Dialog loadingDialog = new Dialog(context, R.style.CustomDialog);

		// The RelativeLayout is the layout's root, so it has no parent and can become the content view.
		loadingDialog.setContentView(view);

		loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				// Runs only when the dialog is cancelled; a dismiss does not call this listener.
				AnimationPopupWindow.stop();
			}
		});
		// The animation starts before the dialog is shown, so it is already running on first
		// display.
		AnimationPopupWindow.start(loadImage);
		return loadingDialog;
	}

}
