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
	/**
	 * Builds a loading dialog and starts its animation at once, before the caller shows it.
	 */
	public static Dialog loading(Context context) {
		View pView = LayoutInflater.from(context).inflate(
				R.layout.animation_load, null);
		RelativeLayout view = (RelativeLayout) pView.findViewById(R.id.loadRl);
		ImageView search = (ImageView) pView.findViewById(R.id.load);
		final Dialog searchDialog = new Dialog(context, R.style.CustomDialog);

		// The RelativeLayout is the layout's root, so it has no parent and can become the content view.
		searchDialog.setContentView(view);

		// Cancelling stops the shared animation; dismissing without cancel leaves it running.
		searchDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface arg0) {
				AnimationPopupWindow.stop();
			}
		});
		AnimationPopupWindow.start(search);
		return searchDialog;
	}

}
