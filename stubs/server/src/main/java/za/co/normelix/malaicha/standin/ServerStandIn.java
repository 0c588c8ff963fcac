/*
 * A stand-in for the app's REST backend, which cannot be had. It serves, on 127.0.0.1 only, the
 * endpoints the app's Retrofit interfaces call (so far: binu/health, token, revoke, the lookup
 * data sync, and sign-in: SARB/v4/login, SARB/v4/verifyotp, SARB/v4/logout,
 * SARB/v4/gettermsandconditions and config/prod/malaicha.config; push: SARB/v4/register/fcm), keeps its state (users, OTPs,
 * sessions) in memory, seeds it from seed.json on the classpath, and computes every answer from the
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
                status = switch (path) {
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
