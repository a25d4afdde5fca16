/*
 * Callback that receives a loaded bitmap, either with the ImageView it belongs to, on its own, or
 * with an int index.
 */
package ralvero.app.syfapk.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImgCallBack {
	public void resultImgCall(ImageView imgview, Bitmap img);

	public void resultImgCall(Bitmap img);

	public void resultImgCall(int index, Bitmap img);
}
