// Stand-in for the game's scores server, which is not rebuilt: scores kept in memory by portal and device.
// By hand: java stubs/scores-server/scores/ScoresServer.java [port]   (port 80 by default, on 127.0.0.1)
package scores;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoresServer {
	private final Map<String, Map<String, Integer>> bestByPortal = new HashMap<>();
	private final HttpServer server;

	public ScoresServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/android/scores/score.php", exchange -> answer(exchange, saveScore(query(exchange))));
		server.createContext("/android/scores/listScores.php", exchange -> answer(exchange, listScores(query(exchange))));
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	// score.php?portal&i&p&k keeps the device's best.
	private synchronized String saveScore(Map<String, String> q) {
		bestByPortal.computeIfAbsent(q.get("portal"), portal -> new HashMap<>()).merge(q.get("i"), Integer.parseInt(q.get("p")), Math::max);
		return "{\"data\":[\"ok\"]}";
	}

	// listScores.php?portal&i&p&type=user: the portal's rows, best first.
	private synchronized String listScores(Map<String, String> q) {
		List<Map.Entry<String, Integer>> rows = new ArrayList<>(bestByPortal.getOrDefault(q.get("portal"), Map.of()).entrySet());
		rows.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
		StringBuilder json = new StringBuilder("{\"data\":[");
		for (int i = 0; i < rows.size(); i++) {
			json.append(i > 0 ? "," : "").append(String.format("{\"sc_ranking\":%d,\"sc_points\":\"%d\",\"sc_idUsuario\":\"%s\",\"sc_stars\":\"0\"}",
					i + 1, rows.get(i).getValue(), rows.get(i).getKey()));
		}
		return json.append("]}").toString();
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> q = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		return q;
	}

	private static void answer(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
		new ScoresServer(port);
		System.out.println("Scores server on 127.0.0.1:" + port);
	}
}
