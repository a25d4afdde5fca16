/*
 * Stand-in for the photo upload server, which is outside and can't be had: it takes the app's
 * multipart POST on 127.0.0.1 and answers with the uploaded file's name and size in bytes.
 * Start: java stubs/uploadserver/UploadServer.java PORT
 */
package uploadserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UploadServer {

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
			// ISO-8859-1 keeps one char for each byte, so positions in the text are byte counts.
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
			int header = body.indexOf(boundary) + boundary.length();
			int start = body.indexOf("\r\n\r\n", header) + 4;
			int end = body.indexOf("\r\n" + boundary, start);
			Matcher name = Pattern.compile("filename=\"?([^\";\r\n]*)").matcher(body.substring(header, start));
			String file = name.find() ? name.group(1) : "";
			byte[] answer = ("{\"file\":\"" + file + "\",\"size\":" + (end - start) + "}")
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("upload stand-in listening on http://127.0.0.1:" + args[0] + "/");
	}
}
