/*
 * A stand-in for the app's REST backend, which cannot be had. It serves, on 127.0.0.1 only, the
 * endpoints the app's Retrofit interfaces call (so far: binu/health, token, revoke, the lookup
 * data sync, and sign-in: SARB/v4/login, SARB/v4/verifyotp, SARB/v4/logout,
 * SARB/v4/gettermsandconditions and config/prod/malaicha.config; push: SARB/v4/register/fcm; cart: the
 * carts, their items, active vouchers and SARB/v4/limitcheck), keeps its state (users, OTPs,
 * sessions, carts) in memory, seeds it from seed.json on the classpath, and computes every answer from the
 * request and that state. An OTP it issues is printed on the console ("OTP for MSISDN: NNNNNN"),
 * as a text message would carry it. Run alone: java -cp target/classes
 * za.co.normelix.malaicha.standin.ServerStandIn PORT (0 = a free port); tests use start/port/stop.
 */
package za.co.normelix.malaicha.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ServerStandIn {

    /** One issued access/refresh token pair. A token stays valid until it is revoked. */
    private static final class Grant {
        final String username, scope, accessToken, refreshToken;
        boolean revoked;

        Grant(String username, String scope) {
            this.username = username;
            this.scope = scope;
            this.accessToken = UUID.randomUUID().toString();
            this.refreshToken = UUID.randomUUID().toString();
        }
    }

    /** A customer: msisdn, PIN and the profile the sign-in replies carry (seeded, or added by sign-up). */
    private static final class User {
        final String msisdn, pin;
        final Map<?, ?> profile; // keys as the app's login Data reads them (HpId, externalCustomerId...)
        boolean acceptedTerms;
        String fcmToken; // the device token pushes would go to (register/fcm)
        Session session; // the active session, if any

        User(String msisdn, String pin, Map<?, ?> profile) {
            this.msisdn = msisdn;
            this.pin = pin;
            this.profile = profile;
        }
    }

    /** A one-time password issued at login to one user on one device (UDID). */
    private record Otp(String code, String udid) {
    }

    /** A signed-in session, opened by verifyotp and ended by logout or by the user's next session. */
    private static final class Session {
        final User user;
        final String udid, accessToken = UUID.randomUUID().toString();
        boolean ended;

        Session(User user, String udid) {
            this.user = user;
            this.udid = udid;
        }
    }

    /** An error answered as {"code":status,"message":...,"error":...}; the app reads code and message. */
    private static final class Failure extends Exception {
        final int status;
        final String error;

        Failure(int status, String error, String message) {
            super(message);
            this.status = status;
            this.error = error;
        }
    }

    private final HttpServer http;
    private final long startedAtMillis = System.currentTimeMillis();
    private final long tokenLifetimeSeconds;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();     // msisdn -> user
    private final Map<String, Otp> otps = new HashMap<>();             // msisdn -> pending OTP
    private final Map<String, Session> sessions = new HashMap<>();     // access token -> session
    private final String terms;
    private final Map<?, ?> countryConfig;
    private final Map<String, Grant> byAccessToken = new HashMap<>();
    private final Map<String, Grant> byRefreshToken = new HashMap<>();
    private final Map<?, ?> lookups; // list name (as the sync answers it) -> rows
    private final Map<?, ?> cartCatalogue; // product id (as text) -> product
    private final List<?> vouchers;
    private final Map<String, Cart> carts = new HashMap<>(); // HpId -> cart
    private Cart openCart; // the cart the item calls change

    private ServerStandIn(int port) throws IOException {
        Map<?, ?> seed = (Map<?, ?>) Json.parse(readSeed());
        tokenLifetimeSeconds = ((Number) seed.get("tokenLifetimeSeconds")).longValue();
        for (Object o : (List<?>) seed.get("users")) {
            Map<?, ?> u = (Map<?, ?>) o;
            addUser((String) u.get("username"), (String) u.get("password"), (Map<?, ?>) u.get("profile"));
        }
        terms = (String) seed.get("termsAndConditions");
        countryConfig = (Map<?, ?>) seed.get("countryConfig");
        lookups = (Map<?, ?>) seed.get("lookups");
        cartCatalogue = (Map<?, ?>) seed.get("cartCatalogue");
        vouchers = (List<?>) seed.get("vouchers");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a stand-in on 127.0.0.1:port (0 = a free port). */
    public static ServerStandIn start(int port) throws IOException {
        ServerStandIn s = new ServerStandIn(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds (or replaces) a customer; seed users come this way, and a sign-up would too. */
    private void addUser(String msisdn, String pin, Map<?, ?> profile) {
        users.put(msisdn, new User(msisdn, pin, profile));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ServerStandIn s = start(port);
        System.out.println("ServerStandIn listening on http://127.0.0.1:" + s.port() + "/");
    }

    // ---- dispatch ------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        int status;
        try {
            synchronized (this) {
                status = switch (route(path)) {
                    case "/binu/health" -> health(only("GET", ex));
                    case "/token" -> token(ex, form(only("POST", ex)));
                    case "/revoke" -> revoke(ex, form(only("POST", ex)));
                    case "/hellopaisaapps/public/api/customerapp/syncapi" -> sync(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/login" -> login(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/verifyotp" -> verifyOtp(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/logout" -> logout(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/gettermsandconditions" -> termsAndConditions(ex, jsonBody(only("POST", ex)));
                    case "/config/prod/malaicha.config" -> send(only("GET", ex), 200, countryConfig);
                    case "/SARB/v4/register/fcm" -> registerFcm(ex, jsonBody(only("POST", ex)));
                    case "/api/{version}/malaicha/global/carts" -> fetchCart(ex, jsonBody(only("POST", ex)));
                    case "/api/{version}/malaicha/global/carts/products" -> addToCart(ex, jsonBody(only("POST", ex)));
                    case "/api/{version}/malaicha/global/carts/products/{id}" -> updateCartItem(ex, jsonBody(only("PUT", ex)));
                    case "/api/{version}/malaicha/global/carts/product/{id}" -> removeCartItems(only("PATCH", ex));
                    case "/{version}/shops/{id}/vouchers/active" -> activeVouchers(only("GET", ex));
                    case "/SARB/v4/limitcheck" -> limitCheck(ex, jsonBody(only("POST", ex)));
                    default -> throw new Failure(404, "not_found", "No endpoint " + method + " " + path);
                };
            }
        } catch (Failure f) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", f.status);
            body.put("message", f.getMessage());
            body.put("error", f.error);
            status = send(ex, f.status, body);
        } catch (RuntimeException e) {
            status = send(ex, 500, Map.of("code", 500, "message", String.valueOf(e), "error", "server_error"));
        }
        System.out.println(method + " " + path + " -> " + status);
    }

    private static HttpExchange only(String method, HttpExchange ex) throws Failure {
        if (!ex.getRequestMethod().equals(method)) {
            ex.getResponseHeaders().set("Allow", method);
            throw new Failure(405, "method_not_allowed",
                    "Use " + method + " for " + ex.getRequestURI().getPath());
        }
        return ex;
    }

    // ---- endpoints -----------------------------------------------------------------------------

    /** GET binu/health: 200 while the server runs (the app reads only the status). */
    private int health(HttpExchange ex) throws IOException {
        long active = byAccessToken.values().stream().filter(g -> !g.revoked).count();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "UP");
        body.put("uptimeSeconds", (System.currentTimeMillis() - startedAtMillis) / 1000);
        body.put("activeTokens", active);
        return send(ex, 200, body);
    }

    /** POST token (form): grant_type=password with username, password and scope. */
    private int token(HttpExchange ex, Map<String, String> f) throws Failure, IOException {
        String grantType = required(f, "grant_type");
        if (!grantType.equals("password")) {
            throw new Failure(400, "unsupported_grant_type", "Unsupported grant_type " + grantType);
        }
        String username = required(f, "username");
        User user = users.get(username);
        if (user == null || !required(f, "password").equals(user.pin)) {
            throw new Failure(400, "invalid_grant", "Invalid username or password");
        }
        String scope = f.getOrDefault("scope", "").trim();
        Grant grant = new Grant(username, scope.isEmpty() ? "default" : scope);
        byAccessToken.put(grant.accessToken, grant);
        byRefreshToken.put(grant.refreshToken, grant);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", grant.accessToken);
        body.put("refresh_token", grant.refreshToken);
        body.put("token_type", "Bearer");
        body.put("expires_in", tokenLifetimeSeconds); // nominal: tokens here live until revoked
        body.put("scope", grant.scope);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        return send(ex, 200, body);
    }

    /** POST revoke (form): token (access or refresh). Revokes its pair; unknown tokens are a no-op (RFC 7009). */
    private int revoke(HttpExchange ex, Map<String, String> f) throws Failure, IOException {
        String token = required(f, "token");
        Grant g = byAccessToken.containsKey(token) ? byAccessToken.get(token) : byRefreshToken.get(token);
        if (g != null) g.revoked = true;
        return send(ex, 200, null);
    }

    /**
     * POST hellopaisaapps/public/api/customerapp/syncapi: the lookup rows the app lacks. Cities and
     * suburbs are newer when their Id is above the app's max id, id types and nationalities when
     * their Updated time is after the app's latest one (a missing value asks for every row).
     */
    private int sync(HttpExchange ex, Map<?, ?> request) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("HelloPaisaCities", newer("HelloPaisaCities", "Id", request.get("maxIdHelloPaisaCities")));
        body.put("HelloPaisaSuburbs", newer("HelloPaisaSuburbs", "Id", request.get("maxIdHelloPaisaSuburbs")));
        body.put("HelloIDType", newer("HelloIDType", "Updated", request.get("maxTimeStampHelloIdType")));
        body.put("HelloNationalityCode", newer("HelloNationalityCode", "Updated",
                request.get("maxTimeStampHelloNationalityCode")));
        body.put("ResponseCode", 0);
        body.put("ResponseDetail", "Success");
        return send(ex, 200, body);
    }

    /** The rows of a lookup list whose key is above since (ids compare as numbers, times as text). */
    private List<Object> newer(String list, String key, Object since) {
        List<Object> rows = new ArrayList<>();
        for (Object o : (List<?>) lookups.get(list)) {
            Object value = ((Map<?, ?>) o).get(key);
            boolean after = since == null || String.valueOf(since).isEmpty() || String.valueOf(since).equals("null")
                    || (value instanceof Number n ? n.doubleValue() > Double.parseDouble(String.valueOf(since))
                    : String.valueOf(value).compareTo(String.valueOf(since)) > 0);
            if (after) rows.add(o);
        }
        return rows;
    }

    /**
     * POST SARB/v4/login (LoginModel): checks the msisdn's PIN, then issues a fresh one-time OTP
     * for that user and device (replacing any earlier one), prints it and answers the profile.
     * A wrong PIN or unknown number is a 400 (not 401/403, which would log the app out).
     */
    private int login(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        String msisdn = text(request, "username");
        String pin = text(request, "pin");
        String udid = text(request, "UDID");
        User user = users.get(msisdn);
        if (user == null || !user.pin.equals(pin)) {
            throw new Failure(400, "invalid_pin", "Incorrect PIN. Please try again.");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(msisdn, new Otp(code, udid));
        System.out.println("OTP for " + msisdn + ": " + code);
        Map<String, Object> data = profile(user);
        data.put("OTPVerificationRequired", true);
        return send(ex, 200, Map.of("data", data));
    }

    /**
     * POST SARB/v4/verifyotp (OTPVerifyRequest): checks the OTP issued to the msisdn on that device;
     * a match uses it up and opens a new session (ending the user's earlier one), whose token is
     * data.accessToken.
     */
    private int verifyOtp(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        String msisdn = text(request, "msisdn");
        String otp = text(request, "otp");
        String udid = text(request, "UDID");
        Otp issued = otps.get(msisdn);
        if (issued == null || !issued.udid().equals(udid)) {
            throw new Failure(400, "no_otp", "No OTP was sent to this number on this device. Please log in again.");
        }
        if (!issued.code().equals(otp)) {
            throw new Failure(400, "invalid_otp", "Incorrect OTP. Please try again.");
        }
        otps.remove(msisdn);
        User user = users.get(msisdn);
        if (user.session != null) user.session.ended = true;
        user.session = new Session(user, udid);
        sessions.put(user.session.accessToken, user.session);
        Map<String, Object> data = profile(user);
        data.put("accessToken", user.session.accessToken);
        return send(ex, 200, Map.of("data", data));
    }

    /** POST SARB/v4/logout (LogoutRequest): ends the accessToken's session; unknown tokens are a no-op. */
    private int logout(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        Session s = sessions.get(text(request, "accessToken"));
        if (s != null) s.ended = true;
        return send(ex, 200, null);
    }

    /**
     * POST SARB/v4/gettermsandconditions (TsnCsRequest): the session's customer takes the terms
     * (recorded as accepted; later sign-in replies say so) and gets their text. An unknown or
     * ended session is a 401; an HpId of another customer a 400.
     */
    private int termsAndConditions(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        Session s = sessions.get(text(request, "accessToken"));
        if (s == null || s.ended) {
            throw new Failure(401, "invalid_session", "Your session has expired. Please log in again.");
        }
        Object hpId = request.get("HpId");
        if (hpId != null && !hpId.equals(s.user.profile.get("HpId"))) {
            throw new Failure(400, "invalid_request", "HpId " + hpId + " is not the signed-in customer's");
        }
        s.user.acceptedTerms = true;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("message", "Terms and conditions accepted");
        body.put("malaichaTnC", terms);
        return send(ex, 200, body);
    }

    /** The login Data of a user: the seeded profile plus what the server knows of them. */
    private Map<String, Object> profile(User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        user.profile.forEach((k, v) -> data.put(String.valueOf(k), v));
        data.put("personalMsisdn", user.msisdn);
        data.put("customerHasAcceptedMalaichaTnC", user.acceptedTerms);
        data.put("malaichaTnC", terms);
        return data;
    }

    // ---- push notifications ----------------------------------------------------------------------

    /**
     * POST SARB/v4/register/fcm (RegisterFcmModel): records the device's FCM token for the customer
     * of the session named by loginKey (replacing their earlier one). An unknown or ended session is
     * a 401.
     */
    private int registerFcm(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        Session s = sessions.get(text(request, "loginKey"));
        if (s == null || s.ended) {
            throw new Failure(401, "invalid_session", "Your session has expired. Please log in again.");
        }
        s.user.fcmToken = text(request, "fcmToken");
        return send(ex, 200, Map.of("code", 200, "message", "FCM token registered for " + s.user.msisdn));
    }

    // ---- cart and vouchers ----

    /** A customer's cart: product id -> quantity, in the order the products were added. */
    private static final class Cart {
        final int id;
        final User user;
        final Map<String, Integer> lines = new LinkedHashMap<>();

        Cart(int id, User user) {
            this.id = id;
            this.user = user;
        }
    }

    /** The path with its variable segments as the Retrofit interfaces write them: {version}, numeric {id}s. */
    private static String route(String path) {
        return path.replaceFirst("^/api/[^/]+/malaicha/", "/api/{version}/malaicha/")
                .replaceFirst("^/[^/]+/shops/", "/{version}/shops/")
                .replaceAll("/[0-9][0-9,]*(?=/|$)", "/{id}");
    }

    /**
     * POST api/{version}/malaicha/global/carts (FetchCartRequest {reference, id}): with the id of a
     * cart, that cart priced with the active voucher whose code is reference (none when empty);
     * otherwise the cart of the customer whose HpId is reference, created empty on first use. The
     * cart becomes the open one, which the item calls (they name no customer) change.
     */
    private int fetchCart(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        String reference = String.valueOf(request.get("reference"));
        long id = request.get("id") instanceof Number n ? n.longValue() : 0;
        Cart cart = carts.values().stream().filter(c -> c.id == id).findFirst().orElse(null);
        Map<?, ?> voucher = null;
        if (cart != null) {
            voucher = vouchers.stream().map(v -> (Map<?, ?>) v).filter(v -> reference.equals(v.get("voucherCode"))
                    && String.valueOf(v.get("expiry")).compareTo(now()) > 0).findFirst().orElse(null);
            if (voucher == null && !reference.isEmpty()) throw new Failure(404, "not_found", "No active voucher " + reference);
            if (voucher != null && goods(cart) < number(voucher.get("minimumSpendValue"))) {
                throw new Failure(422, "voucher_not_applicable", "The cart is below the voucher's minimum spend");
            }
        } else {
            User user = users.values().stream().filter(u -> reference.equals(u.profile.get("HpId"))).findFirst()
                    .orElseThrow(() -> new Failure(404, "not_found", "No customer " + reference));
            cart = carts.computeIfAbsent(reference, k -> new Cart(9000 + carts.size() + 1, user));
        }
        openCart = cart;
        List<Object> products = new ArrayList<>();
        double shipping = 0;
        for (Map.Entry<String, Integer> line : cart.lines.entrySet()) {
            Map<String, Object> product = new LinkedHashMap<>();
            ((Map<?, ?>) cartCatalogue.get(line.getKey())).forEach((k, v) -> product.put(String.valueOf(k), v));
            product.put("id", Integer.parseInt(line.getKey()));
            product.put("productId", Integer.parseInt(line.getKey()));
            product.put("quantity", line.getValue());
            products.add(product);
            shipping += number(product.get("shippingCost")) * line.getValue();
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", cart.id);
        body.put("cartId", "CART-" + cart.id);
        body.put("currency", "ZAR");
        body.put("goodsTotal", goods(cart) - (voucher == null ? 0 : number(voucher.get("amount"))));
        body.put("shippingTotal", shipping);
        body.put("products", products);
        return send(ex, 200, Map.of("data", body));
    }

    /** The price of the cart's goods for its customer's group (prime or not) where a product has both prices. */
    private double goods(Cart cart) {
        boolean prime = String.valueOf(cart.user.profile.get("groupName")).toLowerCase().contains("prime");
        double total = 0;
        for (Map.Entry<String, Integer> line : cart.lines.entrySet()) {
            Map<?, ?> product = (Map<?, ?>) cartCatalogue.get(line.getKey());
            Object tier = product.get(prime ? "primeDetails" : "nonPrimeDetails");
            boolean tiered = product.get("primeDetails") != null && product.get("nonPrimeDetails") != null;
            total += number(tiered ? ((Map<?, ?>) tier).get("price") : product.get("price")) * line.getValue();
        }
        return total;
    }

    /**
     * POST api/{version}/malaicha/global/carts/products (AddToCartRequest): adds each item's
     * quantity to the open cart's line for its product (a new line when there is none), as far as
     * the product's stock goes. Errors are {errorCode, errorMessage}, as the app reads them here.
     */
    private int addToCart(HttpExchange ex, Map<?, ?> request) throws IOException {
        if (openCart == null) return cartError(ex, 404, "No cart is open");
        Object items = request.get("cartDetails");
        if (!(items instanceof List<?> list) || list.isEmpty()) return cartError(ex, 400, "No cart items");
        Map<String, Integer> added = new LinkedHashMap<>(openCart.lines);
        for (Object o : list) {
            Map<?, ?> item = (Map<?, ?>) o;
            String productId = String.valueOf(item.get("productId"));
            Map<?, ?> product = (Map<?, ?>) cartCatalogue.get(productId);
            int quantity = (int) number(item.get("quantity"));
            if (product == null) return cartError(ex, 404, "No product " + productId);
            if (quantity < 1) return cartError(ex, 400, "Quantity must be at least 1");
            int total = added.getOrDefault(productId, 0) + quantity;
            if (total > number(product.get("stock"))) {
                return cartError(ex, 400, "Only " + product.get("stock") + " " + product.get("name") + " in stock");
            }
            added.put(productId, total);
        }
        openCart.lines.putAll(added);
        return send(ex, 201, request);
    }

    /** PUT api/{version}/malaicha/global/carts/products/{itemId} (ExtendedCartItem): sets the open cart line's quantity. */
    private int updateCartItem(HttpExchange ex, Map<?, ?> request) throws IOException {
        String itemId = ex.getRequestURI().getPath().replaceAll(".*/", "");
        int quantity = (int) number(request.get("quantity"));
        if (openCart == null || !openCart.lines.containsKey(itemId)) return cartError(ex, 404, "No cart item " + itemId);
        if (quantity < 1) return cartError(ex, 400, "Quantity must be at least 1");
        openCart.lines.put(itemId, quantity);
        return send(ex, 200, Map.of("responseCode", "200", "responseDescripiton", "Cart item " + itemId + " updated"));
    }

    /** PATCH api/{version}/malaicha/global/carts/product/{cartItemIds} (ids comma-separated): removes those lines. */
    private int removeCartItems(HttpExchange ex) throws IOException {
        String ids = ex.getRequestURI().getPath().replaceAll(".*/", "");
        boolean removed = false;
        for (String id : ids.split(",")) {
            removed |= openCart != null && openCart.lines.remove(id) != null;
        }
        return removed ? send(ex, 200, null) : cartError(ex, 404, "No cart item " + ids);
    }

    /** GET {version}/shops/{shopId}/vouchers/active: the shop's vouchers not yet expired, with their days left as validity. */
    private int activeVouchers(HttpExchange ex) throws IOException {
        String shopId = ex.getRequestURI().getPath().replaceAll("^.*/shops/([0-9]+)/.*$", "$1");
        List<Object> active = new ArrayList<>();
        for (Object o : vouchers) {
            Map<?, ?> v = (Map<?, ?>) o;
            String expiry = String.valueOf(v.get("expiry"));
            if (!shopId.equals(String.valueOf(v.get("shopId"))) || expiry.compareTo(now()) <= 0) continue;
            Map<String, Object> voucher = new LinkedHashMap<>();
            v.forEach((k, value) -> voucher.put(String.valueOf(k), value));
            voucher.put("validity", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                    java.time.LocalDate.parse(expiry.substring(0, 10))));
            active.add(voucher);
        }
        return send(ex, 200, active);
    }

    /**
     * POST SARB/v4/limitcheck (CheckLimitRequest): whether reportedLocalAmount is within the
     * maximum amount of the country (countryId) for the session's customer; above it is a 400.
     */
    private int limitCheck(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        Session s = sessions.get(text(request, "accessToken"));
        if (s == null || s.ended) throw new Failure(401, "invalid_session", "Your session has expired. Please log in again.");
        if (!text(request, "HpId").equals(s.user.profile.get("HpId"))) {
            throw new Failure(400, "invalid_request", "HpId is not the signed-in customer's");
        }
        double amount = Double.parseDouble(text(request, "reportedLocalAmount"));
        String countryId = text(request, "countryId");
        Map<?, ?> country = ((List<?>) countryConfig.get("countryList")).stream().map(c -> (Map<?, ?>) c)
                .filter(c -> countryId.equals(String.valueOf(c.get("countryId")))).findFirst()
                .orElseThrow(() -> new Failure(400, "invalid_request", "No country " + countryId));
        double limit = number(country.get("maxAmount"));
        String message = String.format(java.util.Locale.US, "R%.2f is %s your limit of R%.2f", amount,
                amount > limit ? "above" : "within", limit);
        if (amount > limit) throw new Failure(400, "limit_exceeded", message);
        return send(ex, 200, Map.of("code", 200, "message", message));
    }

    private static int cartError(HttpExchange ex, int status, String message) throws IOException {
        return send(ex, status, Map.of("errorCode", status, "errorMessage", message));
    }

    private static double number(Object o) {
        return o instanceof Number n ? n.doubleValue() : 0;
    }

    private static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** A non-empty string member of a JSON request. */
    private static String text(Map<?, ?> request, String name) throws Failure {
        Object v = request.get(name);
        if (v == null || String.valueOf(v).isEmpty()) {
            throw new Failure(400, "invalid_request", "Missing " + name);
        }
        return String.valueOf(v);
    }


    private static String required(Map<String, String> f, String name) throws Failure {
        String v = f.get(name);
        if (v == null || v.isEmpty()) throw new Failure(400, "invalid_request", "Missing parameter " + name);
        return v;
    }

    private static Map<?, ?> jsonBody(HttpExchange ex) throws Failure, IOException {
        try (InputStream in = ex.getRequestBody()) {
            Object body = Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!(body instanceof Map)) throw new Failure(400, "invalid_request", "Expected a JSON object");
            return (Map<?, ?>) body;
        } catch (IllegalArgumentException e) {
            throw new Failure(400, "invalid_request", "Malformed JSON: " + e.getMessage());
        }
    }

    private static Map<String, String> form(HttpExchange ex) throws Failure, IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            throw new Failure(400, "invalid_request", "Expected application/x-www-form-urlencoded");
        }
        Map<String, String> f = new HashMap<>();
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String part : body.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            f.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return f;
    }

    /** Sends body as JSON, or no body when it is null. Returns the status. */
    private static int send(HttpExchange ex, int status, Object body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = Json.write(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
        return status;
    }

    private static String readSeed() throws IOException {
        try (InputStream in = ServerStandIn.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not on the classpath");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
