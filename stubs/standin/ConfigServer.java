// Stand-in for the mediation config endpoint (setting velvovik.config.url): a local JDK HTTP server that answers
// every request with the status and JSON body a test sets, and keeps the last request's query.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ConfigServer implements AutoCloseable {
    private final HttpServer server;
    public volatile int status = 200;
    public volatile String body = "{}";
    public volatile String lastQuery;

    public ConfigServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastQuery = exchange.getRequestURI().getQuery();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream output = exchange.getResponseBody()) {
                output.write(bytes);
            }
        });
        server.start();
    }

    /** The address to give velvovik.config.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
