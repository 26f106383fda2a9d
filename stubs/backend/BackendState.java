/*
 * In-memory state and rules of the backend stand-in (see BackendServer): lots and rates from
 * lots.json, logins by SMS code (the code is printed to the log), accounts with their vehicles and
 * cards, quotes priced from a lot's rates, orders, and gated-lot sessions. resolve() answers one
 * root field of a GraphQL document with a tree of maps that BackendServer cuts to the selection.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BackendState {
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /** A gated session's entry and exit: the UTC date and time without an offset, as the app reads them. */
    private static final DateTimeFormatter LOCAL =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC);
    private static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

    /** An error answer: status as the app's ResponseStatus reads it, code as in its error table. */
    public static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String message, String code) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final class Lot {
        String id, name, address, city, country, amenities, restrictions, entranceInfo;
        double latitude, longitude, hourly, daily;
        boolean gated, longTerm;
        List<String> hours;
    }

    private static final class Account {
        String id, countryCode, phoneNumber, email = "", lastAddedCCStatus;
        final Map<String, Map<String, Object>> vehicles = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> cards = new LinkedHashMap<>();
    }

    private static final class Quote {
        String id, userId;
        Lot lot;
        Instant from, to;
        double sub, fee, tax;
        Order extendsOrder;
        boolean purchased;
    }

    private static final class Order {
        String id, receiptNumber, userId;
        Lot lot;
        Instant from, to;
        double sub, fee, tax;
        Map<String, Object> vehicle, card;
        final List<Map<String, Object>> transactions = new ArrayList<>();
    }

    private static final class Session {
        String id, qrCode, userId;
        Lot lot;
        Instant entry, exit;
    }

    private final SecureRandom random = new SecureRandom();
    private final ZoneId zone;
    private final double taxRate, fee;
    private final String preAuthAmount, hashLogin, hashKey;
    private final Map<String, Lot> lots = new LinkedHashMap<>();
    private final Map<String, String[]> logins = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, Quote> quotes = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private int next = 1000;

    @SuppressWarnings("unchecked")
    BackendState(Map<String, Object> data) {
        zone = ZoneId.of((String) data.get("timeZone"));
        taxRate = num(data, "taxRate");
        fee = num(data, "fee");
        preAuthAmount = (String) data.get("preAuthAmount");
        hashLogin = (String) data.get("hashLogin");
        hashKey = (String) data.get("hashKey");
        for (Map<String, Object> m : (List<Map<String, Object>>) data.get("lots")) {
            Lot lot = new Lot();
            lot.id = (String) m.get("id");
            lot.name = (String) m.get("name");
            lot.address = (String) m.get("address");
            lot.city = (String) m.get("city");
            lot.country = (String) m.get("country");
            lot.amenities = (String) m.get("amenities");
            lot.restrictions = (String) m.get("restrictions");
            lot.entranceInfo = (String) m.get("entranceInfo");
            lot.latitude = num(m, "latitude");
            lot.longitude = num(m, "longitude");
            lot.hourly = num(m, "hourly");
            lot.daily = num(m, "daily");
            lot.gated = (Boolean) m.get("gated");
            lot.longTerm = (Boolean) m.get("longTerm");
            lot.hours = (List<String>) m.get("hours");
            lots.put(lot.id, lot);
        }
        // Tickets taken at a gate without the app: sessions with no user, found by their QR code.
        for (Map<String, Object> m : (List<Map<String, Object>>) data.get("tickets")) {
            Session s = new Session();
            s.id = "S-" + next++;
            s.qrCode = (String) m.get("qrCode");
            s.lot = lots.get((String) m.get("lot"));
            s.entry = Instant.now().minus(Duration.ofMinutes((long) num(m, "minutesAgo")));
            sessions.put(s.id, s);
        }
    }

    /** The exit gate of a gated lot let the user (by account id) out: the user's open sessions end, as after paying. */
    public synchronized void exitGate(String userId) {
        for (Session s : sessions.values()) {
            if (s.exit == null && s.userId.equals(userId)) s.exit = Instant.now();
        }
    }

    /** Adds a card to the account with that email, as the hosted card page does once a card is saved. */
    public synchronized void addCard(String email, String name, String cardType, String number, String expiration) {
        for (Account a : accounts.values()) {
            if (!a.email.equalsIgnoreCase(email)) continue;
            Map<String, Object> card = node("PaymentMethod", "id", "C-" + next++, "isPrimary", a.cards.isEmpty(),
                    "userId", a.id, "name", name, "cardExpiration", expiration, "cardType", cardType,
                    "maskedCardNumber", "************" + number.substring(number.length() - 4));
            a.cards.put((String) card.get("id"), card);
            a.lastAddedCCStatus = "SUCCESS";
            return;
        }
        throw new ApiError(404, "No account has the email " + email, "500.2");
    }

    /** Marks a card as being added on the card page for the account with that email; false when no account has it. */
    synchronized boolean cardPending(String email) {
        for (Account a : accounts.values()) {
            if (!a.email.equalsIgnoreCase(email)) continue;
            a.lastAddedCCStatus = "PENDING";
            return true;
        }
        return false;
    }

    /** Whether a card page request carries the fingerprint that getExactHash gives for its login, sequence, time and amount. */
    boolean fingerprint(String login, String sequence, String stamp, String amount, String hash) {
        return hashLogin.equals(login) && hmacMd5(login + "^" + sequence + "^" + stamp + "^" + amount + "^").equals(hash);
    }

    @SuppressWarnings("unchecked")
    synchronized Object resolve(String field, Map<String, Object> a, String token) {
        switch (field) {
            case "passwordlessConsumerUserLogin":
                return startLogin(digits(a, "countryCode"), digits(a, "phoneNumber"));
            case "confirmPasswordlessConsumerUserLogin":
                return confirmLogin(str(a, "session"), str(a, "code"), digits(a, "countryCode"), digits(a, "phoneNumber"),
                        (String) a.get("email"));
            default:
                break;
        }
        Account u = token == null ? null : accounts.get(tokens.get(token));
        if (u == null) throw new ApiError(401, "Sign-in required: missing or unknown token", "401");
        switch (field) {
            case "consumerUserData":
                return node("ConsumerUserData", "id", u.id, "consumerId", u.id, "userName", u.countryCode + u.phoneNumber,
                        "givenName", null, "familyName", null, "email", u.email, "phoneNumber", u.phoneNumber,
                        "isREEFCloudUser", !u.email.isEmpty(), "vehicles", new ArrayList<>(u.vehicles.values()),
                        "cards", new ArrayList<>(u.cards.values()), "lastAddedCCStatus", u.lastAddedCCStatus);
            case "updateConsumerUser": {
                Map<String, Object> contact = (Map<String, Object>) a.get("contactInformation");
                String email = contact == null ? null : (String) contact.get("email");
                if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                    throw new ApiError(400, "Invalid email address", "101.3");
                if (email != null) u.email = email;
                if (contact != null && contact.get("phoneNumber") != null) u.phoneNumber = ((String) contact.get("phoneNumber")).replaceAll("\\D", "");
                return true;
            }
            case "createVehicleForUser": {
                if (str(a, "licensePlate").isBlank()) throw new ApiError(400, "A licence plate is required", "400");
                String id = "V-" + next++;
                u.vehicles.put(id, node("Vehicle", "id", id, "userId", u.id, "name", a.get("name"), "type", a.get("type"),
                        "province", a.get("province"), "licensePlate", a.get("licensePlate")));
                return new ArrayList<>(u.vehicles.values());
            }
            case "deleteVehicleForUser":
                vehicle(u, str(a, "id"));
                u.vehicles.remove(str(a, "id"));
                return new ArrayList<>(u.vehicles.values());
            case "changePrimaryPaymentMethod": {
                Map<String, Object> card = card(u, str(a, "paymentMethodId"));
                u.cards.values().forEach(c -> c.put("isPrimary", c == card));
                return new ArrayList<>(u.cards.values());
            }
            case "deletePaymentMethod": {
                Map<String, Object> card = card(u, str(a, "paymentMethodId"));
                u.cards.remove(card.get("id"));
                if (Boolean.TRUE.equals(card.get("isPrimary")) && !u.cards.isEmpty())
                    u.cards.values().iterator().next().put("isPrimary", true);
                return new ArrayList<>(u.cards.values());
            }
            case "getExactHash": {
                String sequence = String.valueOf(next++);
                String stamp = String.valueOf(Instant.now().getEpochSecond());
                return node("ExactHash", "login", hashLogin, "timeStamp", stamp, "sequence", sequence,
                        "hash", hmacMd5(hashLogin + "^" + sequence + "^" + stamp + "^" + preAuthAmount + "^"));
            }
            case "preAuthPaymentMethod":
                return preAuth(u, lot(str(a, "salesChannelMerchandiseId")), card(u, str(a, "cardId")));
            case "getSalesChannelMerchandise":
                return nearby(num(a, "latitude"), num(a, "longitude"), num(a, "radius"),
                        Boolean.TRUE.equals(a.get("openOnly")), a.get("first") == null ? 100 : (int) num(a, "first"));
            case "getSalesChannelMerchandiseDetails":
                return lotNode(lot(str(a, "id")));
            case "createMerchandiseQuote": {
                Lot lot = lot(str(a, "serviceMerchandiseID"));
                Instant end = time(str(a, "requestedEnd"));
                // At a gated lot this is pay & exit's bill up to now: the lot's plate reader lets the car
                // out on it, so the user's open session there ends (the app then drops it and asks again).
                if (lot.gated) for (Session s : sessions.values()) {
                    if (s.exit == null && u.id.equals(s.userId) && s.lot == lot) s.exit = end;
                }
                return quote(u, lot, time(str(a, "requestedStart")), end);
            }
            case "createExtensionQuoteRequest":
                return extensionQuote(u, order(u, str(a, "orderId")), time(str(a, "requestEnd")));
            case "purchaseMerchandiseQuote":
                return purchase(u, (String) a.get("vehicleId"), (String) a.get("paymentMethodId"), str(a, "quoteId"));
            case "myOrders":
                return myOrders(u, Boolean.TRUE.equals(a.get("active")), date(str(a, "startDate")), date(str(a, "endDate")));
            case "getOrder":
                return orderNode(order(u, str(a, "id")));
            case "getOrderSummary":
                return orderSummary(u, date(str(a, "startDate")), date(str(a, "endDate")));
            case "getSessions":
                return userSessions(u, (List<Object>) a.get("statuses"),
                        a.get("pageNumber") == null ? 0 : (int) num(a, "pageNumber"),
                        a.get("pageSize") == null ? 20 : (int) num(a, "pageSize"));
            case "getSessionByQr": {
                String status = a.get("sessionStatus") == null ? null : a.get("sessionStatus").toString();
                for (Session s : sessions.values()) {
                    if (s.qrCode.equals(str(a, "qrCode")) && (status == null || status.equals(status(s)))) return sessionNode(s);
                }
                throw new ApiError(404, "No session has this QR code", "404");
            }
            case "addUserToSession": {
                Session s = sessions.get(str(a, "sessionId"));
                if (s == null || s.exit != null) throw new ApiError(404, "Session not found", "404");
                if (s.userId != null && !s.userId.equals(u.id))
                    throw new ApiError(400, "The session belongs to another user", "600.1");
                s.userId = u.id;
                return sessionNode(s);
            }
            case "updateOrder": {
                Order o = order(u, str(a, "orderId"));
                o.vehicle = vehicle(u, str(a, "vehicleId"));
                o.transactions.forEach(t -> t.put("vehicle", o.vehicle));
                return orderNode(o);
            }
            default:
                throw new ApiError(400, "Unknown field " + field, "GRAPHQL_VALIDATION_FAILED");
        }
    }

    // ---- login

    private Map<String, Object> startLogin(String countryCode, String phoneNumber) {
        if (!phoneNumber.matches("\\d{7,15}")) throw new ApiError(400, "Invalid mobile phone number", "102.3");
        String session = hex(16);
        String code = String.format("%04d", random.nextInt(10_000)); // the app's code field takes four digits
        logins.put(session, new String[] {countryCode, phoneNumber, code});
        BackendServer.log("SMS to +" + countryCode + " " + phoneNumber + ": your verification code is " + code);
        return node("PasswordlessLoginResponse", "session", session);
    }

    private Map<String, Object> confirmLogin(String session, String code, String countryCode, String phoneNumber,
                                             String email) {
        String[] login = logins.get(session);
        if (login == null || !login[0].equals(countryCode) || !login[1].equals(phoneNumber))
            throw new ApiError(400, "Login session not found; request a new code", "400");
        if (!login[2].equals(code)) throw new ApiError(400, "The verification code is incorrect", "INVALID_CODE");
        logins.remove(session);
        Account account = null;
        for (Account a : accounts.values()) {
            if (a.countryCode.equals(countryCode) && a.phoneNumber.equals(phoneNumber)) account = a;
        }
        if (account == null) {
            account = new Account();
            account.id = "U-" + next++;
            account.countryCode = countryCode;
            account.phoneNumber = phoneNumber;
            accounts.put(account.id, account);
        }
        if (email != null && !email.isEmpty()) account.email = email;
        String token = hex(32);
        tokens.put(token, account.id);
        return node("ConfirmPasswordlessLoginResponse", "successfulAuthentication", true,
                "authenticationResponse", node("AuthenticationResponse", "accessToken", token), "session", session);
    }

    // ---- lots

    private Lot lot(String id) {
        Lot lot = lots.get(id);
        if (lot == null) throw new ApiError(404, "Lot not found", "402.1");
        return lot;
    }

    /** Open when the lot's hours for today, in its time zone, take in the present time. */
    private boolean isOpen(Lot lot) {
        ZonedDateTime now = ZonedDateTime.now(zone);
        String range = lot.hours.get(now.getDayOfWeek().getValue() - 1);
        if (range.isEmpty()) return false;
        int minute = now.getHour() * 60 + now.getMinute();
        return minute >= minutes(range.substring(0, 5)) && minute <= minutes(range.substring(6));
    }

    private static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3));
    }

    private Map<String, Object> nearby(double lat, double lng, double radius, boolean openOnly, int first) {
        List<Object[]> found = new ArrayList<>();
        for (Lot lot : lots.values()) {
            double d = miles(lat, lng, lot.latitude, lot.longitude);
            if (d <= radius && (!openOnly || isOpen(lot))) found.add(new Object[] {lot, d});
        }
        found.sort(Comparator.comparingDouble(o -> (Double) o[1]));
        List<Object> edges = new ArrayList<>();
        // Only first is read and there is no after cursor, so every page starts at the nearest
        // lot, whereas a Relay connection pages forward from its after argument.
        for (Object[] f : found.subList(0, Math.min(first, found.size()))) {
            edges.add(node("SalesChannelMerchandiseEdge", "node", node("SalesChannelMerchandiseNode",
                    "salesChannelMerchandise", lotNode((Lot) f[0]), "distance", round((Double) f[1]))));
        }
        String start = edges.isEmpty() ? null : ((Lot) found.get(0)[0]).id;
        String end = edges.isEmpty() ? null : ((Lot) found.get(edges.size() - 1)[0]).id;
        return node("SalesChannelMerchandiseConnection", "edges", edges, "pageInfo", node("PageInfo",
                "hasNextPage", found.size() > first, "hasPreviousPage", false, "startCursor", start, "endCursor", end));
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 3958.8 * Math.asin(Math.sqrt(h));
    }

    private Map<String, Object> subService(Lot lot) {
        Map<String, Object> hours = node("HoursOfOperation");
        for (int d = 0; d < 7; d++) {
            String range = lot.hours.get(d);
            hours.put(DAYS[d], range.isEmpty() ? List.of()
                    : List.of(node("DayHours", "from", range.substring(0, 5), "to", range.substring(6))));
        }
        Map<String, Object> structure = node("Structure", "structureKey", lot.id + "-S", "structureName", lot.name,
                "structureId", lot.id + "-S", "structureType", lot.gated ? "GARAGE" : "SURFACE_LOT",
                "equipmentType", lot.gated ? "GATE" : "NONE", "description", lot.entranceInfo);
        return node("SubService", "subServiceId", lot.id + "-P", "subType", "Parking", "subTypeCode", "PRK",
                "structure", structure,
                "location", node("Location", "latitude", lot.latitude, "longitude", lot.longitude, "locationName", lot.name,
                        "city", lot.city, "country", lot.country, "addressLine1", lot.address, "addressLine2", null,
                        "structures", List.of(structure)),
                "mobileParkingConfiguration", node("MobileParkingConfiguration", "gated", lot.gated,
                        "amenities", lot.amenities, "entranceInfo", lot.entranceInfo, "restrictions", lot.restrictions,
                        "hoursOfOperation", hours),
                "salesChannelMerchandises", List.of(node("SalesChannelMerchandise", "salesChannelMerchandiseId", lot.id,
                        "salesChannel", node("SalesChannel", "active", true, "type", "MOBILE"))));
    }

    private Map<String, Object> lotNode(Lot lot) {
        return node("SalesChannelMerchandise", "id", lot.id, "open", String.valueOf(isOpen(lot)),
                "merchandise", node("Merchandise", "description", lot.amenities,
                        "serviceMerchandise", node("ServiceMerchandise", "subService", subService(lot))),
                "ratePackage", node("RatePackage", "rateLabel", String.format("%.2f/hr", lot.hourly),
                        "longTerm", lot.longTerm, "ratePlans", List.of(node("RatePlan", "rates", List.of(
                                node("Rate", "amount", lot.hourly, "activeTime", "Each hour"),
                                node("Rate", "amount", lot.daily, "activeTime", "Daily max (24 hours)"))))));
    }

    // ---- pricing, quotes, orders

    /** Whole days at the daily rate, then the rest by started hour, capped at the daily rate. */
    static double price(double hourly, double daily, Instant from, Instant to) {
        long minutes = (Duration.between(from, to).getSeconds() + 59) / 60;
        if (minutes <= 0) throw new ApiError(400, "The end time must be after the start time", "402.4");
        return round(minutes / 1440 * daily + Math.min(Math.ceil(minutes % 1440 / 60.0) * hourly, daily));
    }

    private Map<String, Object> quote(Account u, Lot lot, Instant from, Instant to) {
        Quote q = newQuote(u, lot, from, to, price(lot.hourly, lot.daily, from, to));
        return node("MerchandiseQuote", "quoteId", q.id, "actualFrom", ISO.format(from), "actualTo", ISO.format(to),
                "feeTotal", amount(q.fee), "subTotal", amount(q.sub), "taxTotal", amount(q.tax),
                "total", amount(q.sub + q.fee + q.tax));
    }

    private Quote newQuote(Account u, Lot lot, Instant from, Instant to, double sub) {
        Quote q = new Quote();
        q.id = "Q-" + next++;
        q.userId = u.id;
        q.lot = lot;
        q.from = from;
        q.to = to;
        q.sub = sub;
        q.fee = sub > 0 ? fee : 0;
        q.tax = round(sub * taxRate);
        quotes.put(q.id, q);
        return q;
    }

    /** Prices the whole stay to the new end and charges only what the order has not paid yet. */
    private Map<String, Object> extensionQuote(Account u, Order o, Instant end) {
        if (!o.to.isAfter(Instant.now())) throw new ApiError(400, "The session is already over", "402.7");
        if (!end.isAfter(o.to)) throw new ApiError(400, "The new end must be after the current end", "402.6");
        Quote q = newQuote(u, o.lot, o.to, end, Math.max(0, round(price(o.lot.hourly, o.lot.daily, o.from, end) - o.sub)));
        q.extendsOrder = o;
        double charge = round(q.sub + q.fee + q.tax);
        return node("ExtensionQuote", "quoteId", q.id, "requestFrom", ISO.format(o.to), "requestedTo", ISO.format(end),
                "actualFrom", ISO.format(o.to), "actualTo", ISO.format(end),
                "total", amount(charge), "extensionTotal", amount(charge),
                "feeTotal", amount(q.fee), "subTotal", amount(q.sub), "taxTotal", amount(q.tax));
    }

    private Map<String, Object> purchase(Account u, String vehicleId, String cardId, String quoteId) {
        Quote q = quotes.get(quoteId);
        if (q == null || !q.userId.equals(u.id)) throw new ApiError(404, "Quote not found", "403.1");
        if (q.purchased) throw new ApiError(400, "The quote has already been purchased", "403.2");
        Order o = q.extendsOrder;
        // An extension is bought without a vehicle or card: it keeps the order's and charges its card.
        Map<String, Object> vehicle = o != null ? o.vehicle : vehicle(u, vehicleId);
        Map<String, Object> card = card(u, o != null && (cardId == null || cardId.isEmpty()) ? (String) o.card.get("id") : cardId);
        if (expired(card)) throw new ApiError(400, "The card has expired", "403.6");
        if (o == null) {
            o = new Order();
            o.id = "O-" + next++;
            o.receiptNumber = String.format("R%08d", next++);
            o.userId = u.id;
            o.lot = q.lot;
            o.from = q.from;
            o.vehicle = vehicle;
            orders.put(o.id, o);
        }
        o.card = card;
        o.to = q.to;
        o.sub = round(o.sub + q.sub);
        o.fee = round(o.fee + q.fee);
        o.tax = round(o.tax + q.tax);
        o.transactions.add(node("Transaction", "transactionId", "T-" + next++,
                "transactionAmount", round(q.sub + q.fee + q.tax), "paymentMethodInfo", new LinkedHashMap<>(card),
                "vehicle", o.vehicle,
                "transactionDateTime", ISO.format(Instant.now()), "approvalCode", hex(3).toUpperCase()));
        q.purchased = true;
        // Paying at a gated lot settles the stay there: the user's session at that lot ends.
        for (Session s : sessions.values()) {
            if (q.lot.gated && s.exit == null && u.id.equals(s.userId) && s.lot == q.lot) s.exit = Instant.now();
        }
        return orderNode(o);
    }

    private Order order(Account u, String id) {
        Order o = orders.get(id);
        if (o == null || !o.userId.equals(u.id)) throw new ApiError(404, "Order not found", "402.5");
        return o;
    }

    private Map<String, Object> orderNode(Order o) {
        return node("Order", "id", o.id, "receiptNumber", o.receiptNumber, "actualFrom", ISO.format(o.from),
                "actualTo", ISO.format(o.to), "merchandise", lotNode(o.lot),
                "transactionSummary", node("TransactionSummary", "total", amount(o.sub + o.fee + o.tax),
                        "feeTotal", amount(o.fee), "subTotal", amount(o.sub), "taxTotal", amount(o.tax),
                        "transactions", o.transactions));
    }

    /** Active orders: every one that has not ended, whatever day it starts; else all whose start falls in the date range. */
    private List<Order> ordersIn(Account u, boolean activeOnly, LocalDate start, LocalDate end) {
        List<Order> found = new ArrayList<>();
        for (Order o : orders.values()) {
            LocalDate day = o.from.atZone(ZoneId.systemDefault()).toLocalDate();
            if (o.userId.equals(u.id) && (activeOnly ? o.to.isAfter(Instant.now())
                    : !day.isBefore(start) && !day.isAfter(end))) found.add(0, o);
        }
        return found;
    }

    private List<Object> myOrders(Account u, boolean activeOnly, LocalDate start, LocalDate end) {
        List<Object> out = new ArrayList<>();
        for (Order o : ordersIn(u, activeOnly, start, end)) out.add(orderNode(o));
        return out;
    }

    private List<Object> orderSummary(Account u, LocalDate start, LocalDate end) {
        TreeMap<YearMonth, Integer> counts = new TreeMap<>(Comparator.reverseOrder());
        for (Order o : ordersIn(u, false, start, end)) {
            counts.merge(YearMonth.from(o.from.atZone(ZoneId.systemDefault())), 1, Integer::sum);
        }
        List<Object> out = new ArrayList<>();
        counts.forEach((m, n) -> out.add(node("OrderSummary", "month", m.getMonthValue(), "year", m.getYear(), "count", n)));
        return out;
    }

    // ---- gated sessions

    /** Approves a card that has not expired; at a gated lot the approval lets the user in. */
    private String preAuth(Account u, Lot lot, Map<String, Object> card) {
        if (expired(card)) return "TRANSACTION_DECLINED";
        boolean inside = false;
        for (Session s : sessions.values()) inside |= s.exit == null && u.id.equals(s.userId) && s.lot == lot;
        if (lot.gated && !inside) {
            Session s = new Session();
            s.id = "S-" + next++;
            s.qrCode = "TKT-" + hex(3).toUpperCase();
            s.userId = u.id;
            s.lot = lot;
            s.entry = Instant.now();
            sessions.put(s.id, s);
        }
        return "TRANSACTION_APPROVED";
    }

    private static String status(Session s) {
        return s.exit == null ? "ACTIVE" : "CLOSED";
    }

    private Map<String, Object> userSessions(Account u, List<Object> statuses, int page, int size) {
        List<Object> all = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (u.id.equals(s.userId) && (statuses == null || statuses.contains(status(s)))) all.add(sessionNode(s));
        }
        int from = Math.min(page * size, all.size());
        return node("SessionPage", "content", all.subList(from, Math.min(from + size, all.size())),
                "totalElements", all.size(), "totalPages", size == 0 ? 0 : (all.size() + size - 1) / size);
    }

    private Map<String, Object> sessionNode(Session s) {
        return node("Session", "id", s.id, "structureId", s.lot.id + "-S", "realEstateId", s.lot.id,
                "structureName", s.lot.name, "locationName", s.lot.name, "timeZone", zone.getId(), "status", status(s),
                "entry", LOCAL.format(s.entry), "exit", s.exit == null ? null : LOCAL.format(s.exit),
                "subServices", List.of(subService(s.lot)));
    }

    // ---- account lookups

    private static Map<String, Object> vehicle(Account u, String id) {
        Map<String, Object> v = id == null ? null : u.vehicles.get(id);
        if (v == null) throw new ApiError(400, "Vehicle not found", "403.4");
        return v;
    }

    private static Map<String, Object> card(Account u, String id) {
        Map<String, Object> c = id == null ? null : u.cards.get(id);
        if (c == null) throw new ApiError(400, "Card not found", "403.5");
        return c;
    }

    /** Expiration is MM/YY; the card is good to the end of that month. */
    private static boolean expired(Map<String, Object> card) {
        String[] mmyy = ((String) card.get("cardExpiration")).split("/");
        YearMonth last = YearMonth.of(2000 + Integer.parseInt(mmyy[1].trim()), Integer.parseInt(mmyy[0].trim()));
        return YearMonth.now().isAfter(last);
    }

    // ---- values

    private static Map<String, Object> node(String typename, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", typename);
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> amount(double value) {
        return node("Amount", "amount", round(value));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String str(Map<String, Object> args, String name) {
        Object v = args.get(name);
        if (v == null) throw new ApiError(400, "Argument " + name + " is required", "GRAPHQL_VALIDATION_FAILED");
        return v.toString();
    }

    /** A phone number or calling code as its digits alone, so "+1" and "1" or "(305) 555-0101" compare equal. */
    private static String digits(Map<String, Object> args, String name) {
        return str(args, name).replaceAll("\\D", "");
    }

    private static double num(Map<String, Object> args, String name) {
        Object v = args.get(name);
        if (!(v instanceof Number)) throw new ApiError(400, "Argument " + name + " must be a number", "GRAPHQL_VALIDATION_FAILED");
        return ((Number) v).doubleValue();
    }

    /** An instant with an offset or Z, or a local date-time read in this machine's zone. */
    static Instant time(String text) {
        try {
            return OffsetDateTime.parse(text).toInstant();
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toInstant();
            } catch (DateTimeParseException e2) {
                throw new ApiError(400, "Invalid time " + text, "402.4");
            }
        }
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "Invalid date " + text, "402.4");
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private String hmacMd5(String data) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(hashKey.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
            StringBuilder sb = new StringBuilder();
            for (byte x : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
