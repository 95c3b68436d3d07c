// Stand-in for a network's OpenRTB bid server (the remote bid addresses the bidders post to): a plain local
// server (JDK com.sun.net.httpserver) on 127.0.0.1. A POST of a bid request with an imp answers 200 with one
// bid (price, ad markup, win URL back to this server); a request without imp answers 204 (no bid). It keeps
// the request bodies and the win notices it got.
package bidserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalBidServer {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<String> wins = new CopyOnWriteArrayList<>();
    public volatile double price = 2.5;
    private final HttpServer server;

    public LocalBidServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address of the server, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().toString();
        if (path.startsWith("/win")) {
            wins.add(path);
            answer(exchange, 200, "");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(body);
        try {
            JSONObject request = new JSONObject(body);
            JSONArray imps = request.optJSONArray("imp");
            if (imps == null || imps.length() == 0) {
                answer(exchange, 204, "");
                return;
            }
            // Only the first imp gets a bid, at the set price whatever its bidfloor; OpenRTB lets
            // a bidder bid on every imp.
            JSONObject bid = new JSONObject()
                    .put("id", "bid-1")
                    .put("impid", imps.getJSONObject(0).optString("id", "1"))
                    .put("price", price)
                    .put("adm", "markup-" + request.optString("id"))
                    .put("burl", url() + "win?price=${AUCTION_PRICE}");
            JSONObject response = new JSONObject()
                    .put("id", request.optString("id"))
                    .put("cur", "USD")
                    .put("seatbid", new JSONArray().put(new JSONObject().put("bid", new JSONArray().put(bid))));
            answer(exchange, 200, response.toString());
        } catch (JSONException e) {
            answer(exchange, 400, e.getMessage());
        }
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, code == 204 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (code != 204) out.write(bytes);
        }
    }
}
