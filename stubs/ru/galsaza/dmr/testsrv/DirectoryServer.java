// Stand-in for the app's web services: directory, host lists, contact lists, updates, config and diagnostics.
package ru.galsaza.dmr.testsrv;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One HTTP JSON server on loopback for what the app fetches from the web. It serves only what
 * was put into it:
 * <ul>
 * <li>GET /api/users?query=Q: users whose callsign, name or surname contains Q (any case), or
 * whose id is Q;</li>
 * <li>GET /api/dir/user?id=N: one user, 404 when unknown;</li>
 * <li>GET /api/tgs/{id}: one talkgroup, 404 when unknown;</li>
 * <li>GET /api/tgs?query=Q&amp;city=C&amp;take=N: talkgroups whose id starts with Q or whose name
 * contains Q, in city C when C is given, at most N, by id;</li>
 * <li>POST /api/diag: the body is kept, see {@link #diagnostics()};</li>
 * <li>any other GET: a document put under its path, e.g. /hosts/YSF_Hosts.txt, the contacts map
 * /hosts/contacts.json, a server's contact list, /version.json, /api/nets, /api/masters,
 * /api/config or an update file. It carries Last-Modified and answers If-Modified-Since with 304.
 * Unknown paths give 404.</li>
 * </ul>
 */
public final class DirectoryServer extends HttpStandIn {
    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME;

    private final Map<Integer, User> users = new ConcurrentSkipListMap<>();
    private final Map<Integer, Talkgroup> talkgroups = new ConcurrentSkipListMap<>();
    private final Map<String, Document> documents = new ConcurrentHashMap<>();
    private final List<String> diagnostics = new CopyOnWriteArrayList<>();

    private static final class User {
        final int id;
        final String callsign, name, surname, city, state, country, cc;

        User(int id, String callsign, String name, String surname, String city, String state, String country, String cc) {
            this.id = id;
            this.callsign = callsign;
            this.name = name;
            this.surname = surname;
            this.city = city;
            this.state = state;
            this.country = country;
            this.cc = cc;
        }

        String json() {
            return "{\"id\":" + id + ",\"callsign\":" + quote(callsign) + ",\"name\":" + quote(name) + ",\"surname\":" + quote(surname)
                    + ",\"city\":" + quote(city) + ",\"state\":" + quote(state) + ",\"country\":" + quote(country) + ",\"cc\":" + quote(cc) + "}";
        }
    }

    private static final class Talkgroup {
        final int id;
        final String name, cc, city;

        Talkgroup(int id, String name, String cc, String city) {
            this.id = id;
            this.name = name;
            this.cc = cc;
            this.city = city;
        }

        String json() {
            return "{\"id\":" + id + ",\"name\":" + quote(name) + ",\"cc\":" + quote(cc) + "}";
        }
    }

    private static final class Document {
        final String contentType;
        final byte[] body;
        final long modifiedSeconds;

        Document(String contentType, byte[] body, long modifiedSeconds) {
            this.contentType = contentType;
            this.body = body;
            this.modifiedSeconds = modifiedSeconds;
        }
    }

    public void addUser(int id, String callsign, String name, String surname, String city, String state, String country, String cc) {
        users.put(id, new User(id, callsign, name, surname, city, state, country, cc));
    }

    /** [city] may be empty: such a talkgroup matches only searches without a city. */
    public void addTalkgroup(int id, String name, String cc, String city) {
        talkgroups.put(id, new Talkgroup(id, name, cc, city));
    }

    /** Serves [body] at [path] from now on, replacing what was there; its Last-Modified is now. */
    public void put(String path, String contentType, byte[] body) {
        documents.put(path, new Document(contentType, body, Instant.now().getEpochSecond()));
    }

    public void putJson(String path, String json) {
        put(path, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Bodies posted to /api/diag, oldest first. */
    public List<String> diagnostics() {
        return new ArrayList<>(diagnostics);
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = query(exchange);
        if ("POST".equals(exchange.getRequestMethod())) {
            if (path.equals("/api/diag")) {
                diagnostics.add(body(exchange));
                json(exchange, 200, "{\"ok\":true}");
            } else {
                json(exchange, 404, "{}");
            }
            return;
        }
        if (path.equals("/api/users")) {
            String needle = q.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
            StringBuilder out = new StringBuilder("[");
            for (User u : users.values()) {
                boolean hit = !needle.isEmpty() && (String.valueOf(u.id).equals(needle) || contains(u.callsign, needle)
                        || contains(u.name, needle) || contains(u.surname, needle));
                if (hit) {
                    out.append(out.length() > 1 ? "," : "").append(u.json());
                }
            }
            json(exchange, 200, out.append(']').toString());
        } else if (path.equals("/api/dir/user")) {
            User u = users.get(intOr(q.get("id"), -1));
            json(exchange, u != null ? 200 : 404, u != null ? u.json() : "{}");
        } else if (path.startsWith("/api/tgs/")) {
            Talkgroup t = talkgroups.get(intOr(path.substring("/api/tgs/".length()), -1));
            json(exchange, t != null ? 200 : 404, t != null ? t.json() : "{}");
        } else if (path.equals("/api/tgs")) {
            String needle = q.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
            String city = q.getOrDefault("city", "").trim();
            int take = intOr(q.get("take"), Integer.MAX_VALUE);
            StringBuilder out = new StringBuilder("[");
            int n = 0;
            for (Talkgroup t : talkgroups.values()) {
                if (n >= take) {
                    break;
                }
                boolean hit = (needle.isEmpty() || String.valueOf(t.id).startsWith(needle) || contains(t.name, needle))
                        && (city.isEmpty() || t.city.equalsIgnoreCase(city));
                if (hit) {
                    out.append(n++ > 0 ? "," : "").append(t.json());
                }
            }
            json(exchange, 200, out.append(']').toString());
        } else {
            serveDocument(exchange, path);
        }
    }

    private void serveDocument(HttpExchange exchange, String path) throws IOException {
        Document d = documents.get(path);
        if (d == null) {
            json(exchange, 404, "{}");
            return;
        }
        exchange.getResponseHeaders().set("Last-Modified",
                HTTP_DATE.format(ZonedDateTime.ofInstant(Instant.ofEpochSecond(d.modifiedSeconds), ZoneOffset.UTC)));
        String since = exchange.getRequestHeaders().getFirst("If-Modified-Since");
        if (since != null) {
            try {
                if (ZonedDateTime.parse(since, HTTP_DATE).toEpochSecond() >= d.modifiedSeconds) {
                    reply(exchange, 304, d.contentType, new byte[0]);
                    return;
                }
            } catch (RuntimeException ignored) {
                // An unreadable date is treated as absent.
            }
        }
        reply(exchange, 200, d.contentType, d.body);
    }

    private static boolean contains(String field, String needle) {
        return field.toLowerCase(Locale.ROOT).contains(needle);
    }

    private static int intOr(String text, int fallback) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
