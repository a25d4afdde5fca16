/*
 * Receives callbacks from the push SDK and turns payment messages into spoken announcements.
 * onTextMessage parses the message's custom content as JSON and, when it has an fmoney value,
 * builds a sentence with the payment channel and the amount. onNotifactionShowedResult takes the
 * shown notification's content as it is. Both send the text to CommonUtil.sendBroast under
 * Constant.PLAY_ACTION with the key "playtext", and MyApplication's receiver speaks it. The
 * registration, tag and click callbacks either pass text to show, which displays nothing, or are
 * empty.
 */
package ralvero.app.syfapk.receiver;

import android.content.Context;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import ralvero.app.syfapk.util.CommonUtil;
import ralvero.app.syfapk.util.Constant;

public class MessageReceiver extends XGPushBaseReceiver {
	public static final String LogTag = "TPushReceiver";

	// 提示已关闭，不做任何显示
	private void show(Context context, String text) {
	}

	@Override
	public void onRegisterResult(Context context, int errorCode,
			XGPushRegisterResult message) {
		// Returns before any text is built when the SDK supplies no context or no result.
		if (context == null || message == null) {
			return;
		}

		String text = "";
		if (errorCode == 0) {
			text = "推送配置成功";
		} else {
			text = "推送配置失败，错误码：" + errorCode;
		}
		show(context, text);

	}

	@Override
	public void onUnregisterResult(Context context, int errorCode) {
	}

	@Override
	public void onSetTagResult(Context context, int errorCode,
			String tagName) {
	}

	@Override
	public void onDeleteTagResult(Context context, int errorCode,
			String tagName) {
	}

	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		String text = "收到消息:" + message.toString();
		String msg = message.getCustomContent();
		// Null or empty custom content skips parsing, so a plain text message is only passed to
		// show.
		if (msg != null && msg.length() != 0) {
			try {
				JSONObject obj = new JSONObject(msg);
				// isNull is true for a missing key or a JSON null, so messages without an amount
				// are not announced. fpaytype is read with getString, which throws JSONException
				// when that key is absent, and the catch then drops the whole announcement.
				if (!obj.isNull("fmoney")) {
					String fmoney = obj.getString("fmoney");
					String fpaytype = obj.getString("fpaytype");
					// Codes "1" and "2" map to the two channel names used in the sentence. Any
					// other code leaves the channel blank, so for example "3" produces the
					// sentence with no channel name.
					if(fpaytype.equals("1")){
						fpaytype = "支付宝";
					}else if(fpaytype.equals("2")){
						fpaytype = "微信";
					}else{
						fpaytype = "";
					}

					String playtext = "您收到一笔"+fpaytype+"款项，金额为(wei2)" + fmoney + "元";
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("playtext", playtext);
					CommonUtil.sendBroast(context, map, Constant.PLAY_ACTION);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		show(context, text);
	}

	@Override
	public void onNotifactionClickedResult(Context context,
			XGPushClickedResult message) {
	}

	@Override
	public void onNotifactionShowedResult(Context context,
			XGPushShowedResult notifiShowedRlt) {
		// The notification body is announced unchanged, so this callback speaks every notification
		// that is shown.
		String msg = notifiShowedRlt.getContent();
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("playtext", msg);
		CommonUtil.sendBroast(context, map, Constant.PLAY_ACTION);
		String text = "来通知了：" + msg;
		show(context, text);
	}

}
