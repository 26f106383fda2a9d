/*
 * Stand-in for the app's own backend, a GraphQL server over HTTP that can't be had here. It listens
 * on the endpoint named by the setting reef.backend.url (default http://127.0.0.1:8765/graphql),
 * answers the operations of app/graphql from the in-memory state in BackendState (seeded from
 * lots.json beside this file), and sends each answer in exactly the shape the request's document
 * selects. Documents sent only by hash (persisted queries) are served once their text has been seen.
 * On the same host it serves the gateway's hosted card page (CardPage) under /payment/ and the
 * website's pages (WebPages) under /pages/.
 * Start alone: mvn -q compile exec:java@backend
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {
    public static final String URL_PROPERTY = "reef.backend.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8765/graphql";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Type MAP = new TypeToken<Map<String, Object>>() {}.getType();
    private static final Map<String, String> persisted = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static volatile BackendState state;

    private BackendServer() {
    }

    /** Starts on the setting's host and path at the given port (0 picks a free one); returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        URI url = URI.create(System.getProperty(URL_PROPERTY, DEFAULT_URL));
        try (Reader data = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/lots.json"),
                StandardCharsets.UTF_8)) {
            state = new BackendState(GSON.fromJson(data, MAP));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(url.getHost()), port), 0);
        server.createContext(url.getPath(), BackendServer::handle);
        server.createContext("/payment/", CardPage::handle);
        server.createContext("/pages/", WebPages::handle);
        server.start();
        log("listening on http://" + url.getHost() + ":" + server.getAddress().getPort() + url.getPath());
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            persisted.clear();
        }
    }

    /** The state of the running server, for the other stand-ins (e.g. the card page adding a card). */
    public static BackendState state() {
        return state;
    }

    public static void main(String[] args) throws Exception {
        start(URI.create(System.getProperty(URL_PROPERTY, DEFAULT_URL)).getPort());
        Runtime.getRuntime().addShutdownHook(new Thread(BackendServer::stop));
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer;
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer = errors(new BackendState.ApiError(405, "Only POST is served", "405"));
        } else {
            try {
                Map<String, Object> body = GSON.fromJson(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8), MAP);
                answer = execute(body == null ? Map.of() : body, exchange.getRequestHeaders().getFirst("Authorization"));
            } catch (JsonParseException e) {
                answer = errors(new BackendState.ApiError(400, "Malformed JSON body", "400"));
            } catch (RuntimeException e) {
                answer = errors(new BackendState.ApiError(500, "Internal error: " + e, "500"));
            }
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> execute(Map<String, Object> body, String authorization) {
        String query = (String) body.get("query");
        Object extensions = body.get("extensions");
        Object pq = extensions instanceof Map ? ((Map<String, Object>) extensions).get("persistedQuery") : null;
        String hash = pq instanceof Map ? (String) ((Map<String, Object>) pq).get("sha256Hash") : null;
        if (query == null) {
            query = hash == null ? null : persisted.get(hash);
            if (query == null) {
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("message", "PersistedQueryNotFound");
                error.put("extensions", Map.of("code", "PERSISTED_QUERY_NOT_FOUND"));
                return Collections.singletonMap("errors", List.of(error));
            }
        } else if (hash != null) {
            // The text is stored under the hash as sent, with no check that the hash is its
            // SHA-256, a check Apollo Server makes for automatic persisted queries.
            persisted.put(hash, query);
        }
        Object vars = body.get("variables");
        String token = authorization == null ? null : authorization.replaceFirst("^(?i)bearer\\s+", "").trim();
        try {
            Parser parser = new Parser(query, vars instanceof Map ? (Map<String, Object>) vars : Map.of());
            List<Field> root = parser.operation();
            // operationName only names the log line: the first operation in the document is always
            // the one run, whereas GraphQL picks the named operation from a document that holds
            // several.
            String operation = body.get("operationName") != null ? (String) body.get("operationName") : parser.name;
            Map<String, Object> data = new LinkedHashMap<>();
            for (Field field : root) {
                data.put(field.key, project(state.resolve(field.name, field.args, token), field.selections));
            }
            log(operation);
            return Collections.singletonMap("data", data);
        } catch (BackendState.ApiError e) {
            log("error " + e.status + " " + e.getMessage());
            return errors(e);
        }
    }

    private static Map<String, Object> errors(BackendState.ApiError e) {
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("statusCode", e.status);
        ext.put("statusDesc", e.getMessage());
        ext.put("userErrorMessage", e.getMessage());
        ext.put("userErrorCode", e.code);
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", e.getMessage());
        error.put("extensions", ext);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errors", List.of(error));
        answer.put("data", null);
        return answer;
    }

    /** Keeps of a value only the fields the selection asks for, under their response keys. */
    private static Object project(Object value, List<Field> selections) {
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) out.add(project(item, selections));
            return out;
        }
        if (!(value instanceof Map) || selections.isEmpty()) return value;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Field f : selections) out.put(f.key, project(((Map<?, ?>) value).get(f.name), f.selections));
        return out;
    }

    static final class Field {
        String key;
        String name;
        final Map<String, Object> args = new LinkedHashMap<>();
        List<Field> selections = List.of();
    }

    /** Reads one operation of a GraphQL document: its name and its field tree, arguments resolved. */
    private static final class Parser {
        private final String s;
        private final Map<String, Object> vars;
        private int i;
        String name;

        Parser(String s, Map<String, Object> vars) {
            this.s = s;
            this.vars = vars;
        }

        List<Field> operation() {
            if (skip() != '{') {
                word();
                if (Character.isLetter(skip())) name = word();
                // Variable definitions are skipped as a whole by matching parentheses, so a
                // default value written there is never applied, unlike GraphQL, which uses it when
                // the variable is absent.
                if (skip() == '(') {
                    for (int depth = 0; ; i++) {
                        if (i >= s.length()) throw syntax();
                        if (s.charAt(i) == '(') depth++;
                        if (s.charAt(i) == ')' && --depth == 0) break;
                    }
                    i++;
                }
            }
            return selectionSet();
        }

        private List<Field> selectionSet() {
            expect('{');
            List<Field> fields = new ArrayList<>();
            while (skip() != '}') fields.add(field());
            i++;
            return fields;
        }

        /**
         * Fragment spreads (...) and directives (@) are not read here and end in a syntax error,
         * though GraphQL defines both.
         */
        private Field field() {
            Field f = new Field();
            f.key = f.name = word();
            if (skip() == ':') {
                i++;
                skip();
                f.name = word();
            }
            if (skip() == '(') {
                i++;
                while (skip() != ')') {
                    String arg = word();
                    skip();
                    expect(':');
                    f.args.put(arg, value());
                }
                i++;
            }
            if (skip() == '{') f.selections = selectionSet();
            return f;
        }

        private Object value() {
            char c = skip();
            if (c == '$') {
                i++;
                return vars.get(word());
            }
            // A string ends at the next quote, so escapes such as \" and block strings are not
            // read the way GraphQL reads them.
            if (c == '"') {
                int end = s.indexOf('"', i + 1);
                if (end < 0) throw syntax();
                String text = s.substring(i + 1, end);
                i = end + 1;
                return text;
            }
            if (c == '[') {
                i++;
                List<Object> list = new ArrayList<>();
                while (skip() != ']') list.add(value());
                i++;
                return list;
            }
            if (c == '{') {
                i++;
                Map<String, Object> map = new LinkedHashMap<>();
                while (skip() != '}') {
                    String key = word();
                    skip();
                    expect(':');
                    map.put(key, value());
                }
                i++;
                return map;
            }
            if (c == '-' || Character.isDigit(c)) {
                int start = i++;
                while (i < s.length() && (Character.isDigit(s.charAt(i)) || ".eE+-".indexOf(s.charAt(i)) >= 0)) i++;
                return Double.parseDouble(s.substring(start, i));
            }
            String w = word();
            return w.equals("true") ? Boolean.TRUE : w.equals("false") ? Boolean.FALSE : w.equals("null") ? null : w;
        }

        /**
         * Whitespace and commas are skipped, as GraphQL ignores them, but # comments are not, so a
         * document that holds one fails to parse.
         */
        private char skip() {
            while (i < s.length() && (Character.isWhitespace(s.charAt(i)) || s.charAt(i) == ',')) i++;
            if (i >= s.length()) throw syntax();
            return s.charAt(i);
        }

        private void expect(char c) {
            if (skip() != c) throw syntax();
            i++;
        }

        private String word() {
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
            if (start == i) throw syntax();
            return s.substring(start, i);
        }

        private BackendState.ApiError syntax() {
            return new BackendState.ApiError(400, "Syntax error in the document at " + i, "GRAPHQL_PARSE_FAILED");
        }
    }
}
