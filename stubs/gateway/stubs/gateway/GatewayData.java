/*
 * Part of the stand-in for the card-payment gateway that the in-tree payment SDK talks to
 * (com.ss.halykepay.data.network.EpayRepository). It is a billing stand-in: it declines every
 * payment unless a test approves.
 *
 * This file: what the gateway knows from stubs/gateway/gateway-data.json (merchant terminals with
 * their shop, public profile and credit terms; HomeBank customers and their cards; MasterPass
 * wallets; the BINs of Halyk cards), turned into the SDK's answers. JSON keys follow the SDK's
 * models in com.ss.halykepay.data.model: TerminalDetailsResponseBody (its JsonKey names),
 * PublicProfileResponseBody, PublicProfileAssets, ColorScheme, CreditConditionsResponseBody,
 * HalykBankCardsResponse, CardInfo, ExpirationDates, MasterPassCardData.
 */
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class GatewayData {
    private final JsonObject root;

    private GatewayData(JsonObject root) {
        this.root = root;
    }

    static GatewayData load(Path file) throws IOException {
        return new GatewayData(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        if (list == null || value == null) return null;
        for (JsonElement e : list) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject terminal(String terminalId) {
        return find(root.getAsJsonArray("terminals"), "terminalId", terminalId);
    }

    private JsonObject knownTerminal(String terminalId) {
        JsonObject terminal = terminal(terminalId);
        if (terminal == null) throw GatewayError.notFound("Unknown terminal " + terminalId);
        return terminal;
    }

    /** Token lifetime of the terminal's shop; an unknown terminal gets the first terminal's. */
    long tokenLifetimeSeconds(String terminalId) {
        JsonObject terminal = terminal(terminalId);
        if (terminal == null) terminal = root.getAsJsonArray("terminals").get(0).getAsJsonObject();
        return (long) num(obj(terminal, "shop"), "tokenExpireInSeconds");
    }

    /** TerminalDetailsResponseBody of GET /terminals/{merchantID}. */
    JsonObject terminalDetails(String terminalId) {
        JsonObject terminal = knownTerminal(terminalId);
        JsonObject shop = obj(terminal, "shop");
        JsonObject merchant = obj(shop, "merchant");
        JsonObject contacts = new JsonObject();
        contacts.addProperty("name", str(merchant, "email"));
        JsonObject m = new JsonObject();
        m.addProperty("id", str(merchant, "id"));
        m.addProperty("tradeName", str(merchant, "tradeName"));
        m.addProperty("companyName", str(merchant, "companyName"));
        m.addProperty("descriptor", str(merchant, "descriptor"));
        m.addProperty("phone", str(merchant, "phone"));
        m.add("merchantContacts", contacts);
        JsonObject s = new JsonObject();
        s.addProperty("id", str(shop, "id"));
        s.addProperty("name", str(shop, "name"));
        s.addProperty("url", str(shop, "url"));
        s.add("merchant", m);
        s.addProperty("isCreditEnabled", bool(shop, "isCreditEnabled"));
        s.addProperty("tokenExpireInSeconds", (long) num(shop, "tokenExpireInSeconds"));
        JsonObject out = new JsonObject();
        out.addProperty("id", str(terminal, "id"));
        out.addProperty("terminalId", str(terminal, "terminalId"));
        out.addProperty("singleMessageScheme", bool(terminal, "singleMessageScheme"));
        out.add("shop", s);
        return out;
    }

    /** PublicProfileResponseBody of POST /public-profile for the terminal, with the invoice's QR code. */
    JsonObject publicProfile(String terminalId, String qrId) {
        JsonObject profile = obj(knownTerminal(terminalId), "profile");
        JsonObject colors = obj(profile, "colors");
        JsonObject scheme = new JsonObject();
        // ColorScheme keeps bg and card_bg as JSON text of a Gradient {color1, color2, gradient}
        scheme.addProperty("bg", obj(colors, "bg").toString());
        scheme.addProperty("card_bg", obj(colors, "card_bg").toString());
        scheme.addProperty("buttons", str(colors, "buttons"));
        scheme.addProperty("text", str(colors, "text"));
        scheme.addProperty("card_text", str(colors, "card_text"));
        JsonObject assets = new JsonObject();
        for (String key : new String[]{"shop_name", "logo_url", "lang", "email", "phone"}) {
            assets.addProperty(key, str(profile, key));
        }
        assets.add("color_scheme", scheme);
        assets.add("payment_view_settings", obj(profile, "payment_view_settings").deepCopy());
        assets.add("p2p_view_settings", obj(profile, "p2p_view_settings").deepCopy());
        assets.addProperty("payment_system_humo", bool(profile, "payment_system_humo"));
        assets.addProperty("payment_system_uzcard", bool(profile, "payment_system_uzcard"));
        JsonObject out = new JsonObject();
        out.add("assets", assets);
        out.addProperty("QR", qrCode(qrId));
        out.addProperty("homebankLink", str(obj(root, "qr"), "homebankLink") + qrId);
        out.addProperty("onlinebankLink", str(obj(root, "qr"), "onlinebankLink") + qrId);
        return out;
    }

    /** The text a banking app reads from the invoice's QR picture. */
    String qrCode(String qrId) {
        return str(obj(root, "qr"), "codeUrl") + qrId;
    }

    /** List of CreditConditionsResponseBody {id, shopId, monthCount, interestRate} of the shop. */
    JsonArray creditConditions(String shopId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : root.getAsJsonArray("creditConditions")) {
            if (shopId != null && shopId.equals(str(e.getAsJsonObject(), "shopId"))) out.add(e.deepCopy());
        }
        return out;
    }

    JsonObject creditCondition(String shopId, String id) {
        JsonObject condition = find(creditConditions(shopId), "id", id);
        if (condition == null) throw GatewayError.notFound("No credit condition " + id + " for shop " + shopId);
        return condition;
    }

    boolean isHalykCard(String pan) {
        if (pan == null || pan.length() < 6) return false;
        for (JsonElement bin : root.getAsJsonArray("halykBins")) {
            if (pan.startsWith(bin.getAsString())) return true;
        }
        return false;
    }

    /** The HomeBank customer of an "x-homebank-auth: <type> <token>" header, or 401. */
    JsonObject homebankUser(String header) {
        String token = header == null ? null : header.substring(header.indexOf(' ') + 1).trim();
        JsonObject user = find(root.getAsJsonArray("homebankUsers"), "token", token);
        if (user == null) throw GatewayError.unauthorized("HomeBank authorization required");
        return user;
    }

    static JsonObject homebankCard(JsonObject user, String key, String value) {
        JsonObject card = find(user.getAsJsonArray("cards"), key, value);
        if (card == null) throw GatewayError.notFound("No HomeBank card with " + key + " " + value);
        return card;
    }

    /** The HomeBank card with this PAN, of any customer, or null. */
    JsonObject homebankCardByPan(String pan) {
        for (JsonElement user : root.getAsJsonArray("homebankUsers")) {
            JsonObject card = find(user.getAsJsonObject().getAsJsonArray("cards"), "pan", pan);
            if (card != null) return card;
        }
        return null;
    }

    /** List of HalykBankCardsResponse of GET /hb-cards. */
    static JsonArray homebankCards(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject();
            JsonObject dates = new JsonObject();
            dates.addProperty("expYear", str(card, "expYear"));
            dates.addProperty("expMonth", str(card, "expMonth"));
            JsonObject info = new JsonObject();
            info.addProperty("ownerId", str(user, "ownerId"));
            info.addProperty("cardMask", Cards.mask(str(card, "pan")));
            info.addProperty("iban", str(card, "iban"));
            info.addProperty("isValid", true);
            info.addProperty("currency", str(card, "currency"));
            info.addProperty("currentBalance", String.valueOf(num(card, "balance")));
            info.addProperty("blockedAmount", 0.0);
            info.addProperty("cardType", str(card, "cardType"));
            info.addProperty("isHalyk", true);
            info.add("expirationDates", dates);
            JsonObject out1 = new JsonObject();
            out1.addProperty("aliasName", str(card, "aliasName"));
            out1.addProperty("isHidden", false);
            out1.addProperty("systemAttributeId", str(card, "systemAttributeId"));
            out1.add("cardInfo", info);
            out1.add("limit", new JsonArray());
            out.add(out1);
        }
        return out;
    }

    JsonObject masterPassWallet(String token) {
        JsonObject wallet = find(root.getAsJsonArray("masterPassWallets"), "token", token);
        if (wallet == null) throw GatewayError.notFound("Unknown MasterPass wallet");
        return wallet;
    }

    /** MasterPassCardData of POST /masterpass/getCard; the PAN goes out masked. */
    static JsonObject masterPassCard(JsonObject wallet) {
        JsonObject out = new JsonObject();
        out.addProperty("CardHolder", str(wallet, "cardHolder"));
        out.addProperty("ExpMonth", str(wallet, "expMonth"));
        out.addProperty("ExpYear", str(wallet, "expYear"));
        out.addProperty("PAN", Cards.mask(str(wallet, "pan")));
        out.addProperty("Success", true);
        out.addProperty("ErrCode", 0);
        out.addProperty("ErrMessage", "");
        out.addProperty("WID", str(wallet, "token"));
        for (String key : new String[]{"Recommendation", "Required", "BioCheck", "SLI", "AAV"}) {
            out.addProperty(key, 0);
        }
        for (String key : new String[]{"ETID", "MITA", "RRN", "PAR", "TUR", "DEXP", "Crypto", "DPAN"}) {
            out.addProperty(key, "");
        }
        return out;
    }
}
