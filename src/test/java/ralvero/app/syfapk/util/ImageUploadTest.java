/*
 * Runs ImageUpload against local HTTP servers: the five bytes sent arrive and the server's reply
 * comes back as the message, a port with no listener yields the upload error code with an empty
 * message, and a UTF-8 reply reaches the listener as text.
 */
package ralvero.app.syfapk.util;

import android.os.Looper;

import com.db.ResponBean;
import com.listener.OnImgUploadListener;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uploadserver.UploadServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageUploadTest {

	private ResponBean upload(String url) throws InterruptedException {
		// A one-element array lets the anonymous listener store its result, because captured
		// locals must be effectively final.
		final ResponBean[] result = new ResponBean[1];
		new ImageUpload().upload(url, new byte[] { 1, 2, 3, 4, 5 }, RuntimeEnvironment.getApplication(),
				new OnImgUploadListener() {
					@Override
					public void onSuccess(ResponBean bean) {
						result[0] = bean;
					}
				});
		// Polls for up to 200 × 50 ms = 10 s, idling the main looper each round so that a callback
		// posted there can run; null is returned if none arrives.
		for (int i = 0; i < 200 && result[0] == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return result[0];
	}

	@Test
	public void photoBytesReachTheServerAndItsAnswerComesBack() throws Exception {
		// Port 0 lets the system choose a free port, which is read back from getAddress.
		HttpServer server = UploadServer.start(0);
		try {
			ResponBean result = upload("http://127.0.0.1:" + server.getAddress().getPort() + "/upload");
			assertEquals(0, result.getCode());
			// size 5 is the byte count between the part headers and the closing boundary, the five
			// bytes sent; a.jpg is the filename the upload gives the part.
			assertEquals("{\"file\":\"a.jpg\",\"size\":5}", result.getMsg());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void threeFailedTriesGiveTheUploadErrorAndAnEmptyMessage() throws Exception {
		int port;
		// The socket is opened and closed only to learn a free port, so every connection to it is
		// refused.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		ResponBean result = upload("http://127.0.0.1:" + port + "/upload");
		assertEquals(ErrorCode.IMAGE_UPLOAD_ERROR, result.getCode());
		// The message is empty, not null, on failure.
		assertEquals("", result.getMsg());
	}

	@Test
	public void aUtf8AnswerReachesTheListenerAsText() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The request body is read fully before the reply is sent.
			exchange.getRequestBody().readAllBytes();
			byte[] answer = "上传成功".getBytes(StandardCharsets.UTF_8);
			// The length is the UTF-8 byte count, 12 for these four characters, not the character
			// count of 4.
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		try {
			assertEquals("上传成功", upload("http://127.0.0.1:" + server.getAddress().getPort() + "/upload").getMsg());
		} finally {
			server.stop(0);
		}
	}
}
