/*
 * Stand-in for the card-payment gateway that the in-tree payment SDK talks to
 * (com.ss.halykepay.data.network.EpayRepository, called by payment.PaymentViewModel); that gateway
 * can't be had here. It is a billing stand-in: it declines every payment, transfer and auto-payment
 * unless a test approves (approvePayments), and a QR or installment order moves only when a test
 * says so (setQrStatus, setOrderStatus). It serves, on 127.0.0.1, the endpoints the SDK calls,
 * working from stubs/gateway/gateway-data.json and what the SDK sends:
 *
 *   POST authUrl() (form: grant_type=client_credentials, scope, client_id, client_secret, invoiceID,
 *        amount, currency, terminal)
 *   with "Authorization: <token_type> <access_token>":
 *   POST /public-profile; GET /terminals/{merchantID}; GET /order/status?orderId;
 *   GET /credit-condition?shopId; POST /order;
 *   POST /payment/cryptopay (card, MasterPass, Google Pay, Samsung Pay; Halyk ID with x-homebank-auth);
 *   GET /hb-cards?invoiceId, GET /payment/bonus-by-iban?iban&terminalId (with x-homebank-auth);
 *   POST /payment/checkgobonus; POST /masterpass/getCard;
 *   POST /p2p/transfer, /chdebit/transfer, /chpayment/transfer; POST /recurrent/subscribe; GET /qr
 *   without a token (the 3-D Secure page the SDK's WebView opens): POST /3ds/acs, GET /3ds/result
 *
 * Card data comes RSA-encrypted under publicKeyBase64(), a key pair made at start; tests give it to
 * the SDK through the system property epay.public.key, and baseUrl()/authUrl() through
 * epay.base.url/epay.auth.url. An approved payment is posted to the invoice's postLink, its scheme,
 * host and port replaced by the system property epay.postlink.host.
 *
 * Run: main([port [data file]]) prints the base URL, the auth URL and the public key; tests use
 * start(0), baseUrl(), authUrl(), publicKeyBase64(), stop().
 */
