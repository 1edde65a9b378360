// Stand-in for the licence server (status, block list, trial requests); it grants nothing.
package ru.galsaza.dmr.testsrv;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Refuses every request with 403 and a JSON reason in the form the app reads:
 * <ul>
 * <li>GET /api/status?device=D: state "expired", no licence, the server time;</li>
 * <li>GET /api/blocklist: an empty list (it refuses, it does not block);</li>
 * <li>POST /api/trial: state "refused" with a message, no token.</li>
 * </ul>
 */
public final class LicenceServer extends HttpStandIn {
    private final AtomicInteger requests = new AtomicInteger();

    /** Requests answered so far. */
    public int requestCount() {
        return requests.get();
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String path = exchange.getRequestURI().getPath();
        long now = System.currentTimeMillis() / 1000L;
        String device = query(exchange).getOrDefault("device", "");
        switch (path) {
            case "/api/status":
                json(exchange, 403, "{\"device\":" + quote(device) + ",\"now\":" + now
                        + ",\"state\":\"expired\",\"exp\":0,\"reason\":\"refused\"}");
                break;
            case "/api/blocklist":
                json(exchange, 403, "{\"bh\":[],\"reasons\":{}}");
                break;
            case "/api/trial":
                String request = body(exchange);
                int at = request.indexOf("\"device\":\"");
                String asked = at < 0 ? "" : request.substring(at + 10, Math.max(at + 10, request.indexOf('"', at + 10)));
                json(exchange, 403, "{\"device\":" + quote(asked) + ",\"now\":" + now
                        + ",\"state\":\"refused\",\"reason\":\"refused\",\"message\":\"Trial refused\"}");
                break;
            default:
                json(exchange, 404, "{}");
        }
    }
}
