/*
 * A stand-in for the app's REST backend, which cannot be had. It serves, on 127.0.0.1 only, the
 * endpoints the app's Retrofit interfaces call (one section below for each area: sign-in, push
 * notifications, call-back requests, Prime, recipients, the shop's catalogue, home and store, self
 * sign-up, its full profile and documents, cart and vouchers, checkout with the recipients'
 * addresses, order history...), keeps its state
 * (users, OTPs, sessions and what the app records, such as each customer's orders) in memory, seeds
 * it from seed.json on the classpath, and computes every answer from the request and that state.
 * An OTP it issues is printed on the console ("OTP for MSISDN: NNNNNN"), as a text message would
 * carry it, and so is a new PIN. Run alone: java -cp target/classes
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
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        final String msisdn;
        String pin; // a PIN reset replaces it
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
    private final List<Map<String, Object>> callBackRequests = new ArrayList<>(); // oldest first
    private final List<?> identityDocuments; // {msisdn, idType, idNumber}: whose ID document is whose
    private final Map<String, String> documentClients = new HashMap<>(); // clientId -> clientSecret
    private final Map<String, Long> documentTokens = new HashMap<>(); // access token -> expiry (millis)
    private final Map<String, Map<String, String>> documents = new HashMap<>(); // HgId -> LocalImageId -> file name
    private final Map<?, ?> primeGroup; // the profile values (groupId, groupName) of the Prime group
    private final Map<?, ?> catalogue; // categories and products (with their stock per warehouse)
    private final Map<?, ?> accounts, fxRates, homeSections; // msisdn -> account; from -> to -> rate; country -> cards
    private final List<?> collectionPoints;
    private int lastOfferId;
    private Map<?, ?> cartCollectionPoint; // the point the cart was last moved to
    private final Map<String, String> kycOtps = new HashMap<>();            // msisdn -> OTP to sign up
    private final Set<String> kycVerified = new HashSet<>();                // msisdns whose OTP matched
    private final Map<String, Map<?, ?>> kycCustomers = new LinkedHashMap<>(); // HgId -> customer
    private final Map<?, ?> cartCatalogue; // product id (as text) -> product
    private final List<?> vouchers;
    private final Map<String, Cart> carts = new HashMap<>(); // HpId -> cart
    private Cart openCart; // the cart the item calls change
    private final Map<String, List<Map<String, Object>>> orders = new HashMap<>(); // msisdn -> orders, each with its transaction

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
        identityDocuments = (List<?>) seed.get("identityDocuments");
        for (Object o : (List<?>) seed.get("documentApiClients")) {
            documentClients.put((String) ((Map<?, ?>) o).get("clientId"), (String) ((Map<?, ?>) o).get("clientSecret"));
        }
        primeGroup = (Map<?, ?>) seed.get("primeGroup");
        catalogue = (Map<?, ?>) seed.get("catalogue");
        accounts = (Map<?, ?>) seed.get("customerAccounts");
        fxRates = (Map<?, ?>) seed.get("fxRates");
        homeSections = (Map<?, ?>) seed.get("homeSections");
        collectionPoints = (List<?>) seed.get("collectionPoints");
        cartCatalogue = (Map<?, ?>) seed.get("cartCatalogue");
        vouchers = (List<?>) seed.get("vouchers");
        ((Map<?, ?>) seed.get("orders")).forEach((msisdn, list) -> {
            List<Map<String, Object>> own = orders.computeIfAbsent((String) msisdn, k -> new ArrayList<>());
            for (Object o : (List<?>) list) own.add(new LinkedHashMap<>((Map<String, Object>) o));
        });
        shippingMethods = (List<?>) seed.get("shippingMethods");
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
                    case "/SARB/v4/requestcallback" -> requestCallBack(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/resetpin" -> resetPin(ex, jsonBody(only("POST", ex)));
                    case "/hellopaisaapps/public/oauth/token" -> documentToken(ex, query(only("POST", ex)));
                    case "/hellopaisaapps/public/api/customerapp/reuploadcustomerdoc" ->
                            reuploadDocument(ex, multipart(only("POST", ex)));
                    case "/prime/api/v1/opt_prime" -> optPrime(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/getbeneficiaries" -> beneficiaries(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/addbeneficiary" -> addBeneficiary(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/deletebeneficiary" -> deleteBeneficiary(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/getcustomerinfov2" -> customerInfo(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/getoffer" -> offer(ex, jsonBody(only("POST", ex)));
                    case "/api/v2/home/section" -> homeSections(only("GET", ex), query(ex));
                    case "/api/{version}/malaicha/collectionpoint/stores" -> stores(only("GET", ex), query(ex));
                    case "/api/{version}/malaicha/collectionpoint/deliverytime" -> deliveryTime(only("GET", ex), query(ex));
                    case "/hellopaisaapps/public/api/customerapp/ficaultralitekycgenerateotp" -> kycOtp(ex, jsonBody(authorized(only("POST", ex))));
                    case "/hellopaisaapps/public/api/customerapp/kycverifyotp" -> kycVerifyOtp(ex, jsonBody(authorized(only("POST", ex))));
                    case "/hellopaisaapps/public/api/customerapp/ficaultraliteselfkyc/tnc" -> kycTerms(authorized(only("GET", ex)));
                    case "/hellopaisaapps/public/api/customerapp/ficaultraliteselfkyc" -> kycCustomer(ex, jsonBody(authorized(only("POST", ex))));
                    case "/hellopaisaapps/public/api/customerapp/createcustomer" -> fullProfile(ex, jsonBody(authorized(only("POST", ex))));
                    case "/hellopaisaapps/public/api/customerapp/uploadcustomerdoc" -> customerDocument(ex, multipart(authorized(only("POST", ex))));
                    case "/api/{version}/malaicha/global/carts" -> fetchCart(ex, jsonBody(only("POST", ex)));
                    case "/api/{version}/malaicha/global/carts/products" -> addToCart(ex, jsonBody(only("POST", ex)));
                    case "/api/{version}/malaicha/global/carts/products/{id}" -> updateCartItem(ex, jsonBody(only("PUT", ex)));
                    case "/api/{version}/malaicha/global/carts/product/{id}" -> removeCartItems(only("PATCH", ex));
                    case "/{version}/shops/{id}/vouchers/active" -> activeVouchers(only("GET", ex));
                    case "/SARB/v4/limitcheck" -> limitCheck(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/gettransactions" -> transactions(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/getpaymentlink" -> paymentLink(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/transaction/cancel" -> cancelOrder(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/addtransaction" -> addTransaction(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/gettransaction" -> getTransaction(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/getshippingmethods" -> shippingMethods(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/getbeneficiaryaddressv2" -> beneficiaryAddresses(ex, jsonBody(only("POST", ex)));
                    case "/SARB/v4/beneficiaryaddressv2" -> addBeneficiaryAddress(ex, jsonBody(only("POST", ex)));
                    default -> {
                        Matcher cart = CART_COLLECTION_POINT.matcher(path);
                        if (cart.matches()) yield changeCollectionPoint(only("PATCH", ex), cart.group(1), query(ex));
                        Matcher order = ORDER_PATHS.matcher(path);
                        if (order.matches()) yield orderPaths(ex, order, path);
                        yield catalogue(ex, path);
                    }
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

    // ---- call back ----------------------------------------------------------------------------

    /**
     * POST SARB/v4/requestcallback (ResetPinAndRegisterCallBackRequest): holds the request (its
     * type, msisdn, UDID and appChannel) for the call centre and answers {"code":200,"message"}.
     * The msisdn must be a national cellphone number (0 and nine more digits); else a 400.
     */
    private int requestCallBack(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        String msisdn = text(request, "msisdn");
        text(request, "request");
        if (!msisdn.matches("0\\d{9}")) {
            throw new Failure(400, "invalid_msisdn", msisdn + " is not a valid cellphone number.");
        }
        Map<String, Object> held = new LinkedHashMap<>();
        request.forEach((k, v) -> held.put(String.valueOf(k), v));
        callBackRequests.add(held);
        return send(ex, 200, Map.of("code", 200, "message", "We will call you back on " + msisdn + "."));
    }

    /** The call-back requests held so far, oldest first. */
    public synchronized List<Map<String, Object>> callBackRequests() {
        return List.copyOf(callBackRequests);
    }

    // ---- forgot PIN and document re-upload ----

    /**
     * POST SARB/v4/resetpin (ResetPinRequest): the customer whose ID document (type and number) it
     * names gets a new PIN, printed as the text message would carry it. No such document is a 404.
     */
    private int resetPin(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        String idType = text(request, "idType");
        String idNumber = text(request, "idNumber").toUpperCase();
        for (Object o : identityDocuments) {
            Map<?, ?> doc = (Map<?, ?>) o;
            if (idType.equals(doc.get("idType")) && idNumber.equals(doc.get("idNumber"))) {
                User user = users.get((String) doc.get("msisdn"));
                user.pin = String.format("%05d", random.nextInt(100_000));
                System.out.println("New PIN for " + user.msisdn + ": " + user.pin);
                return send(ex, 200, Map.of("code", 200,
                        "message", "Your PIN has been reset. Your new PIN has been sent to your cellphone."));
            }
        }
        throw new Failure(404, "unknown_document", "No customer is registered with this ID document.");
    }

    /** POST hellopaisaapps/public/oauth/token?grant_type=client_credentials&client_id&client_secret. */
    private int documentToken(HttpExchange ex, Map<String, String> q) throws Failure, IOException {
        if (!"client_credentials".equals(q.get("grant_type"))) {
            throw new Failure(400, "unsupported_grant_type", "Unsupported grant_type " + q.get("grant_type"));
        }
        String secret = documentClients.get(required(q, "client_id"));
        if (secret == null || !secret.equals(q.get("client_secret"))) {
            throw new Failure(403, "invalid_client", "Unknown client or wrong secret");
        }
        String token = UUID.randomUUID().toString();
        documentTokens.put(token, System.currentTimeMillis() + tokenLifetimeSeconds * 1000);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", token);
        body.put("token_type", "Bearer");
        body.put("expires_in", tokenLifetimeSeconds);
        return send(ex, 200, body);
    }

    /**
     * POST hellopaisaapps/public/api/customerapp/reuploadcustomerdoc (multipart, a document token):
     * keeps the image under the customer's HgId and LocalImageId (a retry replaces it). The
     * customer's status is 8 once as many documents are kept as NoOfIdDocsCaptured says, else 11.
     */
    private int reuploadDocument(HttpExchange ex, Map<String, Object> parts) throws Failure, IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Long expiry = auth == null || !auth.startsWith("Bearer ") ? null : documentTokens.get(auth.substring(7));
        if (expiry == null || expiry < System.currentTimeMillis()) {
            throw new Failure(403, "invalid_token", "Missing, unknown or expired access token");
        }
        if (!(parts.get("image_file") instanceof Part image)) {
            throw new Failure(400, "invalid_request", "Missing image_file");
        }
        String hgId = required(strings(parts), "HgId");
        String imageId = required(strings(parts), "LocalImageId");
        int captured = Integer.parseInt(required(strings(parts), "NoOfIdDocsCaptured"));
        if (users.values().stream().noneMatch(u -> hgId.equals(u.profile.get("HgId")))) {
            throw new Failure(404, "unknown_customer", "No customer with HgId " + hgId);
        }
        Map<String, String> kept = documents.computeIfAbsent(hgId, k -> new LinkedHashMap<>());
        kept.put(imageId, image.fileName());
        System.out.println("Document " + imageId + " of " + hgId + ": " + image.fileName() + " (" + image.data().length + " bytes)");
        boolean complete = kept.size() >= captured;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("HgId", hgId);
        body.put("ResponseCode", 0);
        body.put("ResponseDetail", "Document received");
        body.put("CustomerStatus", complete ? 8 : 11);
        body.put("IsCustomerProfileCompleted", complete ? 1 : 0);
        body.put("LocalImageId", imageId);
        body.put("ImageName", image.fileName());
        return send(ex, 200, body);
    }

    /** A file part of a multipart request. */
    private record Part(String fileName, byte[] data) {
    }

    /** The text parts of a multipart request. */
    private static Map<String, String> strings(Map<String, Object> parts) {
        Map<String, String> s = new HashMap<>();
        parts.forEach((k, v) -> { if (v instanceof String text) s.put(k, text); });
        return s;
    }

    /**
     * The parts of a multipart/form-data body: a file part as a Part, any other as its text (a
     * JSON-typed part, as Retrofit's converters send strings, decoded).
     */
    private static Map<String, Object> multipart(HttpExchange ex) throws Failure, IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0 || !type.startsWith("multipart/form-data")) {
            throw new Failure(400, "invalid_request", "Expected multipart/form-data");
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        // ISO-8859-1 keeps one char per byte, so positions in the text are positions in the body.
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + type.substring(at + 9).replace("\"", "");
        Map<String, Object> parts = new HashMap<>();
        for (int start = raw.indexOf(delimiter); start >= 0; ) {
            int headersStart = start + delimiter.length() + 2;
            int next = raw.indexOf("\r\n" + delimiter, headersStart);
            if (next < 0) break;
            int split = raw.indexOf("\r\n\r\n", headersStart);
            String headers = raw.substring(headersStart, split);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            byte[] content = Arrays.copyOfRange(body, split + 4, next);
            if (name.find()) {
                String text = new String(content, StandardCharsets.UTF_8);
                parts.put(name.group(1), file.find() ? new Part(file.group(1), content)
                        : headers.toLowerCase().contains("application/json") ? String.valueOf(Json.parse(text)) : text);
            }
            start = next + 2;
        }
        return parts;
    }

    // ---- Prime ---------------------------------------------------------------------------------

    /**
     * POST prime/api/v1/opt_prime (PrimeRequestModel): moves the msisdn's customer into the Prime
     * group (their next sign-in replies carry it) and answers the description the app shows. The
     * customer must be signed in (else 401); an unknown msisdn is a 404.
     */
    @SuppressWarnings("unchecked")
    private int optPrime(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        User user = users.get(text(request, "msisdn"));
        if (user == null) {
            throw new Failure(404, "not_found", "No customer with this number");
        }
        if (user.session == null || user.session.ended) {
            throw new Failure(401, "invalid_session", "Your session has expired. Please log in again.");
        }
        ((Map<Object, Object>) user.profile).putAll(primeGroup);
        String name = request.get("full_name") == null ? "" : " " + request.get("full_name");
        return send(ex, 200, Map.of("description", "Welcome to " + primeGroup.get("groupName") + name
                + "! Prime prices apply to your orders from your next sign-in."));
    }

    // ---- recipients ----------------------------------------------------------------------------

    private final Map<User, List<Map<String, Object>>> recipients = new HashMap<>(); // customer -> recipients
    private int lastRecipientId;

    /** POST SARB/v4/getbeneficiaries (GetBeneficiariesRequestModel): the session customer's recipients. */
    private int beneficiaries(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        List<Map<String, Object>> list = recipients.getOrDefault(sessionUser(request), List.of());
        return send(ex, 200, Map.of("code", 200, "message", list.size() + " recipient(s)", "data", list));
    }

    /**
     * POST SARB/v4/addbeneficiary (AddRecipientRequestModel): adds a recipient with a new
     * helloPaisaBeneficiaryId to the session customer's; a missing name or number is a 400.
     */
    private int addBeneficiary(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        User user = sessionUser(request);
        Map<String, Object> recipient = new LinkedHashMap<>();
        recipient.put("helloPaisaBeneficiaryId", ++lastRecipientId);
        recipient.put("firstName", text(request, "beneficiaryFirstName").trim());
        recipient.put("lastName", text(request, "beneficiaryLastName").trim());
        recipient.put("name", recipient.get("firstName") + " " + recipient.get("lastName"));
        recipient.put("msisdn", text(request, "beneficiaryMsisdn").trim());
        recipient.put("favourite", false);
        recipients.computeIfAbsent(user, u -> new ArrayList<>()).add(recipient);
        return send(ex, 200, Map.of("code", 200, "message", "Recipient added",
                "data", Map.of("helloPaisaBeneficiaryId", lastRecipientId)));
    }

    /** POST SARB/v4/deletebeneficiary (DeleteRecipientRequestModel): removes one of the customer's recipients. */
    private int deleteBeneficiary(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        String id = text(request, "helloPaisaBeneficiaryId");
        List<Map<String, Object>> list = recipients.getOrDefault(sessionUser(request), new ArrayList<>());
        if (!list.removeIf(r -> String.valueOf(r.get("helloPaisaBeneficiaryId")).equals(id))) {
            throw new Failure(400, "invalid_request", "You have no recipient " + id);
        }
        return send(ex, 200, Map.of("code", 200, "message", "Recipient deleted"));
    }

    // ---- catalogue -----------------------------------------------------------------------------

    private static final Pattern CATALOGUE = Pattern.compile(
            "/api/[^/]+/malaicha/global/(?:catalogue/(category|product|v2/category/(\\d+)/products)|search/find/(.*))");

    /** The GET endpoints under api/{store}/malaicha/global/ (the store is not checked); else 404. */
    private int catalogue(HttpExchange ex, String path) throws Failure, IOException {
        Matcher m = CATALOGUE.matcher(path);
        if (!m.matches()) throw new Failure(404, "not_found", "No endpoint " + ex.getRequestMethod() + " " + path);
        Map<String, String> q = query(only("GET", ex));
        if (m.group(3) != null) return search(ex, m.group(3), q);
        if (m.group(2) != null) return categoryProducts(ex, Integer.parseInt(m.group(2)), q);
        if (m.group(1).equals("category")) return categories(ex, q.getOrDefault("search", ""));
        return productsById(ex, q);
    }

    /** catalogue/category?search=TYPES: the categories offered for any of those (comma-separated) shopping types (all when empty). */
    private int categories(HttpExchange ex, String type) throws IOException {
        List<Object> rows = new ArrayList<>();
        for (Object o : (List<?>) catalogue.get("categories")) {
            List<?> types = (List<?>) ((Map<?, ?>) o).get("types");
            if (type.isEmpty() || Arrays.stream(type.split(",")).anyMatch(types::contains)) rows.add(o);
        }
        return send(ex, 200, rows);
    }

    /**
     * catalogue/v2/category/{id}/products?pageNo&pageSize&sortBy&warehouseId: page pageNo (from 0)
     * of the category's products by name (sortBy asc or desc), with the category's total count.
     */
    private int categoryProducts(HttpExchange ex, int categoryId, Map<String, String> q) throws Failure, IOException {
        List<Map<?, ?>> rows = new ArrayList<>();
        for (Object o : (List<?>) catalogue.get("products")) {
            if (((Number) ((Map<?, ?>) o).get("categoryId")).intValue() == categoryId) rows.add((Map<?, ?>) o);
        }
        rows.sort(Comparator.comparing(p -> String.valueOf(p.get("name"))));
        if ("desc".equalsIgnoreCase(q.get("sortBy"))) Collections.reverse(rows);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("products", page(rows, number(q, "pageNo"), number(q, "pageSize"), number(q, "warehouseId")));
        data.put("totalCount", rows.size());
        return send(ex, 200, Map.of("data", data));
    }

    /** catalogue/product?ids=ID&warehouseId: the product (a list of one, or none) with its stock there. */
    private int productsById(HttpExchange ex, Map<String, String> q) throws Failure, IOException {
        int id = number(q, "ids");
        List<Map<?, ?>> rows = new ArrayList<>();
        for (Object o : (List<?>) catalogue.get("products")) {
            if (((Number) ((Map<?, ?>) o).get("id")).intValue() == id) rows.add((Map<?, ?>) o);
        }
        return send(ex, 200, page(rows, 0, rows.size(), number(q, "warehouseId")));
    }

    /**
     * search/find/{keywords}?pageNo&size&collectionCity: page pageNo (from 0) of the products whose
     * name, title or description holds the keywords (any case); none, or no keywords, gives status
     * code "404".
     */
    private int search(HttpExchange ex, String keywords, Map<String, String> q) throws Failure, IOException {
        String k = keywords.trim().toLowerCase();
        List<Map<?, ?>> rows = new ArrayList<>();
        for (Object o : (List<?>) catalogue.get("products")) {
            Map<?, ?> p = (Map<?, ?>) o;
            String text = (p.get("name") + " " + p.get("title") + " " + p.get("description")).toLowerCase();
            if (!k.isEmpty() && text.contains(k)) rows.add(p);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        if (rows.isEmpty()) {
            body.put("status", Map.of("code", "404", "message", "No products match " + keywords));
        } else {
            body.put("data", Map.of("products", page(rows, number(q, "pageNo"), number(q, "size"), number(q, "collectionCity"))));
            body.put("status", Map.of("code", "200", "message", "Success"));
        }
        return send(ex, 200, body);
    }

    /**
     * Rows pageNo*size up to size of them, each with its stock in the warehouse (stockAvailable)
     * and available when that stock is above 0.
     */
    private static List<Object> page(List<Map<?, ?>> rows, int pageNo, int size, int warehouseId) {
        List<Object> page = new ArrayList<>();
        for (int i = pageNo * size; i < Math.min(rows.size(), (pageNo + 1) * size); i++) {
            Map<String, Object> p = new LinkedHashMap<>();
            rows.get(i).forEach((k, v) -> p.put(String.valueOf(k), v));
            Object stock = ((Map<?, ?>) p.remove("stock")).get(String.valueOf(warehouseId));
            int quantity = stock == null ? 0 : ((Number) stock).intValue();
            p.put("stockAvailable", List.of(Map.of("quantity", quantity)));
            p.put("isAvailable", quantity > 0);
            page.add(p);
        }
        return page;
    }

    /** A whole-number query parameter. */
    private static int number(Map<String, String> q, String name) throws Failure {
        try {
            return Integer.parseInt(q.get(name));
        } catch (NumberFormatException e) {
            throw new Failure(400, "invalid_request", "Missing or bad parameter " + name);
        }
    }

    // ---- home and store ----

    private static final Pattern CART_COLLECTION_POINT =
            Pattern.compile("/api/[^/]+/malaicha/global/carts/collectionPoint/([^/]+)");

    /** The decoded parameters of a request's query string. */
    private static Map<String, String> query(HttpExchange ex) {
        return pairs(ex.getRequestURI().getRawQuery());
    }

    /** The signed-in user of a request's accessToken (401 when unknown or ended); a given HpId must be theirs. */
    private User sessionUser(Map<?, ?> request) throws Failure {
        Session s = sessions.get(String.valueOf(request.get("accessToken")));
        if (s == null || s.ended) {
            throw new Failure(401, "invalid_session", "Your session has expired. Please log in again.");
        }
        Object hpId = request.get("HpId");
        if (hpId != null && !hpId.equals(s.user.profile.get("HpId"))) {
            throw new Failure(400, "invalid_request", "HpId " + hpId + " is not the signed-in customer's");
        }
        return s.user;
    }

    /**
     * POST SARB/v4/getcustomerinfov2: the session customer's balance, daily limit left (limit less
     * what they spent today), group, currency and last orders (their account's, each with its order's
     * transaction).
     */
    private int customerInfo(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        User user = sessionUser(request);
        Map<?, ?> account = (Map<?, ?>) accounts.get(user.msisdn);
        double left = ((Number) account.get("dailyLimit")).doubleValue() - ((Number) account.get("spentToday")).doubleValue();
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : List.of("HpId", "externalCustomerId", "groupId", "groupName", "currencyCode", "currencyId", "isBankingCustomer")) {
            data.put(k, user.profile.get(k));
        }
        data.put("customerBankBalance", account.get("customerBankBalance"));
        data.put("customerDailyRemainingAmount", String.format(Locale.ROOT, "%.2f", Math.max(left, 0)));
        List<Object> last = new ArrayList<>();
        for (Object o : (List<?>) account.get("lastMalaichaTransaction")) {
            // the card's entry names one of the customer's orders: it is that order's transaction
            Map<String, Object> transaction = transactionView(order("orderNumber", text((Map<?, ?>) o, "orderNumber")));
            ((Map<?, ?>) o).forEach((k, v) -> transaction.put((String) k, v));
            last.add(transaction);
        }
        data.put("lastMalaichaTransaction", last);
        return send(ex, 200, Map.of("code", 200, "data", data));
    }

    /**
     * POST SARB/v4/getoffer: a new offer at the seeded rate from fromValue to toValue, valid 30
     * minutes, with the customer's balance (their wallet).
     */
    private int offer(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        User user = sessionUser(request);
        String from = text(request, "fromValue"), to = text(request, "toValue");
        Object rate = fxRates.get(from) instanceof Map<?, ?> rates ? rates.get(to) : null;
        if (rate == null) throw new Failure(400, "no_offer", "No offer from " + from + " to " + to);
        Map<String, Object> fx = new LinkedHashMap<>();
        fx.put("OfferId", ++lastOfferId);
        issuedOffers.put(lastOfferId, user);
        fx.put("Rate", rate);
        fx.put("ExpiryDate", LocalDateTime.now().plusMinutes(30).withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        fx.put("isMalaicha", true);
        Object balance = ((Map<?, ?>) accounts.get(user.msisdn)).get("customerBankBalance");
        return send(ex, 200, Map.of("code", 200, "message", "Offer " + from + " to " + to,
                "data", Map.of("FXServiceResponse", fx, "customerBalance", balance)));
    }

    /** GET api/v2/home/section?platform=malaicha_android_app_CC: the sections of country CC. */
    private int homeSections(HttpExchange ex, Map<String, String> query) throws Failure, IOException {
        String platform = query.getOrDefault("platform", "");
        String prefix = "malaicha_android_app_";
        Object cards = platform.startsWith(prefix) ? homeSections.get(platform.substring(prefix.length())) : null;
        if (cards == null) throw new Failure(404, "not_found", "No home sections for " + platform);
        return send(ex, 200, cards);
    }

    /** GET collectionpoint/stores: every collection point, or those serving a shopping type (types). */
    private int stores(HttpExchange ex, Map<String, String> query) throws IOException {
        String type = query.getOrDefault("types", "");
        List<Object> points = new ArrayList<>();
        for (Object o : collectionPoints) {
            if (type.isEmpty() || ((List<?>) ((Map<?, ?>) o).get("types")).contains(type)) points.add(o);
        }
        return send(ex, 200, Map.of("data", Map.of("collectionPoints", points),
                "result", Map.of("code", 200, "message", points.size() + " collection points")));
    }

    /** A seeded collection point by id (404 when there is none). */
    private Map<?, ?> collectionPoint(String id) throws Failure {
        for (Object o : collectionPoints) {
            Map<?, ?> p = (Map<?, ?>) o;
            if (String.valueOf(p.get("collectionPointId")).equals(id)) return p;
        }
        throw new Failure(404, "not_found", "No collection point " + id);
    }

    /** GET collectionpoint/deliverytime?collectionPointId=N: the point's delivery time as the status message. */
    private int deliveryTime(HttpExchange ex, Map<String, String> query) throws Failure, IOException {
        Map<?, ?> point = collectionPoint(query.get("collectionPointId"));
        return send(ex, 200, Map.of("status", Map.of("code", "200", "message", point.get("deliveryTime"))));
    }

    /** PATCH carts/collectionPoint/{id}?warehouseId=W: moves the cart to that point, whose warehouse must be W. */
    private int changeCollectionPoint(HttpExchange ex, String id, Map<String, String> query) throws Failure, IOException {
        Map<?, ?> point = collectionPoint(id);
        String warehouse = query.get("warehouseId");
        if (!String.valueOf(point.get("warehouse_id")).equals(warehouse)) {
            throw new Failure(400, "invalid_request", "Warehouse " + warehouse + " is not collection point " + id + "'s");
        }
        cartCollectionPoint = point;
        return send(ex, 200, Map.of("responseCode", "200",
                "responseDescripition", "Cart moved to " + cartCollectionPoint.get("collectionCenterName")));
    }

    // ---- self sign-up --------------------------------------------------------------------------

    /** The KYC calls need "Authorization: Bearer TOKEN" with a live token of the oauth endpoint. */
    private HttpExchange authorized(HttpExchange ex) throws Failure {
        String header = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        Long expiry = documentTokens.get(header.startsWith("Bearer ") ? header.substring(7) : "");
        if (expiry == null || expiry < System.currentTimeMillis()) throw new Failure(401, "invalid_token", "Invalid or expired access token");
        return ex;
    }

    /** POST ficaultralitekycgenerateotp (SendOtpRequest): a fresh OTP for the msisdn, printed. */
    private int kycOtp(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        String msisdn = text(request, "msisdn");
        text(request, "idNumber");
        text(request, "idType");
        String code = String.format("%06d", random.nextInt(1_000_000));
        kycOtps.put(msisdn, code);
        kycVerified.remove(msisdn);
        System.out.println("OTP for " + msisdn + ": " + code);
        return send(ex, 200, Map.of("responseCode", 0, "responseDetail", "OTP sent to " + msisdn));
    }

    /** POST kycverifyotp (VerifyOtpRequest): the msisdn's last OTP, used up once it matches. */
    private int kycVerifyOtp(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        String msisdn = text(request, "msisdn");
        String issued = kycOtps.get(msisdn);
        if (issued == null) throw new Failure(400, "no_otp", "No OTP was sent to " + msisdn + ". Please resend it.");
        if (!issued.equals(text(request, "otp"))) throw new Failure(400, "invalid_otp", "Incorrect OTP. Please try again.");
        kycOtps.remove(msisdn);
        kycVerified.add(msisdn);
        return send(ex, 200, Map.of("ResponseCode", 0, "ResponseDetail", "OTP verified"));
    }

    /** GET ficaultraliteselfkyc/tnc (header id-type: fica-lite-ultra): the sign-up's terms. */
    private int kycTerms(HttpExchange ex) throws Failure, IOException {
        String idType = ex.getRequestHeaders().getFirst("id-type");
        if (!"fica-lite-ultra".equals(idType)) throw new Failure(400, "invalid_request", "No terms for id-type " + idType);
        return send(ex, 200, Map.of("ResponseCode", 0, "tnc", terms));
    }

    /**
     * POST ficaultraliteselfkyc (UltraligthCustomerRequest): creates and keeps the customer of an
     * OTP-verified msisdn; a cell number or ID number that already has an account is refused.
     */
    private int kycCustomer(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        String msisdn = text(request, "customerMsisdn");
        String idNumber = text(request, "customerIdnumber");
        text(request, "customerName");
        text(request, "customerSurname");
        if (!kycVerified.contains(msisdn)) {
            throw new Failure(400, "not_verified", "The cell number " + msisdn + " has not been verified.");
        }
        for (Map<?, ?> c : kycCustomers.values()) {
            if (msisdn.equals(c.get("customerMsisdn")) || idNumber.equals(c.get("customerIdnumber"))) {
                throw new Failure(409, "exists", "An account with this cell number or ID number already exists.");
            }
        }
        if (users.containsKey(msisdn)) throw new Failure(409, "exists", "An account with this cell number already exists.");
        // after the highest seeded HgId: a new customer's documents are never filed under a seed's
        int seeded = users.values().stream()
                .mapToInt(u -> Integer.parseInt(String.valueOf(u.profile.get("HgId")).substring(2))).max().orElse(100000);
        String hgId = "HG" + (seeded + 1 + kycCustomers.size());
        kycCustomers.put(hgId, request);
        kycVerified.remove(msisdn);
        return send(ex, 200, Map.of("HgId", hgId, "ResponseCode", 0, "ResponseDetail", "Customer created"));
    }

    // ---- cart and vouchers ----

    /** A customer's cart: product id -> quantity, in the order the products were added. */
    private static final class Cart {
        final int id;
        final User user;
        final Map<String, Integer> lines = new LinkedHashMap<>();
        int warehouseId; // where its shop products were last added from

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
            cartProduct(line.getKey(), cart.warehouseId).forEach((k, v) -> product.put(String.valueOf(k), v));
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
            Map<?, ?> product = cartProduct(line.getKey(), cart.warehouseId);
            Object tier = product.get(prime ? "primeDetails" : "nonPrimeDetails");
            boolean tiered = product.get("primeDetails") != null && product.get("nonPrimeDetails") != null;
            total += number(tiered ? ((Map<?, ?>) tier).get("price") : product.get("price")) * line.getValue();
        }
        return total;
    }

    /**
     * POST api/{version}/malaicha/global/carts/products (AddToCartRequest): adds each item's
     * quantity to the open cart's line for its product (a new line when there is none), as far as
     * the product's stock goes (a shop product's in the item's warehouse_id). Errors are {errorCode, errorMessage}, as the app reads them here.
     */
    private int addToCart(HttpExchange ex, Map<?, ?> request) throws IOException {
        if (openCart == null) return cartError(ex, 404, "No cart is open");
        Object items = request.get("cartDetails");
        if (!(items instanceof List<?> list) || list.isEmpty()) return cartError(ex, 400, "No cart items");
        Map<String, Integer> added = new LinkedHashMap<>(openCart.lines);
        for (Object o : list) {
            Map<?, ?> item = (Map<?, ?>) o;
            String productId = String.valueOf(item.get("productId"));
            Map<?, ?> product = cartProduct(productId, (int) number(item.get("warehouse_id")));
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
        openCart.warehouseId = (int) number(((Map<?, ?>) list.get(list.size() - 1)).get("warehouse_id"));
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

    /**
     * A product the cart can hold: its own seed entry, else the shop catalogue's product with the
     * price as a number and its stock in the given warehouse; null when neither has the id.
     */
    private Map<?, ?> cartProduct(String id, int warehouseId) {
        if (cartCatalogue.containsKey(id)) return (Map<?, ?>) cartCatalogue.get(id);
        for (Object o : (List<?>) catalogue.get("products")) {
            Map<?, ?> p = (Map<?, ?>) o;
            if (!id.equals(String.valueOf(((Number) p.get("id")).intValue()))) continue;
            Map<String, Object> product = new LinkedHashMap<>();
            p.forEach((k, v) -> product.put(String.valueOf(k), v));
            product.put("price", Double.parseDouble(String.valueOf(p.get("price"))));
            Object stock = ((Map<?, ?>) p.get("stock")).get(String.valueOf(warehouseId));
            product.put("stock", stock == null ? 0 : stock);
            return product;
        }
        return null;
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

    // ---- order history ----

    private static final Pattern ORDER_PATHS =
            Pattern.compile("/api/[^/]*/malaicha/global/(?:orders(?:/([^/]+))?|carts/history|carts/([^/]+)/reorder)");

    /**
     * GET api/{version}/malaicha/global/orders (the customer of the bearer token's session, a page
     * of pageSize from pageNo 0, newest first unless sort=ASC), .../orders/{orderNumber} and
     * .../carts/history?orderId (the order's products); POST .../carts/{orderNumber}/reorder.
     */
    private int orderPaths(HttpExchange ex, Matcher m, String path) throws Failure, IOException {
        if (m.group(2) != null) return reorder(only("POST", ex), order("orderNumber", m.group(2)));
        Map<String, String> q = query(only("GET", ex));
        if (path.endsWith("/carts/history")) {
            Map<String, Object> order = order("orderNumber", required(q, "orderId"));
            Map<String, Object> cart = new LinkedHashMap<>();
            cart.put("cartId", "CART-" + order.get("orderNumber"));
            cart.put("totalProductPrice", productTotal(order));
            cart.put("totalShipmentPrice", order.get("shippingCharge"));
            cart.put("cartDetails", order.get("items"));
            return send(ex, 200, Map.of("data", cart));
        }
        if (m.group(1) != null) return send(ex, 200, Map.of("data", orderView(order("orderNumber", m.group(1)))));
        String header = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        User user = sessionUser(Map.of("accessToken", header.startsWith("Bearer ") ? header.substring(7) : ""));
        int size = Integer.parseInt(required(q, "pageSize"));
        int from = Integer.parseInt(required(q, "pageNo")) * size;
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> o : newestFirst(user, "ASC".equals(q.get("sort")))) page.add(orderView(o));
        return send(ex, 200, Map.of("data", Map.of("orders", page.subList(Math.min(from, page.size()), Math.min(from + size, page.size())))));
    }

    /**
     * Adds the order's products to its customer's cart (made on first use, as fetching it would),
     * answering the cart and the order's collection point (changed when the cart was last moved to
     * another one).
     */
    private int reorder(HttpExchange ex, Map<String, Object> order) throws Failure, IOException {
        String msisdn = orders.entrySet().stream().filter(e -> e.getValue().contains(order)).findFirst().get().getKey();
        User user = users.get(msisdn);
        Cart cart = carts.computeIfAbsent(String.valueOf(user.profile.get("HpId")), k -> new Cart(9000 + carts.size() + 1, user));
        for (Object o : (List<?>) order.get("items")) {
            Map<?, ?> item = (Map<?, ?>) o;
            cart.lines.merge(String.valueOf(item.get("productId")), ((Number) item.get("quantity")).intValue(), Integer::sum);
        }
        Map<?, ?> point = collectionPoint(String.valueOf(order.get("collectionPointId")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cartId", "CART-" + cart.id);
        data.put("collectionPointId", point.get("collectionPointId"));
        data.put("warehouseId", point.get("warehouse_id"));
        data.put("isCollectionPointChanged", cartCollectionPoint != null
                && number(cartCollectionPoint.get("collectionPointId")) != number(point.get("collectionPointId")));
        return send(ex, 200, Map.of("data", data));
    }

    /**
     * POST SARB/v4/gettransactions (GetTransactionHistoryModel): the session customer's
     * transactions from offset, limit of them, newest first; none there is a 404, as the end of
     * the history.
     */
    private int transactions(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        User user = sessionUser(request);
        int offset = Integer.parseInt(text(request, "offset"));
        int limit = Integer.parseInt(text(request, "limit"));
        List<Map<String, Object>> all = newestFirst(user, false);
        if (offset >= all.size()) throw new Failure(404, "not_found", "No transactions found");
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> o : all.subList(offset, Math.min(offset + limit, all.size()))) data.add(transactionView(o));
        return send(ex, 200, Map.of("code", 200, "data", data));
    }

    /** POST SARB/v4/getpaymentlink (PaymentLinkRequest): a link to pay the transaction's order, if it is still due. */
    private int paymentLink(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        Map<String, Object> order = order("transactionId", text(request, "HpTransactionId"));
        if (!"Payment Due".equals(order.get("paymentStatus"))) {
            throw new Failure(400, "not_due", "Order " + order.get("orderNumber") + " has no payment due.");
        }
        String link = "http://127.0.0.1:" + port() + "/pay/" + order.get("orderNumber");
        return send(ex, 200, Map.of("code", 200, "data", Map.of("paymentLink", link), "message", "Payment link created"));
    }

    /** POST SARB/v4/transaction/cancel (CancelOrderRequest): cancels the transaction's order unless it is delivered or cancelled. */
    private int cancelOrder(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        Map<String, Object> order = order("transactionId", text(request, "transactionId"));
        if (List.of("Delivered", "Cancelled").contains(order.get("status"))) {
            throw new Failure(400, "not_cancellable", "Order " + order.get("orderNumber") + " is " + order.get("status") + ".");
        }
        order.put("status", "Cancelled");
        order.put("cancellationReason", request.get("cancellationReason"));
        return send(ex, 200, Map.of("code", 200, "message", "Order " + order.get("orderNumber") + " cancelled"));
    }

    /** Any customer's order whose key has that value (as text); none is a 404. */
    private Map<String, Object> order(String key, String value) throws Failure {
        for (List<Map<String, Object>> own : orders.values()) {
            for (Map<String, Object> o : own) if (value.equals(String.valueOf(o.get(key)))) return o;
        }
        throw new Failure(404, "not_found", "No order with " + key + " " + value);
    }

    private List<Map<String, Object>> newestFirst(User user, boolean oldestFirst) {
        List<Map<String, Object>> own = new ArrayList<>(orders.getOrDefault(user.msisdn, List.of()));
        own.sort(Comparator.comparing(o -> String.valueOf(o.get("createdAt"))));
        if (!oldestFirst) Collections.reverse(own);
        return own;
    }

    private static double productTotal(Map<String, Object> order) {
        double total = 0;
        for (Object o : (List<?>) order.get("items")) {
            Map<?, ?> item = (Map<?, ?>) o;
            total += ((Number) item.get("basePrice")).doubleValue() * ((Number) item.get("quantity")).doubleValue();
        }
        return total;
    }

    /** An order as the orders endpoints give it (OrderData). */
    private static Map<String, Object> orderView(Map<String, Object> o) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (String k : List.of("orderNumber", "createdAt", "status", "recipientFirstName", "recipientLastName",
                "deliveryModeId", "deliveryModeName", "deliveryAddress", "paymentStatus", "shippingCharge")) {
            v.put(k, o.get(k));
        }
        v.put("cartId", "CART-" + o.get("orderNumber"));
        v.put("statusName", o.get("status"));
        v.put("totalProductPrice", productTotal(o));
        v.put("totalShipmentPrice", o.get("shippingCharge"));
        v.put("amount", productTotal(o) + ((Number) o.get("shippingCharge")).doubleValue());
        v.put("totalDeductionAmount", 0);
        return v;
    }

    /** An order's transaction as gettransactions gives it (TransactionDatum). */
    private static Map<String, Object> transactionView(Map<String, Object> o) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", o.get("transactionId"));
        v.put("orderId", o.get("orderNumber"));
        v.put("orderRefNo", o.get("orderNumber"));
        v.put("orderDate", o.get("createdAt"));
        v.put("transactionDate", o.get("createdAt"));
        v.put("amount", String.format(java.util.Locale.US, "%.2f", productTotal(o) + ((Number) o.get("shippingCharge")).doubleValue()));
        for (String k : List.of("receiveAmount", "receiveCurrency", "recipientFirstName", "recipientLastName", "paymentStatus")) {
            v.put(k, String.valueOf(o.get(k)));
        }
        v.put("orderStatus", o.get("status"));
        v.put("deliveryMethod", o.get("deliveryModeName"));
        v.put("deliveryType", o.get("deliveryModeName"));
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("orderId", o.get("orderNumber"));
        details.put("pickUpAddress", o.get("pickUpAddress"));
        details.put("address", o.get("pickUpAddress"));
        details.put("reorderable", !"Cancelled".equals(o.get("status")));
        v.put("orderDetails", details);
        v.put("helloPaisaMalaichaOrderDetails", details);
        return v;
    }

    // ---- full profile ----

    private final Map<String, Map<?, ?>> fullProfiles = new HashMap<>(); // HgId -> its createcustomer request

    /**
     * POST createcustomer (UploadCustomerInformation): the full profile of a signed-up customer,
     * found by cell number and ID number and kept under its HgId. Answers the HgId and the
     * customer's local id (its place among the sign-ups).
     */
    private int fullProfile(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        String msisdn = text(request, "customerMsisdn");
        String idNumber = text(request, "customerIdnumber");
        text(request, "numberOfImagesCaptured");
        int localId = 0;
        for (Map.Entry<String, Map<?, ?>> c : kycCustomers.entrySet()) {
            localId++;
            if (msisdn.equals(c.getValue().get("customerMsisdn")) && idNumber.equals(c.getValue().get("customerIdnumber"))) {
                fullProfiles.put(c.getKey(), request);
                return send(ex, 200, Map.of("HgId", c.getKey(), "customer_localid", localId,
                        "ResponseCode", 0, "ResponseDetail", "Customer profile received"));
            }
        }
        throw new Failure(404, "unknown_customer", "No sign-up with cell number " + msisdn + " and this ID number.");
    }

    /**
     * POST uploadcustomerdoc (multipart, a document token): keeps the image under the HgId and Id
     * (a retry replaces it) of a customer whose full profile was sent; any other HgId is a 404.
     */
    private int customerDocument(HttpExchange ex, Map<String, Object> parts) throws Failure, IOException {
        if (!(parts.get("image_file") instanceof Part image)) {
            throw new Failure(400, "invalid_request", "Missing image_file");
        }
        String hgId = required(strings(parts), "HgId");
        String id = required(strings(parts), "Id");
        if (!fullProfiles.containsKey(hgId)) throw new Failure(404, "unknown_customer", "No full profile for HgId " + hgId);
        documents.computeIfAbsent(hgId, k -> new LinkedHashMap<>()).put(id, image.fileName());
        System.out.println("Document " + id + " of " + hgId + ": " + image.fileName() + " (" + image.data().length + " bytes)");
        return send(ex, 200, Map.of("HgId", hgId, "Id", id, "ResponseCode", 0, "ResponseDetail", "Document received"));
    }

    // ---- checkout ----

    private final List<?> shippingMethods; // each with the countryIds it serves
    private final Map<Integer, User> issuedOffers = new HashMap<>(); // offer id -> customer, until an order uses it

    /**
     * POST SARB/v4/addtransaction (AddTransactionModeRequest): places the order of the session
     * customer's cart (cart.id, as fetchCart names it), recording its lines, goods total, the
     * amount paid (localAmount), recipient and delivery method (carrierId), and empties the cart. The order is placed on an
     * offer (helloPaisaOfferTokenId) that getoffer gave this customer and no order has used yet,
     * otherwise the answer is code 120001; an empty cart is a 422.
     */
    private int addTransaction(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        User user = sessionUser(request);
        String offer = String.valueOf(request.get("helloPaisaOfferTokenId"));
        if (!offer.matches("\\d+") || issuedOffers.get(Integer.valueOf(offer)) != user) {
            return send(ex, 400, Map.of("code", 120001, "message", "The offer has expired. Please try again with a new offer."));
        }
        String cartId = request.get("cart") instanceof Map<?, ?> c ? String.valueOf(c.get("id")) : "";
        Cart cart = carts.values().stream().filter(c -> c.user == user && cartId.equals("CART-" + c.id)).findFirst()
                .orElseThrow(() -> new Failure(404, "not_found", "No cart " + cartId + " of this customer"));
        if (cart.lines.isEmpty()) throw new Failure(422, "empty_cart", "The cart is empty");
        List<Map<String, Object>> items = new ArrayList<>();
        cart.lines.forEach((id, qty) -> {
            Map<?, ?> product = cartProduct(id, cart.warehouseId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("productId", Integer.valueOf(id));
            for (String k : List.of("name", "title", "description", "price")) item.put(k, product.get(k));
            item.put("basePrice", product.get("price"));
            item.put("quantity", qty);
            item.put("images", List.of());
            items.add(item);
        });
        // placed orders join the customer's order history
        List<Map<String, Object>> own = orders.computeIfAbsent(user.msisdn, k -> new ArrayList<>());
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("transactionId", 70001 + orders.values().stream().mapToInt(List::size).sum());
        order.put("orderNumber", "MO-" + order.get("transactionId"));
        order.put("createdAt", now());
        order.put("HpId", user.profile.get("HpId"));
        order.put("cartId", cartId);
        order.put("items", items);
        order.put("goodsTotal", goods(cart));
        order.put("localAmount", text(request, "localAmount"));
        order.put("carrierId", request.get("carrierId"));
        order.put("helloPaisaBeneficiaryId", request.get("helloPaisaBeneficiaryId"));
        order.put("vouchers", request.get("vouchers"));
        order.put("paymentStatus", "Transaction successful");
        order.put("status", "Placed");
        order.put("shippingCharge", 0.0);
        for (Map<String, Object> r : recipients.getOrDefault(user, List.of())) {
            if (String.valueOf(r.get("helloPaisaBeneficiaryId")).equals(String.valueOf(request.get("helloPaisaBeneficiaryId")))) {
                order.put("recipientFirstName", r.get("firstName"));
                order.put("recipientLastName", r.get("lastName"));
            }
        }
        for (Map<String, Object> a : addresses.getOrDefault(user, List.of())) {
            if (String.valueOf(a.get("id")).equals(String.valueOf(request.get("beneficiaryAddressId")))) {
                String street = (a.get("streetNumber") + " " + a.get("street")).trim();
                order.put("deliveryAddress", String.join(", ", street, (String) a.get("suburb"), (String) a.get("city")));
                order.put("malaichaDeliveryFee", request.get("malaichaDeliveryFee"));
            }
        }
        for (Object m : shippingMethods) {
            if (String.valueOf(((Map<?, ?>) m).get("id")).equals(String.valueOf(request.get("carrierId")))) {
                order.put("deliveryModeName", ((Map<?, ?>) m).get("name"));
            }
        }
        own.add(order);
        issuedOffers.remove(Integer.valueOf(offer));
        cart.lines.clear();
        return send(ex, 200, Map.of("code", 200, "message", "Order " + order.get("transactionId") + " placed",
                "data", Map.of("helloPaisaTransactionId", order.get("transactionId"))));
    }

    /** POST SARB/v4/getshippingmethods (ShippingMethodRequest): the delivery methods serving countryId. */
    private int shippingMethods(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        sessionUser(request);
        String countryId = text(request, "countryId");
        List<Object> methods = shippingMethods.stream().filter(m -> ((List<?>) ((Map<?, ?>) m).get("countryIds")).stream()
                .anyMatch(id -> String.valueOf(id).equals(countryId))).map(m -> (Object) m).toList();
        return send(ex, 200, Map.of("code", 200, "data", methods));
    }

    /** POST SARB/v4/gettransaction (TransactionRequest): the session customer's order transactionId. */
    private int getTransaction(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        Object hpId = sessionUser(request).profile.get("HpId");
        String id = text(request, "transactionId");
        Map<String, Object> order = order("transactionId", id);
        if (!hpId.equals(order.get("HpId"))) throw new Failure(404, "not_found", "No transaction " + id);
        List<String> lines = new ArrayList<>();
        for (Object o : (List<?>) order.get("items")) {
            Map<?, ?> item = (Map<?, ?>) o;
            lines.add(item.get("quantity") + " x " + item.get("name"));
        }
        Map<String, Object> datum = Map.of("amount", order.get("localAmount"), "quantity", lines.size(),
                "description", String.join(", ", lines));
        return send(ex, 200, Map.of("code", 200, "data", List.of(datum)));
    }

    // ---- recipients' addresses ----

    private final Map<User, List<Map<String, Object>>> addresses = new HashMap<>(); // customer -> their recipients' addresses
    private int lastAddressId;

    /** POST SARB/v4/getbeneficiaryaddressv2 (GetBeneficiariesAddressRequestModel): one recipient's saved addresses. */
    private int beneficiaryAddresses(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        User user = sessionUser(request);
        String recipient = text(request, "helloPaisaBeneficiaryId");
        List<Map<String, Object>> list = addresses.getOrDefault(user, List.of()).stream()
                .filter(a -> a.get("helloPaisaBeneficiaryId").equals(recipient)).toList();
        return send(ex, 200, Map.of("code", 200, "message", list.size() + " address(es)", "beneficiaries", list));
    }

    /**
     * POST SARB/v4/beneficiaryaddressv2 (AddBeneficiaryAddressRequestModel): saves an address, with
     * a new id, for one of the session customer's recipients; no street or suburb is a 400, another
     * customer's recipient a 404.
     */
    private int addBeneficiaryAddress(HttpExchange ex, Map<?, ?> request) throws Failure, IOException {
        User user = sessionUser(request);
        String recipient = text(request, "helloPaisaBeneficiaryId");
        if (recipients.getOrDefault(user, List.of()).stream().noneMatch(r -> String.valueOf(r.get("helloPaisaBeneficiaryId")).equals(recipient))) {
            throw new Failure(404, "not_found", "You have no recipient " + recipient);
        }
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("id", ++lastAddressId);
        address.put("helloPaisaBeneficiaryId", recipient);
        address.put("streetNumber", String.valueOf(request.get("streetNumber") == null ? "" : request.get("streetNumber")).trim());
        address.put("street", text(request, "street").trim());
        address.put("suburb", text(request, "suburb").trim());
        address.put("city", request.get("city") == null ? "" : String.valueOf(request.get("city")).trim());
        addresses.computeIfAbsent(user, u -> new ArrayList<>()).add(address);
        return send(ex, 200, Map.of("code", 200, "message", "Address saved", "data", address));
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
        try (InputStream in = ex.getRequestBody()) {
            return pairs(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Decodes "k=v&k2=v2" (form bodies and query strings); the first value of a key wins. */
    private static Map<String, String> pairs(String text) {
        Map<String, String> f = new HashMap<>();
        for (String part : text == null ? new String[0] : text.split("&")) {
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
