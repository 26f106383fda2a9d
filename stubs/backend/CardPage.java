/*
 * Stand-in for the payment gateway's hosted card page (a service that can't be had here), served by
 * the backend's replacement (BackendServer) on its host, at the paths of the app's Remote Config
 * defaults (config.RemoteConfigImpl). PAYMENT_PATH (/payment/pay) takes the app's POST (the fields of
 * PostUrlParametersKt: x_login, x_fp_sequence, x_fp_timestamp, x_amount, x_fp_hash, ..., Client_Email,
 * the consumer) and sends the browser on to a plain form (card number, expiry MM/YY, CVV) at
 * PAYMENT_COLLECT_PAYMENT_PATH (/payment/collect). The form posts to /payment/pay/cc_payment, whose
 * page is the result that the app reads from the page's body: "APPROVED ..." once the card is stored
 * for that consumer (brand from the number, last four digits), else the gateway's code: 500.1 when the
 * number fails the Luhn check or the expiry is no month, 403.6 when the expiry has passed, 500.5 for a
 * brand it does not take. While its form is open the consumer's card is pending (lastAddedCCStatus
 * PENDING, which the app's polling waits out). A request whose fingerprint is not the one getExactHash
 * gave, or that names no consumer, or a form it did not hand out, goes to ERROR_URL (/payment/error),
 * where the app posts its request again.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class CardPage {
    /** The forms handed out: id to the consumer's email. */
    private static final Map<String, String> forms = new ConcurrentHashMap<>();

    private CardPage() {
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> in = fields(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String form = fields(exchange.getRequestURI().getRawQuery()).get("form");
        if (path.equals("/payment/pay") && BackendServer.state().fingerprint(in.get("x_login"), in.get("x_fp_sequence"),
                in.get("x_fp_timestamp"), in.get("x_amount"), in.get("x_fp_hash"))
                && BackendServer.state().cardPending(in.getOrDefault("Client_Email", ""))) {
            String id = UUID.randomUUID().toString();
            forms.put(id, in.get("Client_Email"));
            answer(exchange, 303, "/payment/collect?form=" + id, null);
        } else if (path.equals("/payment/collect") && forms.containsKey(form)) {
            answer(exchange, 200, null, "<form method=\"post\" action=\"/payment/pay/cc_payment?form=" + form + "\">"
                    + "<input name=\"number\" placeholder=\"Card number\"> <input name=\"expiry\" placeholder=\"MM/YY\">"
                    + " <input name=\"cvv\" placeholder=\"CVV\"> <button type=\"submit\">Add card</button></form>");
        } else if (path.equals("/payment/pay/cc_payment") && forms.containsKey(form)) {
            String number = in.getOrDefault("number", "").replaceAll("[\\s-]", "");
            String expiry = in.getOrDefault("expiry", "").trim();
            String brand = brand(number);
            String code = !luhn(number) || !expiry.matches("(0[1-9]|1[0-2])/\\d\\d") ? "500.1"
                    : YearMonth.now().isAfter(YearMonth.of(2000 + Integer.parseInt(expiry.substring(3)),
                    Integer.parseInt(expiry.substring(0, 2)))) ? "403.6" : brand == null ? "500.5" : null;
            if (code == null) BackendServer.state().addCard(forms.remove(form), brand, brand, number, expiry);
            answer(exchange, 200, null, code != null ? code
                    : "APPROVED " + brand + " ending in " + number.substring(number.length() - 4));
        } else if (path.equals("/payment/error")) {
            answer(exchange, 200, null, "The payment page could not take this request.");
        } else {
            answer(exchange, 303, "/payment/error", null);
        }
    }

    /** The brand by the number's first digits, or null for one not taken here. */
    private static String brand(String number) {
        if (number.startsWith("4")) return "VISA";
        if (number.matches("5[1-5].*|2(22[1-9]|2[3-9]\\d|[3-6]\\d\\d|7[01]\\d|720).*")) return "MASTERCARD";
        if (number.matches("3[47].*")) return "AMERICAN EXPRESS";
        if (number.matches("6(011|5|4[4-9]).*")) return "DISCOVER";
        return null;
    }

    private static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : d < 5 ? d * 2 : d * 2 - 9;
        }
        return sum % 10 == 0;
    }

    /** The fields of a form body or query (name=value&..., URL-encoded). */
    private static Map<String, String> fields(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    private static void answer(HttpExchange exchange, int status, String location, String body) throws IOException {
        byte[] out = body == null ? new byte[0]
                : ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        if (location != null) exchange.getResponseHeaders().set("Location", location);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        BackendServer.log("card page " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + status);
    }
}
