/*
 * Sends broadcasts shaped like the push service's to the app's receiver and checks what
 * text-to-speech says: each payment with its pay-type label and amount, each shown notification by
 * its content, and the register answer sent at app start.
 */
package ralvero.app.syfapk.receiver;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Sends the intent to the app as the push service does and returns what was spoken last. */
	private String spoken(Intent push) {
		// setPackage limits delivery to this app's receivers, as XGPushManager.registerPush also
		// does.
		app.sendBroadcast(push.setPackage(app.getPackageName()));
		// Broadcasts are delivered on the main looper, so it is idled before the spoken text is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		// Reads the last TextToSpeech instance that was created; a null result means nothing was
		// said.
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
	}

	private String spokenForPayment(String customContent) {
		// The title and content stay fixed; only custom_content, a JSON text holding fmoney and
		// fpaytype, varies.
		return spoken(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).putExtra("title", "收款")
				.putExtra("content", "收款通知").putExtra("custom_content", customContent));
	}

	@Test
	public void paymentIsSpokenWithItsPayTypeLabel() {
		// fpaytype 2 and 1 each get their own label before 款项, while the unknown 9 gets none;
		// fmoney is spoken as given, so "3" stays 3.
		assertEquals("您收到一笔微信款项，金额为(wei2)12.50元",
				spokenForPayment("{\"fmoney\":\"12.50\",\"fpaytype\":\"2\"}"));
		assertEquals("您收到一笔支付宝款项，金额为(wei2)3元", spokenForPayment("{\"fmoney\":\"3\",\"fpaytype\":\"1\"}"));
		assertEquals("您收到一笔款项，金额为(wei2)3元", spokenForPayment("{\"fmoney\":\"3\",\"fpaytype\":\"9\"}"));
	}

	@Test
	public void paymentWithoutPayTypeOrMoneySpeaksNothing() {
		// If either field is missing, nothing is spoken at all.
		assertNull(spokenForPayment("{\"fmoney\":\"12.50\"}"));
		assertNull(spokenForPayment("{\"fpaytype\":\"2\"}"));
	}

	@Test
	public void shownNotificationIsSpoken() {
		assertEquals("新订单", spoken(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).putExtra("type", "showed")
				.putExtra("title", "通知").putExtra("content", "新订单")));
	}

	@Test
	public void appRegistersForPushAtStartAndTheAnswerReachesTheReceiver() {
		// Nothing is sent here: the first recorded broadcast is the register feedback from app
		// start.
		Intent answer = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals(XGPushBaseReceiver.ACTION_FEEDBACK, answer.getAction());
		assertEquals("register", answer.getStringExtra("type"));
		assertEquals(0, answer.getIntExtra("errorCode", -1));
		// The feedback must resolve to MessageReceiver, so the manifest must declare it for
		// ACTION_FEEDBACK.
		assertTrue(shadowOf(app).getReceiversForIntent(answer).get(0) instanceof MessageReceiver);
	}
}
