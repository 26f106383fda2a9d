/*
 * Stand-in for the website's pages that the app opens in its web views (a site outside the app that
 * can't be had here), served by the backend's replacement (BackendServer) on its host under /pages/,
 * at the paths of the app's Remote Config defaults (config.RemoteConfigImpl): the EULA
 * (KEY_RM2_COMMON_EULA_PAGE_URL), the privacy notice (KEY_RM2_COMMON_PRIVACY_POLICY_PAGE_URL), the
 * FAQs (KEY_RM2_COMMON_HELP_PAGE_URL) and the feedback page (KEY_RM2_COMMON_FEEDBACK_URL). Each is a
 * plain page headed with its title; any other path is not found (404).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class WebPages {
    /** The title of each page, by its path. */
    private static final Map<String, String> TITLES = Map.of(
            "/pages/eula", "End User License Agreement",
            "/pages/privacy", "Privacy Notice",
            "/pages/help", "FAQs",
            "/pages/feedback", "Send us feedback");

    private WebPages() {
    }

    static void handle(HttpExchange exchange) throws IOException {
        String title = TITLES.get(exchange.getRequestURI().getPath());
        byte[] out = (title == null ? "<html><body><h1>Not found</h1></body></html>"
                : "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(title == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        BackendServer.log("page " + exchange.getRequestURI().getPath() + " " + (title == null ? 404 : 200));
    }
}
