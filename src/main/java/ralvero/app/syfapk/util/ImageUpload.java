/*
 * Uploads one image as a multipart POST and reports the server's reply. upload starts UpLoadAsynk.
 * Its background step calls the static upLoadPic, and its main-thread step passes the ResponBean
 * to the listener. upLoadPic makes up to three tries and stops at the first success. It stores the
 * response body as the bean's message and an ErrorCode value as its code.
 */
package ralvero.app.syfapk.util;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.db.ResponBean;
import com.listener.OnImgUploadListener;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片上传类
 * 
 */
public class ImageUpload {

	/**
	 * Returns at once, and the listener is called later on the main thread. An AsyncTask can run
	 * only once, so each call creates a new task.
	 */
	public void upload(String serverurl, byte[] imgb, Context context,
			OnImgUploadListener listener) {
		UpLoadAsynk upload = new UpLoadAsynk(serverurl, context, listener);
		upload.execute(imgb);
	}

	/**
	 * 图片上传方法，失败时最多尝试3次
	 * 
	 * @param pic
	 *            图片数据
	 * @param serverurl
	 *            上传地址，为空时使用默认地址
	 * @return 上传结果
	 */
	public static ResponBean upLoadPic(byte[] pic, String serverurl,
			Context context) {
		ResponBean responBean = new ResponBean();
		// Starts as NET_ERROR; a success sets ACTION_SUCCESS and the third failed try sets
		// IMAGE_UPLOAD_ERROR. The network check below does not change the outcome.
		int code = ErrorCode.NET_ERROR;
		if (!PublicMethod.isNetworkAvailable(context)) {
			code = ErrorCode.NET_ERROR;
		}
		String end = "\r\n";
		String twoHyphens = "--";
		String boundary = "*****";
		DataOutputStream ds;
		// Counts down from 3 so the catch can spot the last try. A success breaks out early: a
		// failure followed by a success makes two requests and returns ACTION_SUCCESS.
		for (int i = 3; i > 0; i--) {
			HttpURLConnection con = null;
			try {
				// A null or empty URL falls back to the built-in upload address, and serverurl
				// keeps that address for the remaining tries.
				if (TextUtils.isEmpty(serverurl)) {
					serverurl = "http://www.merchant-pay.example/app/file/uploadPhoto.html";
				}
				URL url = new URL(serverurl);

				con = (HttpURLConnection) url
						.openConnection();
				/** 设置传送的method = POST */
				con.setDoInput(true);
				con.setDoOutput(true);
				con.setUseCaches(false);
				con.setRequestMethod("POST");
				/** 设置文件类型 */
				con.setRequestProperty("Connection", "Keep-Alive");
				con.setRequestProperty("uploadType", "pic");
				con.setRequestProperty("Charset", "UTF-8");
				con.setRequestProperty("Content-Type", "multipart/form-data;"
						+ "boundary=" + boundary);

				// The body is one form-data part named file2 with filename a.jpg, framed by the
				// boundary given in the Content-Type header. The closing boundary line adds the
				// two trailing hyphens.
				ds = new DataOutputStream(con.getOutputStream());
				ds.writeBytes(twoHyphens + boundary + end);
				ds.writeBytes("Content-Disposition: form-data; "
						+ "name=\"file2\";filename="
						+ "a.jpg"
						+ end);
				ds.writeBytes(end);
				// A null image sends the part with an empty body instead of failing.
				if (pic != null) {
					ds.write(pic);
				}
				ds.writeBytes(end);
				ds.writeBytes(twoHyphens + boundary + twoHyphens + end);
				ds.flush();

				/** 取得Response内容 */
				InputStream is = con.getInputStream();
				StringBuffer b = new StringBuffer();

				InputStreamReader reader = new InputStreamReader(is, "UTF-8");
				int ch;

				// Appends one decoded char at a time until end of stream, so the message holds the
				// whole reply decoded as UTF-8.
				while ((ch = reader.read()) != -1) {
					b.append((char) ch);
				}
				reader.close();
				ds.close();
				code = ErrorCode.ACTION_SUCCESS;
				responBean.setMsg(b.toString());
				break;
			} catch (Exception e) {
				// The loop runs i = 3, 2, 1, so i == 1 is the last try.
				if (i == 1) {
					code = ErrorCode.IMAGE_UPLOAD_ERROR;
				}
			} finally {
				// Also releases the streams that an exception left open.
				if (con != null) {
					con.disconnect();
				}
			}
		}
		responBean.setCode(code);
		return responBean;

	}

	/**
	 * 异步 上传
	 * 
	 * 
	 */
	class UpLoadAsynk extends AsyncTask<byte[], Integer, ResponBean> {
		String serverurl;
		Context context;
		OnImgUploadListener listener;

		public UpLoadAsynk(String serverurl, Context context,
				OnImgUploadListener listener) {
			this.serverurl = serverurl;
			this.context = context;
			this.listener = listener;
		}

		@Override
		protected ResponBean doInBackground(byte[]... bs) {
			ResponBean result = upLoadPic(bs[0], this.serverurl, this.context);
			// Any negative code clears the message, so on every failure the listener sees an empty
			// message.
			if (result.getCode() < 0) {
				result.setMsg("");
			}
			return result;
		}

		// 回调
		@Override
		protected void onPostExecute(ResponBean result) {
			super.onPostExecute(result);

			// onSuccess is also called for failures, so callers must check the code in the result.
			listener.onSuccess(result);
		}

	}
}
