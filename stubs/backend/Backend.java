// Stand-in for the back end, which can't be had: answers each HTTPS GET with {"data": Base64 of {"show_url": SHOW_URL, "url": URL}}.
// Args: PORT SHOW_URL URL; TLS key: ks, as javax.net.ssl.keyStore.
package backend;

import com.sun.net.httpserver.*;
import java.net.InetSocketAddress;
import java.util.Base64;
import javax.net.ssl.SSLContext;

public class Backend {
	public static void main(String[] args) throws Exception {
		String data = "{\"show_url\":\"" + args[1] + "\",\"url\":\"" + args[2] + "\"}";
		byte[] body = ("{\"data\":\"" + Base64.getEncoder().encodeToString(data.getBytes("UTF-8")) + "\"}").getBytes();
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}
}
