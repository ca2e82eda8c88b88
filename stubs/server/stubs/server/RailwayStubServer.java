/*
 * Stand-in for the railway ticket REST server that the app talks to through its WebService (no
 * login) and AuthService (Bearer token) in kz.pritaza.bilet.ktjbilets.api; that server can't be had
 * here. It serves, on 127.0.0.1, only the endpoints the app's jobs call, working from the data file
 * stubs/server/railway-data.json (stations, trains, ads, notifications) and what the app sends:
 *
 *   POST api/oauth/v2/token (form body: grant_type=password | refresh_token)
 *   POST api/v1/user/user/register, api/v1/user/user/password/reset
 *   POST api/v1/ktj/train/search, api/v1/ktj/car/search, api/v1/ktj/train/route, api/v1/ktj/station/next
 *   GET  api/v1/ktj/gif/list (and the images it points at: ads/{id}.png, ads/{id}-thumb.png)
 *   POST api/v1/banking/epay/gate (the payment gateway's post of an approved payment: its invoiceID is the order)
 *   with a Bearer token:
 *   POST api/v1/ktj/order/buy, api/v1/ktj/order/show; GET api/v1/ktj/order/list?page&limit
 *   GET  api/v1/ktj/ticket/download/pdf?id, api/v1/ktj/ticket/download/invoice?ticketId
 *   POST api/v1/ktj/ticket/return[/confirm]?ticketId, api/v1/ktj/reservation/return[/confirm]?reservationId
 *   POST api/v1/passenger/list, api/v1/passenger/new, api/v1/passenger/list/add,
 *        api/v1/passenger/{id}/edit, api/v1/passenger/{id}/delete
 *   POST api/v1/user/user/edit/profile, api/v1/user/user/change/password
 *   POST api/v1/ktj/push-notifications/device-id, .../notification/mark-viewed, .../notification/mark-link-opened
 *   GET  api/v1/ktj/push-notifications/notification?id
 *   POST api/v1/ktj/wait/list/request, api/v1/ktj/wait/list/history;
 *   GET  api/v1/ktj/wait/list/show?id, api/v1/ktj/wait/list/pay?id, api/v1/ktj/wait/list/cancel?id
 *
 * Run: main([port [data file]]) prints the base URL; tests use start(0), baseUrl(), stop().
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RailwayStubServer {
    private static final Pattern PASSENGER = Pattern.compile("/api/v1/passenger/(\\d+)/(edit|delete)");
    private static final Pattern AD_IMAGE = Pattern.compile("/ads/(\\d+)(-thumb)?\\.png");
    private static final Gson GSON = new Gson();

    private record Reply(int status, String contentType, byte[] body) {
        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }
    }

    private final Path dataFile;
    private final Object lock = new Object();
    private HttpServer http;
    private ExecutorService executor;
    private Timetable timetable;
    private Accounts accounts;
    private Bookings bookings;

    public RailwayStubServer() {
        this(defaultDataFile());
    }

    public RailwayStubServer(Path dataFile) {
        this.dataFile = dataFile;
    }

    /** stubs/server/railway-data.json under the project (Maven's "basedir" when set, else the working directory). */
    static Path defaultDataFile() {
        Path file = Path.of("stubs", "server", "railway-data.json");
        String base = System.getProperty("basedir");
        return base == null ? file : Path.of(base).resolve(file);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        RailwayStubServer server = new RailwayStubServer(args.length > 1 ? Path.of(args[1]) : defaultDataFile()).start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
    }

    /** Loads the data file afresh and listens on 127.0.0.1:{@code port}; 0 takes a free port. */
    public synchronized RailwayStubServer start(int port) throws IOException {
        if (http != null) throw new IllegalStateException("already started");
        timetable = Timetable.load(dataFile);
        accounts = new Accounts(timetable);
        bookings = new Bookings(timetable);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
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

    /** Marks the order paid, as the payment gateway's post to api/v1/banking/epay/gate does. */
    public void markOrderPaid(long orderId) {
        synchronized (lock) {
            bookings.markPaid(orderId);
        }
    }

    /** "http://127.0.0.1:PORT/", the app's base URL for this server. */
    public synchronized String baseUrl() {
        if (http == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Ids of the notifications the user with this e-mail marked viewed (linkOpened false) or whose link they opened. */
    public Set<Integer> notificationMarks(String email, boolean linkOpened) {
        synchronized (lock) {
            Accounts.User user = accounts.user(email);
            return new LinkedHashSet<>(linkOpened ? user.openedNotificationLinks : user.viewedNotifications);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (lock) {
                reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                        query(exchange.getRequestURI().getRawQuery()), body,
                        exchange.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (ApiError e) {
            if (e.status == 401) exchange.getResponseHeaders().add("WWW-Authenticate", "Bearer realm=\"Service\"");
            reply = Reply.json(e.status, e.body);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            reply = Reply.json(400, ApiError.badRequest("Malformed request body").body);
        } catch (RuntimeException e) {
            reply = Reply.json(500, ApiError.of(500, "Internal error: " + e).body);
        }
        exchange.getResponseHeaders().add("Content-Type", reply.contentType());
        exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        exchange.getResponseBody().write(reply.body());
        exchange.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static long number(Map<String, String> query, String key) {
        try {
            return Long.parseLong(query.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Parameter " + key + " must be a number");
        }
    }

    private static Reply ok(JsonElement json) {
        return Reply.json(200, json);
    }

    private static Reply done() {
        return Reply.json(200, new JsonObject());
    }

    private static Reply pdf(byte[] pdf) {
        return new Reply(200, "application/pdf", pdf);
    }

    private Reply route(String method, String rawPath, Map<String, String> q, byte[] body, String authorization) {
        String path = rawPath.replaceAll("/{2,}", "/").replaceAll("(.)/$", "$1");
        LocalDateTime now = LocalDateTime.now();
        Supplier<Accounts.User> me = () -> accounts.authenticate(authorization);
        switch (method + " " + path) {
            // without login (WebService)
            case "POST /api/oauth/v2/token":
                return ok(accounts.token(query(new String(body, StandardCharsets.UTF_8))));
            case "POST /api/v1/user/user/register":
                return ok(accounts.register(json(body)));
            case "POST /api/v1/user/user/password/reset":
                return ok(accounts.resetPassword(json(body)));
            case "POST /api/v1/ktj/train/search":
                return ok(timetable.searchTrains(json(body), now));
            case "POST /api/v1/ktj/car/search":
                return ok(timetable.searchCars(json(body)));
            case "POST /api/v1/ktj/train/route":
                return ok(timetable.route(json(body)));
            case "POST /api/v1/ktj/station/next":
                return ok(timetable.stationNext(json(body)));
            case "GET /api/v1/ktj/gif/list":
                return ok(ads());
            case "POST /api/v1/banking/epay/gate":
                bookings.markPaid(Json.integer(json(body), "invoiceID", 0));
                return done();
            // with a Bearer token (AuthService)
            case "POST /api/v1/ktj/order/buy":
                return ok(bookings.buy(me.get(), json(body), now));
            case "GET /api/v1/ktj/order/list":
                return ok(bookings.orderList(me.get(), (int) number(q, "page"), (int) number(q, "limit"), now));
            case "POST /api/v1/ktj/order/show":
                return ok(bookings.showOrder(me.get(), json(body), now));
            case "GET /api/v1/ktj/ticket/download/pdf":
                return pdf(bookings.ticketPdf(bookings.ticketByExpressId(me.get(), q.get("id"))));
            case "GET /api/v1/ktj/ticket/download/invoice":
                return pdf(bookings.receiptPdf(bookings.ticket(me.get(), number(q, "ticketId")), now));
            case "POST /api/v1/ktj/ticket/return":
                return ok(bookings.ticketReturnInfo(me.get(), number(q, "ticketId"), now));
            case "POST /api/v1/ktj/ticket/return/confirm":
                return ok(bookings.confirmTicketReturn(me.get(), number(q, "ticketId"), now));
            case "POST /api/v1/ktj/reservation/return":
                return ok(bookings.reservationReturnInfo(me.get(), number(q, "reservationId"), now));
            case "POST /api/v1/ktj/reservation/return/confirm":
                return ok(bookings.confirmReservationReturn(me.get(), number(q, "reservationId"), now));
            case "POST /api/v1/passenger/list":
                return ok(accounts.passengers(me.get(), json(body)));
            case "POST /api/v1/passenger/new":
                return ok(accounts.addPassenger(me.get(), Json.obj(json(body), "passenger_form")));
            case "POST /api/v1/passenger/list/add":
                accounts.addPassengers(me.get(), json(body));
                return done();
            case "POST /api/v1/user/user/edit/profile":
                accounts.editProfile(me.get(), json(body));
                return done();
            case "POST /api/v1/user/user/change/password":
                accounts.changePassword(me.get(), json(body));
                return done();
            case "POST /api/v1/ktj/push-notifications/device-id":
                accounts.deviceId(me.get(), json(body));
                return done();
            case "GET /api/v1/ktj/push-notifications/notification":
                me.get();
                return ok(accounts.notification(number(q, "id")));
            case "POST /api/v1/ktj/push-notifications/notification/mark-viewed":
                accounts.markNotification(me.get(), json(body), false);
                return done();
            case "POST /api/v1/ktj/push-notifications/notification/mark-link-opened":
                accounts.markNotification(me.get(), json(body), true);
                return done();
            case "POST /api/v1/ktj/wait/list/request":
                return ok(bookings.waitingListRequest(me.get(), json(body), now));
            case "POST /api/v1/ktj/wait/list/history":
                return ok(bookings.waitingListHistory(me.get(), json(body), now));
            case "GET /api/v1/ktj/wait/list/show":
                return ok(bookings.waitingListShow(me.get(), (int) number(q, "id"), now));
            case "GET /api/v1/ktj/wait/list/pay":
                return ok(bookings.waitingListPay(me.get(), (int) number(q, "id"), now));
            case "GET /api/v1/ktj/wait/list/cancel":
                return ok(bookings.waitingListCancel(me.get(), (int) number(q, "id")));
            default:
                break;
        }
        Matcher passenger = PASSENGER.matcher(path);
        if ("POST".equals(method) && passenger.matches()) {
            Accounts.User user = me.get();
            int id = Integer.parseInt(passenger.group(1));
            return "edit".equals(passenger.group(2))
                    ? ok(accounts.editPassenger(user, id, Json.obj(json(body), "passenger_form")))
                    : ok(accounts.deletePassenger(user, id));
        }
        Matcher image = AD_IMAGE.matcher(path);
        if ("GET".equals(method) && image.matches()) {
            JsonObject ad = ad(Integer.parseInt(image.group(1)));
            int rgb = Integer.parseInt(Json.str(ad, "color").replace("#", ""), 16);
            return new Reply(200, "image/png", image.group(2) == null ? Documents.png(rgb, 640, 240) : Documents.png(rgb, 160, 60));
        }
        throw ApiError.notFound("No route found for \"" + method + " " + path + "\"");
    }

    private JsonArray ads() {
        JsonArray list = new JsonArray();
        for (JsonElement e : timetable.ads) {
            JsonObject ad = e.getAsJsonObject();
            String image = baseUrl() + "ads/" + Json.str(ad, "id");
            JsonObject o = new JsonObject();
            o.addProperty("url", image + ".png");
            o.addProperty("thumb", image + "-thumb.png");
            o.addProperty("link", Json.str(ad, "link"));
            list.add(o);
        }
        return list;
    }

    private JsonObject ad(int id) {
        for (JsonElement e : timetable.ads) {
            if (Json.integer(e.getAsJsonObject(), "id", -1) == id) return e.getAsJsonObject();
        }
        throw ApiError.notFound("No such image");
    }
}
