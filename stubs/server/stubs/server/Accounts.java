/*
 * Part of the stand-in for the railway ticket REST server that the app talks to
 * (kz.pritaza.bilet.ktjbilets.api.WebService / AuthService): a plain sign-in stand-in and the user's
 * own data. Users register with e-mail and password, get OAuth2-style tokens (password and
 * refresh_token grants, keys of the app's Oauth model), change e-mail and password, reset the
 * password (the new one goes to an outbox, as no mail is sent), keep saved passengers (the app's
 * models/OrderBlank), a push device id, and marks on notifications (viewed, link opened); it hands out
 * the notifications of the data file by id.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Accounts {
    /** Keys of the app's OrderBlank that a saved passenger keeps. */
    private static final List<String> PASSENGER_KEYS = List.of("withoutPlace", "phone", "document", "documentType",
            "name", "lastName", "surname", "passengerIin", "sex", "citizenship", "birthday", "tariffType", "discount");

    static final class User {
        final int id;
        String email;
        String password;
        String deviceId;
        final List<JsonObject> passengers = new ArrayList<>();
        final Set<Integer> viewedNotifications = new LinkedHashSet<>();
        final Set<Integer> openedNotificationLinks = new LinkedHashSet<>();

        User(int id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
        }
    }

    private record Token(User user, Instant expires) {
    }

    private final Timetable timetable;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, User> refreshTokens = new HashMap<>();
    /** Mails the server would have sent (password reset), newest last. */
    final List<String> outbox = new ArrayList<>();
    private int nextUserId = 1;
    private int nextPassengerId = 1;

    Accounts(Timetable timetable) {
        this.timetable = timetable;
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase();
    }

    User user(String email) {
        User user = users.get(key(email));
        if (user == null) throw ApiError.notFound("No user with this e-mail");
        return user;
    }

    private String secret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    // ---- register, reset, token ----

    JsonObject register(JsonObject body) {
        String email = Json.find(body, "email", "username", "login");
        String password = Json.find(body, "password", "first", "plainPassword");
        if (email == null || !email.contains("@")) throw ApiError.badRequest("A valid e-mail is required");
        if (password == null || password.isEmpty()) throw ApiError.badRequest("A password is required");
        if (users.containsKey(key(email))) throw ApiError.badRequest("This e-mail is already registered");
        users.put(key(email), new User(nextUserId++, email.trim(), password));
        return status("OK");
    }

    JsonObject resetPassword(JsonObject body) {
        String email = Json.find(body, "email", "username", "login");
        User user = users.get(key(email));
        if (user == null) throw ApiError.notFound("No user with this e-mail");
        user.password = secret(5);
        String mail = "To: " + user.email + "\nSubject: New password\n\nYour new password: " + user.password;
        outbox.add(mail);
        System.out.println("[railway stub] mail sent\n" + mail);
        revokeTokens(user);
        return status("OK");
    }

    private static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        return o;
    }

    JsonObject token(Map<String, String> query) {
        String grant = query.get("grant_type");
        User user;
        if ("password".equals(grant)) {
            user = users.get(key(query.get("username")));
            if (user == null || !user.password.equals(query.get("password"))) {
                throw ApiError.oauth(400, "invalid_grant", "Invalid username and password combination");
            }
        } else if ("refresh_token".equals(grant)) {
            user = refreshTokens.remove(query.getOrDefault("refresh_token", ""));
            if (user == null) throw ApiError.oauth(400, "invalid_grant", "Invalid refresh token");
        } else {
            throw ApiError.oauth(400, "invalid_request", "Invalid grant_type parameter or parameter missing");
        }
        String access = secret(24);
        String refresh = secret(24);
        accessTokens.put(access, new Token(user, Instant.now().plusSeconds(timetable.tokenLifetimeSeconds)));
        refreshTokens.put(refresh, user);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("expires_in", timetable.tokenLifetimeSeconds);
        o.addProperty("token_type", "bearer");
        o.add("scope", null);
        o.addProperty("refresh_token", refresh);
        return o;
    }

    private void revokeTokens(User user) {
        accessTokens.values().removeIf(t -> t.user() == user);
        refreshTokens.values().removeIf(u -> u == user);
    }

    /** The user of a valid "Bearer" token; 401 otherwise. */
    User authenticate(String authorization) {
        String token = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)
                ? authorization.substring(7).trim() : "";
        Token t = accessTokens.get(token);
        if (t == null) throw ApiError.oauth(401, "invalid_grant", "The access token provided is invalid.");
        if (Instant.now().isAfter(t.expires())) {
            accessTokens.remove(token);
            throw ApiError.oauth(401, "invalid_grant", "The access token provided has expired.");
        }
        return t.user();
    }

    // ---- profile ----

    void editProfile(User user, JsonObject body) {
        String email = Json.str(body, "email");
        if (!user.password.equals(Json.str(body, "current_password"))) throw ApiError.badRequest("Wrong current password");
        if (email == null || !email.contains("@")) throw ApiError.badRequest("A valid e-mail is required");
        User other = users.get(key(email));
        if (other != null && other != user) throw ApiError.badRequest("This e-mail is already registered");
        users.remove(key(user.email));
        user.email = email.trim();
        users.put(key(user.email), user);
    }

    void changePassword(User user, JsonObject body) {
        if (!user.password.equals(Json.str(body, "current_password"))) throw ApiError.badRequest("Wrong current password");
        JsonObject plain = Json.obj(body, "plainPassword");
        String first = Json.str(plain, "first");
        if (first == null || first.isEmpty()) throw ApiError.badRequest("A new password is required");
        if (!first.equals(Json.str(plain, "second"))) throw ApiError.badRequest("The passwords do not match");
        user.password = first;
    }

    void deviceId(User user, JsonObject body) {
        String id = Json.str(body, "deviceId");
        if (id == null || id.isBlank()) throw ApiError.badRequest("deviceId is required");
        user.deviceId = id;
    }

    // ---- saved passengers ----

    JsonArray passengers(User user, JsonObject body) {
        JsonArray list = new JsonArray();
        Json.page(user.passengers, body).forEach(list::add);
        return list;
    }

    JsonObject addPassenger(User user, JsonObject blank) {
        if (blank == null) throw ApiError.badRequest("passenger_form is required");
        JsonObject p = passengerFields(blank);
        p.addProperty("id", nextPassengerId++);
        user.passengers.add(0, p);
        return p;
    }

    /** The list sent after a booking; a passenger whose document is already saved is not added twice. */
    void addPassengers(User user, JsonObject body) {
        JsonObject form = Json.obj(body, "passenger_list_add_form");
        for (JsonElement e : Json.arr(form, "passengers")) {
            JsonObject blank = e.getAsJsonObject();
            String document = Json.str(blank, "document");
            boolean saved = document != null && user.passengers.stream().anyMatch(p ->
                    document.equals(Json.str(p, "document")) && String.valueOf(Json.str(blank, "documentType"))
                            .equals(String.valueOf(Json.str(p, "documentType"))));
            if (!saved) addPassenger(user, blank);
        }
    }

    JsonObject editPassenger(User user, int id, JsonObject blank) {
        if (blank == null) throw ApiError.badRequest("passenger_form is required");
        JsonObject p = passenger(user, id);
        JsonObject fields = passengerFields(blank);
        for (String k : PASSENGER_KEYS) p.remove(k);
        fields.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        return p;
    }

    JsonObject deletePassenger(User user, int id) {
        user.passengers.remove(passenger(user, id));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    JsonObject passenger(User user, int id) {
        for (JsonObject p : user.passengers) {
            if (Json.integer(p, "id", -1) == id) return p;
        }
        throw ApiError.notFound("Passenger not found");
    }

    private static JsonObject passengerFields(JsonObject blank) {
        JsonObject p = new JsonObject();
        if (!blank.has("passengerIin") && blank.has("iin")) p.add("passengerIin", blank.get("iin"));
        for (String k : PASSENGER_KEYS) {
            if (blank.has(k) && !blank.get(k).isJsonNull()) p.add(k, blank.get(k).deepCopy());
        }
        return p;
    }

    // ---- notifications ----

    JsonObject notification(long id) {
        for (JsonElement n : timetable.notifications) {
            if (Json.integer(n.getAsJsonObject(), "id", -1) == id) return n.getAsJsonObject();
        }
        throw ApiError.notFound("Notification not found");
    }

    void markNotification(User user, JsonObject body, boolean linkOpened) {
        int id = Json.integer(body, "id", -1);
        notification(id);
        user.viewedNotifications.add(id);
        if (linkOpened) user.openedNotificationLinks.add(id);
    }
}
