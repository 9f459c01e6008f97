package orderserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the common SDK's order server, on loopback: the COMMONSDK_SERVER setting points at
 * url(). POST /createOrder answers {"order_id": a new id} (or orderReply, when a test sets it);
 * every other call answers ok. It keeps each request as "call?form".
 */
public class OrderServer {

	public final List<String> received = new CopyOnWriteArrayList<String>();
	public volatile String orderReply;
	private final AtomicLong lastOrderId = new AtomicLong();
	private final HttpServer server;

	public OrderServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			String call = exchange.getRequestURI().getPath().substring(1);
			received.add(call + "?" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			String reply = !call.equals("createOrder") ? "ok"
					: orderReply != null ? orderReply : "{\"order_id\":\"" + lastOrderId.incrementAndGet() + "\"}";
			byte[] body = reply.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	public String url() {
		return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}
}
