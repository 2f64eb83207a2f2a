// Stands in for the backend API server (not available here): serves on loopback every endpoint that
// com.gartevex.cloak.net.CloakServerApi declares, keeping accounts, devices, prefs and reports in memory.
package com.gartevex.cloak.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.spongycastle.cert.X509CertificateHolder;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The API server's stand-in. Its starting data (accounts, networks with their targets, trial terms, support topics,
 * update entries) is read from {@link #SEED}, a path relative to the working directory (the project root).
 * Form bodies are application/x-www-form-urlencoded; errors answer {"errors": {field: [{"code", "message"}]}}.
 */
public class CloakApiServer {

    public static final String SEED = "stubs/com/gartevex/cloak/stub/server/seed.json";
    public static final int DEFAULT_PORT = 18089;

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final int MIN_PASSWORD = 5;
    private static final long DAY = 86_400;
    private static final int CERT_DAYS = 30;
    private static final int RENEW_DAYS = 7;
    private static final String SSIDS = "trusted-ssids";
    private static final List<String> BOOLEAN_PREFS =
            Arrays.asList("autoconnect-on-untrusted", "trust-cellular-networks", "overcloak");
    private static final List<String> AUTHED = Arrays.asList(
            "GET /api/client/device/", "DELETE /api/client/device/", "POST /api/client/device/cert/",
            "GET /api/client/support/topics/", "POST /api/client/support/reports/",
            "GET /api/client/account/prefs/", "POST /api/client/account/prefs/",
            "GET /api/client/account/", "POST /api/client/account/");

    /** A support report as filed by a device. */
    public static final class Report {
        public final String email, deviceId, topic, notes, diagnostics;

        Report(String email, String deviceId, String topic, String notes, String diagnostics) {
            this.email = email;
            this.deviceId = deviceId;
            this.topic = topic;
            this.notes = notes;
            this.diagnostics = diagnostics;
        }
    }

    private static final class Account {
        String email, password;
        boolean verified, disabled, emailOptIn;
        final List<ObjectNode> passes = new ArrayList<>();
        final List<String> networks = new ArrayList<>();
        ObjectNode prefs;
    }

    private static final class Device {
        String id, token, stableId, name, platform, osVersion, clientVersion, lang;
        Account account;
        final Map<String, X509CertificateHolder> certs = new HashMap<>();
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final ObjectMapper json = new ObjectMapper();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, ObjectNode> networks = new LinkedHashMap<>();
    private final Map<String, String> verifyTokens = new HashMap<>();
    private final List<Report> reports = new ArrayList<>();
    private final List<String> outbox = new ArrayList<>();
    private JsonNode seed;
    private CertificateAuthority ca;
    private volatile HttpServer server;

    public static void main(String[] args) throws Exception {
        int port = new CloakApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Cloak API server stand-in listening on http://127.0.0.1:" + port + "/");
    }

    /** Loads the seed, makes the CA and starts serving on 127.0.0.1; port 0 takes a free port. Returns the bound port. */
    public synchronized int start(int port) throws Exception {
        load();
        ca = new CertificateAuthority();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Not synchronized: stopping waits for the handler thread, which takes the lock. */
    public void stop() {
        HttpServer running = server;
        server = null;
        if (running != null) {
            running.stop(0);
        }
    }

    /** The support reports received so far, in order. */
    public synchronized List<Report> getReports() {
        return new ArrayList<>(reports);
    }

    /** The mails the server would have sent (verification links, password resets), as "To: ...\nSubject: ...\n\nbody". */
    public synchronized List<String> getOutbox() {
        return new ArrayList<>(outbox);
    }

    // ---- seed -------------------------------------------------------------------------------------------------

    private void load() throws IOException {
        seed = json.readTree(new File(SEED));
        for (JsonNode network : seed.path("networks")) {
            networks.put(network.path("network_id").asText(), (ObjectNode) network);
        }
        for (JsonNode a : seed.path("accounts")) {
            Account account = new Account();
            account.email = a.path("email").asText();
            account.password = a.path("password").asText();
            account.verified = a.path("is_verified").asBoolean();
            account.disabled = a.path("is_disabled").asBoolean();
            account.emailOptIn = a.path("email_opt_in").asBoolean();
            for (JsonNode pass : a.path("passes")) {
                account.passes.add(pass(pass.path("name").asText(), pass.path("days").asLong()));
            }
            a.path("networks").forEach(id -> account.networks.add(id.asText()));
            account.prefs = defaultPrefs();
            a.path("prefs").fields().forEachRemaining(pref -> ((ObjectNode) account.prefs.get(pref.getKey()))
                    .set("value", pref.getValue()));
            accounts.put(key(account.email), account);
        }
    }

    private ObjectNode pass(String name, long days) {
        return json.createObjectNode().put("name", name).put("expires_at", now() + days * DAY);
    }

    private ObjectNode defaultPrefs() {
        ObjectNode prefs = json.createObjectNode();
        for (String name : BOOLEAN_PREFS) {
            prefs.putObject(name).put("value", false).put("time", (int) now());
        }
        prefs.putObject(SSIDS).put("time", (int) now()).putArray("value");
        return prefs;
    }

    // ---- dispatch ---------------------------------------------------------------------------------------------

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (Exception e) {
            reply = error(500, "__all__", "error", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String call = exchange.getRequestMethod() + " " + path;
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        switch (call) {
            case "POST /api/client/accounts/":
                return createAccount(form, base);
            case "POST /api/client/accounts/reset-password/":
                return resetPassword(form);
            case "POST /api/client/devices/":
                return registerDevice(form);
            case "GET /updates/android/public/":
                return ok(200, seed.path("updates"));
            case "GET /crl/root.crl":
                return new Reply(200, "application/pkix-crl", ca.crl(true));
            case "GET /crl/devices.crl":
                return new Reply(200, "application/pkix-crl", ca.crl(false));
        }
        if (call.startsWith("GET /api/client/accounts/verify/")) {
            return verify(path.substring("/api/client/accounts/verify/".length()).replace("/", ""));
        }
        if (!AUTHED.contains(call)) {
            return error(404, "__all__", "invalid", "Not found.");
        }
        Device device = authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
        if (device == null) {
            return error(401, "__all__", "invalid", "Invalid device credentials.");
        }
        switch (call) {
            case "GET /api/client/device/":
                return deviceStatus(device);
            case "DELETE /api/client/device/":
                return unregister(device);
            case "POST /api/client/device/cert/":
                return signCertificate(device, form, base);
            case "GET /api/client/support/topics/":
                return ok(200, json.createObjectNode().set("topics", seed.path("topics")));
            case "POST /api/client/support/reports/":
                return fileReport(device, form);
            case "GET /api/client/account/prefs/":
                return ok(200, device.account.prefs);
            case "POST /api/client/account/prefs/":
                return updatePrefs(device.account, form);
            case "GET /api/client/account/":
                return ok(200, accountJson(device.account));
            default:
                return updateAccount(device.account, form);
        }
    }

    private Device authenticate(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String[] idToken;
        try {
            idToken = new String(Base64.getMimeDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8)
                    .split(":", 2);
        } catch (IllegalArgumentException e) {
            return null;
        }
        Device device = devices.get(idToken[0]);
        return device != null && idToken.length == 2 && device.token.equals(idToken[1]) ? device : null;
    }

    // ---- accounts ---------------------------------------------------------------------------------------------

    private Reply createAccount(Map<String, String> form, String base) throws IOException {
        String email = form.get("email"), password = form.get("password");
        ObjectNode errors = json.createObjectNode();
        checkNewEmail(errors, email, null);
        checkNewPassword(errors, password);
        if (errors.size() > 0) {
            return errors(400, errors);
        }
        Account account = new Account();
        account.email = email.trim();
        account.password = password;
        account.emailOptIn = Boolean.parseBoolean(form.get("email_opt_in"));
        JsonNode trial = seed.path("trial");
        account.passes.add(pass(trial.path("pass").asText(), trial.path("days").asLong()));
        trial.path("networks").forEach(id -> account.networks.add(id.asText()));
        account.prefs = defaultPrefs();
        accounts.put(key(account.email), account);
        String token = newToken();
        verifyTokens.put(token, key(account.email));
        mail(account.email, "Verify your email", base + "/api/client/accounts/verify/" + token + "/");
        return ok(201, json.createObjectNode().put("email", account.email).put("is_verified", account.verified));
    }

    private Reply verify(String token) throws IOException {
        Account account = accounts.get(String.valueOf(verifyTokens.remove(token)));
        if (account == null) {
            return error(404, "__all__", "invalid", "This link is not valid.");
        }
        account.verified = true;
        return ok(200, json.createObjectNode().put("email", account.email).put("is_verified", true));
    }

    private Reply resetPassword(Map<String, String> form) throws IOException {
        String email = form.get("email");
        if (blank(email)) {
            return error(400, "email", "required", "An email address is required.");
        }
        Account account = accounts.get(key(email));
        if (account == null) {
            return error(400, "email", "invalid", "No account uses this email address.");
        }
        mail(account.email, "Reset your password", "Follow the instructions to choose a new password.");
        return ok(200, json.createObjectNode().put("email", account.email));
    }

    private Reply updateAccount(Account account, Map<String, String> form) throws IOException {
        String email = form.get("email"), current = form.get("current_password"), password = form.get("password");
        String optIn = form.get("email_opt_in");
        ObjectNode errors = json.createObjectNode();
        if (email == null && password == null && optIn == null) {
            add(errors, "__all__", "required", "Nothing to update.");
        }
        if (email != null || password != null) {
            if (blank(current)) {
                add(errors, "current_password", "required", "Your current password is required.");
            } else if (!current.equals(account.password)) {
                add(errors, "current_password", "invalid", "Your current password is incorrect.");
            }
        }
        if (email != null) {
            checkNewEmail(errors, email, account);
        }
        if (password != null) {
            checkNewPassword(errors, password);
        }
        if (errors.size() > 0) {
            return errors(400, errors);
        }
        if (email != null) {
            accounts.remove(key(account.email));
            account.email = email.trim();
            accounts.put(key(account.email), account);
        }
        if (password != null) {
            account.password = password;
        }
        if (optIn != null) {
            account.emailOptIn = Boolean.parseBoolean(optIn);
        }
        return ok(200, accountJson(account));
    }

    private void checkNewEmail(ObjectNode errors, String email, Account owner) {
        if (blank(email)) {
            add(errors, "email", "required", "An email address is required.");
        } else if (!EMAIL.matcher(email.trim()).matches()) {
            add(errors, "email", "invalid", "Enter a valid email address.");
        } else if (accounts.containsKey(key(email)) && accounts.get(key(email)) != owner) {
            add(errors, "email", "exists", "An account with this email address already exists.");
        }
    }

    private void checkNewPassword(ObjectNode errors, String password) {
        if (password == null) {
            add(errors, "password", "required", "A password is required.");
        } else if (password.length() < MIN_PASSWORD) {
            add(errors, "password", "invalid", "Use at least " + MIN_PASSWORD + " characters.");
        }
    }

    /** The account as GET /api/client/account/ answers it: passes still running, and a status content made from the state. */
    private ObjectNode accountJson(Account account) {
        ObjectNode node = json.createObjectNode().put("email", account.email).put("is_verified", account.verified)
                .put("is_disabled", account.disabled).put("email_opt_in", account.emailOptIn);
        ArrayNode passes = node.putArray("passes");
        activePasses(account).forEach(passes::add);
        ObjectNode pass = passes.size() == 0 ? null : (ObjectNode) passes.get(0);
        for (JsonNode p : passes) {
            pass = p.path("expires_at").asLong() > pass.path("expires_at").asLong() ? (ObjectNode) p : pass;
        }
        ObjectNode content = node.putObject("content");
        if (account.disabled) {
            content(content, "Your account is disabled.", "Contact support to enable it again.", "#C62828",
                    "Disabled", "No access");
        } else if (!account.verified) {
            content(content, "Please verify your email address.", "We sent a link to " + account.email + ".",
                    "#F9A825", "Unverified", "Check your inbox");
        } else if (pass == null) {
            content(content, "You have no active plan.", "Purchase a plan to keep using the VPN.", "#C62828",
                    "Expired", "No active plan");
        } else {
            long expires = pass.path("expires_at").asLong();
            content(content, "Your plan is active.", pass.path("name").asText() + " until "
                            + Instant.ofEpochSecond(expires).atZone(ZoneOffset.UTC).toLocalDate() + ".",
                    "#2E7D32", pass.path("name").asText(), (expires - now()) / DAY + " days left");
        }
        return node;
    }

    private static void content(ObjectNode content, String message, String detail, String color, String title,
                                String subtitle) {
        content.put("message", message).put("detail", detail);
        content.putObject("icon").put("color", color).put("title", title).put("subtitle", subtitle);
    }

    private List<ObjectNode> activePasses(Account account) {
        List<ObjectNode> active = new ArrayList<>();
        for (ObjectNode pass : account.passes) {
            if (pass.path("expires_at").asLong() > now()) {
                active.add(pass);
            }
        }
        return active;
    }

    private boolean authorized(Account account) {
        return !account.disabled && !activePasses(account).isEmpty();
    }

    // ---- devices ----------------------------------------------------------------------------------------------

    private Reply registerDevice(Map<String, String> form) throws IOException {
        String email = form.get("email"), password = form.get("password");
        if (blank(email) || blank(password)) {
            return error(400, "__all__", "required", "Email and password are required.");
        }
        Account account = accounts.get(key(email));
        if (account == null || !account.password.equals(password)) {
            return error(400, "__all__", "invalid", "Unable to log in with the given email and password.");
        }
        if (account.disabled) {
            return error(403, "__all__", "fraud", "This account is disabled.");
        }
        Device device = new Device();
        device.id = UUID.randomUUID().toString();
        device.token = newToken();
        device.account = account;
        device.stableId = form.get("stable_id");
        device.name = form.get("name");
        device.platform = form.get("platform");
        device.osVersion = form.get("os_version");
        device.clientVersion = form.get("client_version");
        device.lang = form.get("lang");
        // The same install registering again replaces its earlier registration.
        for (Device old : new ArrayList<>(devices.values())) {
            if (old.account == account && device.stableId != null && device.stableId.equals(old.stableId)) {
                unregister(old);
            }
        }
        devices.put(device.id, device);
        ObjectNode reply = json.createObjectNode().put("device_id", device.id).put("auth_token", device.token);
        reply.set("account", accountJson(account));
        reply.set("prefs", account.prefs);
        return ok(201, reply);
    }

    private Reply deviceStatus(Device device) throws IOException {
        ObjectNode reply = json.createObjectNode();
        ArrayNode list = reply.putArray("networks");
        for (String id : device.account.networks) {
            ObjectNode network = networks.get(id).deepCopy();
            network.put("is_authorized", authorized(device.account));
            X509CertificateHolder cert = device.certs.get(id);
            if (cert == null) {
                network.putNull("certificate");
            } else {
                long expires = cert.getNotAfter().getTime() / 1000;
                network.set("certificate", certJson(cert).put("renew", expires - now() < RENEW_DAYS * DAY));
            }
            list.add(network);
        }
        reply.set("prefs", device.account.prefs);
        return ok(200, reply);
    }

    private Reply unregister(Device device) throws IOException {
        devices.remove(device.id);
        device.certs.values().forEach(ca::revoke);
        return ok(200, json.createObjectNode().put("device_id", device.id));
    }

    /** Signs the device's CSR for one of its account's networks; the certificate it replaces is revoked. */
    private Reply signCertificate(Device device, Map<String, String> form, String base) throws Exception {
        String network = form.get("network"), csr = form.get("csr");
        if (blank(network) || blank(csr)) {
            return error(400, "__all__", "required", "A network and a certificate request are required.");
        }
        if (!device.account.networks.contains(network)) {
            return error(400, "__all__", "invalid", "This account has no such network.");
        }
        if (!authorized(device.account)) {
            return error(403, "__all__", "expired", "This account has no active plan.");
        }
        X509CertificateHolder cert;
        try {
            cert = ca.sign(Base64.getMimeDecoder().decode(csr), device.id, CERT_DAYS);
        } catch (Exception e) {
            return error(400, "__all__", "invalid", "The certificate request is not valid: " + e.getMessage());
        }
        X509CertificateHolder old = device.certs.put(network, cert);
        if (old != null) {
            ca.revoke(old);
        }
        ObjectNode reply = json.createObjectNode().put("network", network);
        reply.set("entity", certJson(cert));
        reply.putArray("anchors").add(certJson(ca.root).put("is_public", true));
        reply.putArray("intermediates").add(certJson(ca.deviceCa).put("is_public", true));
        reply.putArray("extras");
        reply.putArray("crls").add(base + "/crl/root.crl").add(base + "/crl/devices.crl");
        return ok(200, reply);
    }

    private ObjectNode certJson(X509CertificateHolder cert) throws IOException {
        return json.createObjectNode().put("is_public", false).put("serial", cert.getSerialNumber().toString(16))
                .put("data", CertificateAuthority.pem("CERTIFICATE", cert.getEncoded()))
                .put("expires_at", cert.getNotAfter().getTime() / 1000);
    }

    // ---- prefs ------------------------------------------------------------------------------------------------

    /** Applies the operations in order; the device's clock is brought to the server's through device_time. */
    private Reply updatePrefs(Account account, Map<String, String> form) throws IOException {
        JsonNode operations;
        long offset;
        try {
            offset = now() - Long.parseLong(form.get("device_time"));
            operations = json.readTree(form.get("operations"));
        } catch (RuntimeException | IOException e) {
            return error(400, "__all__", "required", "device_time and a JSON list of operations are required.");
        }
        if (operations == null || !operations.isArray()) {
            return error(400, "__all__", "invalid", "operations must be a JSON list.");
        }
        ObjectNode reply = json.createObjectNode();
        ArrayNode results = json.createArrayNode();
        for (JsonNode operation : operations) {
            results.add(apply(account.prefs, operation, offset));
        }
        reply.set("prefs", account.prefs);
        reply.put("server_time", (int) now());
        reply.set("results", results);
        return ok(200, reply);
    }

    /** One operation: "set" on a boolean pref, "set"/"add"/"del" on the SSID list. An operation older than the pref's last change is "stale". */
    private String apply(ObjectNode prefs, JsonNode operation, long offset) {
        String identifier = operation.path("identifier").asText(), op = operation.path("op").asText();
        JsonNode value = operation.get("value");
        ObjectNode pref = (ObjectNode) prefs.get(identifier);
        if (pref == null || value == null || value.isNull()) {
            return "invalid";
        }
        long time = Math.min(operation.path("time").asLong() + offset, now());
        if (time < pref.path("time").asLong()) {
            return "stale";
        }
        if (SSIDS.equals(identifier)) {
            ArrayNode ssids = (ArrayNode) pref.get("value");
            List<String> values = new ArrayList<>();
            ssids.forEach(ssid -> values.add(ssid.asText()));
            switch (op) {
                case "set":
                    values.clear();
                    (value.isArray() ? value : json.createArrayNode().add(value)).forEach(v -> values.add(v.asText()));
                    break;
                case "add":
                    if (!values.contains(value.asText())) {
                        values.add(value.asText());
                    }
                    break;
                case "del":
                    values.remove(value.asText());
                    break;
                default:
                    return "invalid";
            }
            ssids.removeAll();
            values.forEach(ssids::add);
        } else if ("set".equals(op) && (value.isBoolean() || value.asText().matches("true|false"))) {
            pref.put("value", value.asBoolean());
        } else {
            return "invalid";
        }
        pref.put("time", (int) time);
        return "ok";
    }

    // ---- support ----------------------------------------------------------------------------------------------

    private Reply fileReport(Device device, Map<String, String> form) throws IOException {
        String topic = form.get("topic");
        if (blank(topic)) {
            return error(400, "__all__", "required", "A topic is required.");
        }
        boolean known = false;
        for (JsonNode t : seed.path("topics")) {
            known |= topic.equals(t.path("code").asText());
        }
        if (!known) {
            return error(400, "__all__", "invalid", "Unknown topic.");
        }
        reports.add(new Report(device.account.email, device.id, topic, form.get("notes"), form.get("diagnostics")));
        return ok(201, json.createObjectNode().put("topic", topic));
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    private void mail(String to, String subject, String body) {
        outbox.add("To: " + to + "\nSubject: " + subject + "\n\n" + body);
        System.out.println("[mail to " + to + "] " + subject + ": " + body);
    }

    private Reply ok(int status, JsonNode body) throws IOException {
        return new Reply(status, "application/json", json.writeValueAsBytes(body));
    }

    private Reply error(int status, String field, String code, String message) {
        ObjectNode errors = json.createObjectNode();
        add(errors, field, code, message);
        return errors(status, errors);
    }

    private Reply errors(int status, ObjectNode errors) {
        try {
            return ok(status, json.createObjectNode().set("errors", errors));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void add(ObjectNode errors, String field, String code, String message) {
        (errors.has(field) ? (ArrayNode) errors.get(field) : errors.putArray(field))
                .addObject().put("code", code).put("message", message);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private String newToken() {
        return new BigInteger(160, random).toString(16);
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