package stubs.gateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PaymentGatewayStub {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String TERMINALS = "/terminals/";

    private record Reply(int status, String contentType, byte[] body, String location) {
        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private final Path dataFile;
    private final Object lock = new Object();
    private HttpServer http;
    private ExecutorService executor;
    private Cards cards;
    private GatewayData data;
    private Ledger ledger;

    public PaymentGatewayStub() {
        this(defaultDataFile());
    }

    public PaymentGatewayStub(Path dataFile) {
        this.dataFile = dataFile;
    }

    /** stubs/gateway/gateway-data.json under the project (Maven's "basedir" when set, else the working directory). */
    static Path defaultDataFile() {
        Path file = Path.of("stubs", "gateway", "gateway-data.json");
        String base = System.getProperty("basedir");
        return base == null ? file : Path.of(base).resolve(file);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        PaymentGatewayStub server = new PaymentGatewayStub(args.length > 1 ? Path.of(args[1]) : defaultDataFile()).start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("epay.base.url=" + server.baseUrl());
        System.out.println("epay.auth.url=" + server.authUrl());
        System.out.println("epay.public.key=" + server.publicKeyBase64());
    }

    /** Loads the data file afresh, makes a new key pair and listens on 127.0.0.1:{@code port}; 0 takes a free port. */
    public synchronized PaymentGatewayStub start(int port) throws IOException {
        if (http != null) throw new IllegalStateException("already started");
        data = GatewayData.load(dataFile);
        cards = new Cards();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ledger = new Ledger(data, cards, baseUrl());
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
    }

    /** "http://127.0.0.1:PORT" without a trailing "/": the SDK appends paths that start with "/". */
    public synchronized String baseUrl() {
        if (http == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The token URL, where the SDK posts its client_credentials form. */
    public String authUrl() {
        return baseUrl() + "/oauth2/token";
    }

    /** The public key the SDK encrypts card data with: X.509, Base64 without line breaks. */
    public synchronized String publicKeyBase64() {
        if (cards == null) throw new IllegalStateException("not started");
        return cards.publicKeyBase64();
    }

    /** Off by default: every payment, transfer and auto-payment is declined with code 455. */
    public void approvePayments(boolean approve) {
        synchronized (lock) {
            ledger.approve = approve;
        }
    }

    /**
     * Off by default. When on, an approved payment with a typed card answers a secure3D block; its
     * action (POST /3ds/acs) then sends the WebView to a URL with result=ok&reference=... while
     * approvals are on, else to one with result=error&errorCode=455.
     */
    public void requireSecure3D(boolean require) {
        synchronized (lock) {
            ledger.secure3D = require;
        }
    }

    /**
     * The status GET /qr answers for the invoice (NEW until set): SCANNED, BLOCKED, AUTH, PAID or
     * REJECTED. PAID and AUTH mark the order ACCEPT, REJECTED marks it REJECT.
     */
    public void setQrStatus(String invoiceId, String status) {
        synchronized (lock) {
            ledger.setQrStatus(invoiceId, status);
        }
    }

    /** The status GET /order/status answers for the order (an installment application: SCAN, IN_PROGRESS, ACCEPT, REJECT). */
    public void setOrderStatus(String orderId, String status) {
        synchronized (lock) {
            ledger.invoice(orderId).status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (lock) {
                reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                        form(exchange.getRequestURI().getRawQuery()), body, exchange.getRequestHeaders());
            }
        } catch (GatewayError e) {
            reply = Reply.json(e.status, e.body);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | IllegalArgumentException e) {
            reply = Reply.json(400, GatewayError.badRequest("Malformed request").body);
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 500);
            error.addProperty("message", "Internal error: " + e);
            reply = Reply.json(500, error);
        }
        exchange.getResponseHeaders().add("Content-Type", reply.contentType());
        if (reply.location() != null) exchange.getResponseHeaders().add("Location", reply.location());
        exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        exchange.getResponseBody().write(reply.body());
        exchange.close();
    }

    /** Query strings and form bodies (application/x-www-form-urlencoded). */
    private static Map<String, String> form(String raw) {
        Map<String, String> form = new HashMap<>();
        if (raw == null || raw.isEmpty()) return form;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static Reply ok(JsonElement json) {
        return Reply.json(200, json);
    }

    private Reply route(String method, String rawPath, Map<String, String> q, byte[] body, Headers headers) {
        String path = rawPath.replaceAll("/{2,}", "/").replaceAll("(.)/$", "$1");
        switch (method + " " + path) {
            case "POST /oauth2/token":
                return ok(ledger.issueToken(form(new String(body, StandardCharsets.UTF_8))));
            case "POST /3ds/acs":
                String target = ledger.secure3D(form(new String(body, StandardCharsets.UTF_8)));
                return new Reply(302, "text/html; charset=utf-8", new byte[0], target);
            case "GET /3ds/result":
                String page = "<html><body><p>3-D Secure: " + ("ok".equals(q.get("result")) ? "confirmed" : "failed")
                        + "</p></body></html>";
                return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
            default:
                break;
        }
        Ledger.Token token = ledger.authenticate(headers.getFirst("Authorization"));
        switch (method + " " + path) {
            case "POST /public-profile":
                return ok(data.publicProfile(token.terminal(), ledger.invoice(token.invoiceId()).qrId));
            case "GET /order/status":
                return ok(ledger.orderStatus(q.get("orderId")));
            case "GET /credit-condition":
                return ok(data.creditConditions(q.get("shopId")));
            case "POST /order":
                return ok(ledger.createOrder(json(body)));
            case "POST /payment/cryptopay":
                return ok(ledger.pay(token, json(body), headers.getFirst("x-homebank-auth")));
            case "GET /hb-cards":
                return ok(GatewayData.homebankCards(data.homebankUser(headers.getFirst("x-homebank-auth"))));
            case "GET /payment/bonus-by-iban": {
                JsonObject card = GatewayData.homebankCard(data.homebankUser(headers.getFirst("x-homebank-auth")), "iban", q.get("iban"));
                JsonObject out = new JsonObject();
                out.addProperty("goBonus", GatewayData.num(card, "goBonus"));
                return ok(out);
            }
            case "POST /payment/checkgobonus":
                return ok(ledger.checkGoBonus(json(body)));
            case "POST /masterpass/getCard":
                return ok(GatewayData.masterPassCard(data.masterPassWallet(GatewayData.str(json(body), "Token"))));
            case "POST /p2p/transfer":
            case "POST /chdebit/transfer":
            case "POST /chpayment/transfer":
                return ok(ledger.transfer(token, json(body)));
            case "POST /recurrent/subscribe":
                return ok(ledger.subscribe(json(body)));
            case "GET /qr":
                return ok(ledger.qrStatus(token));
            default:
                break;
        }
        if ("GET".equals(method) && path.startsWith(TERMINALS)) {
            return ok(data.terminalDetails(URLDecoder.decode(path.substring(TERMINALS.length()), StandardCharsets.UTF_8)));
        }
        throw GatewayError.notFound("No route found for \"" + method + " " + path + "\"");
    }
}
