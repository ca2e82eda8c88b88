/*
 * Part of the stand-in for the card-payment gateway that the in-tree payment SDK talks to
 * (com.ss.halykepay.data.network.EpayRepository). It is a billing stand-in: it declines every
 * payment unless a test approves.
 *
 * This file: what happens at the gateway. Access tokens, invoices (order status, QR status,
 * installment order), payments, transfers, 3-D Secure checks and auto-payment subscriptions. Every
 * payment, transfer and subscription is declined (GatewayError.DECLINED) while approvals are off;
 * payments leave the order status (an installment application's) alone. An approved payment is
 * posted to the invoice's postLink, its scheme, host and port replaced by the system property
 * epay.postlink.host (nothing is posted without it); a declined one posts nothing.
 *
 * JSON keys follow the SDK's models in com.ss.halykepay.data.model: TokenResponseBody,
 * PaymentRequestBody ("сryptogram" with a Cyrillic "с"), MasterPassPaymentRequestBodyRequestBody,
 * GooglePayRequest, HalykIDPaymentRequest, SamsungPaymentRequestBody, PaymentResponseBody (and its
 * Secure3D {paReq, md, termURL, action}), RequestP2P / RequestCardID / RequestP2PPhone with their
 * order and card parts, AutoPaymentRequestBody / AutoPaymentResponseBody, OrderRequestBody /
 * OrderDetailsResponseBody ("id"), StatusResponseBody {id, name}, PaymentQRStatusResponse,
 * GoBonusRequestBody / GoBonusResponseBody, ResponseGetGoBonus.
 */
package stubs.gateway;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;

import static stubs.gateway.GatewayData.bool;
import static stubs.gateway.GatewayData.num;
import static stubs.gateway.GatewayData.obj;
import static stubs.gateway.GatewayData.str;

final class Ledger {
    /** AutoPaymentSuccessFragment cuts the date at 19 characters and keeps the last 6 (the offset). */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    private static final String CRYPTOGRAM = "\u0441ryptogram";

    record Token(String value, String type, String scope, String clientId, String invoiceId, String terminal,
                 Instant expires) {
    }

    static final class Invoice {
        final String id;
        final String qrId = UUID.randomUUID().toString();
        double amount;
        String currency;
        /** Order status the SDK polls: NEW, or an installment (or QR) status a test sets. */
        String status = "NEW";
        String qrStatus = "NEW";
        String qrReference;

        Invoice(String id) {
            this.id = id;
        }
    }

    private static final class Payment {
        final String id = UUID.randomUUID().toString();
        final String invoiceId;
        final String clientId;
        final OffsetDateTime created = OffsetDateTime.now();
        final JsonObject response = new JsonObject();
        boolean paid;
        String postLink;

        Payment(String invoiceId, String clientId) {
            this.invoiceId = invoiceId;
            this.clientId = clientId;
        }
    }

    /** One side of a transfer: a typed card number, a card ID this gateway gave out, or a phone. */
    private record Party(String cardId, String pan, String transferType) {
    }

    private final GatewayData data;
    private final Cards cards;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final HttpClient merchant = HttpClient.newHttpClient();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Invoice> invoices = new HashMap<>();
    private final Map<String, Payment> payments = new HashMap<>();
    private final Map<String, Payment> awaiting3DS = new HashMap<>();
    boolean approve;
    boolean secure3D;

    Ledger(GatewayData data, Cards cards, String baseUrl) {
        this.data = data;
        this.cards = cards;
        this.baseUrl = baseUrl;
    }

    private String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    Invoice invoice(String id) {
        return invoices.computeIfAbsent(id == null ? "" : id, Invoice::new);
    }

    // --- tokens ---

    /** TokenResponseBody for the form the SDK posts to the auth URL. */
    JsonObject issueToken(Map<String, String> form) {
        // Only grant_type is checked here. client_id and client_secret are never verified, so any
        // form asking for client_credentials gets a token. An OAuth 2.0 token endpoint, by
        // contrast, must authenticate the client of a client_credentials grant.
        if (!"client_credentials".equals(form.get("grant_type"))) {
            throw GatewayError.badRequest("Unsupported grant_type " + form.get("grant_type"));
        }
        String terminal = form.get("terminal");
        double amount = Double.parseDouble(form.getOrDefault("amount", "0"));
        long lifetime = data.tokenLifetimeSeconds(terminal);
        Token token = new Token(hex(24), "Bearer", form.getOrDefault("scope", "payment"),
                form.get("client_id"), form.getOrDefault("invoiceID", ""), terminal, Instant.now().plusSeconds(lifetime));
        tokens.put(token.value(), token);
        Invoice invoice = invoice(token.invoiceId());
        invoice.amount = amount;
        invoice.currency = form.get("currency");
        JsonObject out = new JsonObject();
        out.addProperty("access_token", token.value());
        out.addProperty("expires_in", (int) lifetime);
        out.addProperty("scope", token.scope());
        out.addProperty("token_type", token.type());
        return out;
    }

    /** The live token of an "Authorization: <type> <token>" header, or 401. */
    Token authenticate(String header) {
        int space = header == null ? -1 : header.indexOf(' ');
        Token token = space < 0 ? null : tokens.get(header.substring(space + 1).trim());
        if (token == null || !token.type().equalsIgnoreCase(header.substring(0, space))
                || Instant.now().isAfter(token.expires())) {
            throw GatewayError.unauthorized("Access token missing, unknown or expired");
        }
        return token;
    }

    // --- order and QR status ---

    /** StatusResponseBody of GET /order/status. */
    JsonObject orderStatus(String orderId) {
        Invoice invoice = invoices.get(orderId);
        if (invoice == null) throw GatewayError.notFound("Unknown order " + orderId);
        JsonObject out = new JsonObject();
        out.addProperty("id", invoice.status);
        out.addProperty("name", invoice.status);
        return out;
    }

    /** OrderDetailsResponseBody of POST /order: an installment order on the invoice, NEW until decided. */
    JsonObject createOrder(JsonObject body) {
        JsonObject condition = data.creditCondition(str(body, "shopId"), str(body, "creditConditionId"));
        Invoice invoice = invoice(str(body, "orderId"));
        boolean accepted = "ACCEPT".equals(invoice.status);
        JsonObject out = new JsonObject();
        out.addProperty("id", invoice.id);
        out.addProperty("amount", num(body, "amount"));
        out.addProperty("shopId", str(body, "shopId"));
        out.addProperty("creditConditionId", str(condition, "id"));
        out.addProperty("statusId", invoice.status);
        out.addProperty("approvedAmount", accepted ? num(body, "amount") : 0);
        out.addProperty("approvedMonthCount", accepted ? (int) num(condition, "monthCount") : 0);
        out.addProperty("approvedInterestRate", accepted ? (int) num(condition, "interestRate") : 0);
        return out;
    }

    /** PaymentQRStatusResponse of GET /qr for the token's invoice. */
    JsonObject qrStatus(Token token) {
        Invoice invoice = invoice(token.invoiceId());
        JsonObject out = new JsonObject();
        out.addProperty("qrcode", data.qrCode(invoice.qrId));
        out.addProperty("status", invoice.qrStatus);
        out.addProperty("reference", invoice.qrReference);
        out.addProperty("trType", "QR");
        out.addProperty("secure3D", false);
        out.addProperty("amount", (int) Math.round(invoice.amount));
        out.addProperty("currency", invoice.currency);
        if ("REJECTED".equals(invoice.qrStatus)) {
            out.addProperty("errDescription", "Payment rejected");
            out.addProperty("retCode", String.valueOf(GatewayError.DECLINED));
        }
        return out;
    }

    void setQrStatus(String invoiceId, String status) {
        Invoice invoice = invoice(invoiceId);
        invoice.qrStatus = status;
        if ("PAID".equals(status) || "AUTH".equals(status)) {
            if (invoice.qrReference == null) invoice.qrReference = digits(12);
            invoice.status = "ACCEPT";
        } else if ("REJECTED".equals(status)) {
            invoice.status = "REJECT";
        }
    }

    // --- payments (POST /payment/cryptopay) ---

    /** Picks the kind of payment by the body's paymentType, as each SDK request body sets it. */
    JsonObject pay(Token token, JsonObject body, String homebankAuth) {
        String type = str(body, "paymentType");
        if ("halykId".equals(type)) return payWithHalykId(token, body, data.homebankUser(homebankAuth));
        if ("googlePay".equals(type)) return charge(token, body, null, false);
        if ("samsungPay".equals(type) || "SAMSUNG_PAY".equals(type)) return charge(token, body, null, false);
        if ("masterPass".equals(type) || "MASTER_PASS".equals(type) || body.has("masterpass")) {
            String wallet = str(obj(body, "masterpass"), "token");
            String pan = wallet == null || wallet.isEmpty()
                    ? cards.decrypt(str(body, CRYPTOGRAM)).pan() : str(data.masterPassWallet(wallet), "pan");
            return charge(token, body, pan, false);
        }
        String cryptogram = body.has(CRYPTOGRAM) ? str(body, CRYPTOGRAM) : str(body, "cryptogram");
        return charge(token, body, cards.decrypt(cryptogram).pan(), true);
    }

    private JsonObject payWithHalykId(Token token, JsonObject body, JsonObject user) {
        JsonObject card = GatewayData.homebankCard(user, "systemAttributeId", str(body, "osuvoxCardId"));
        JsonObject out = charge(token, body, str(card, "pan"), false);
        if (bool(body, "useBonus")) {
            // the SDK already took the bonus off the amount; the card's GO! balance pays the rest
            double spent = Math.max(0, invoice(str(out, "invoiceID")).amount - num(body, "amount"));
            card.addProperty("goBonus", Math.max(0, num(card, "goBonus") - spent));
        }
        return out;
    }

    /** A payment on the invoice: declined, or approved (and, for a typed card, maybe held for 3-D Secure). */
    private JsonObject charge(Token token, JsonObject body, String pan, boolean typedCard) {
        String invoiceId = str(body, "invoiceId");
        Invoice invoice = invoice(invoiceId == null ? token.invoiceId() : invoiceId);
        if (!approve) throw GatewayError.declined("Payment declined");
        Payment payment = new Payment(invoice.id, token.clientId());
        payment.postLink = str(body, "postLink");
        JsonObject r = payment.response;
        r.addProperty("id", payment.id);
        r.addProperty("amount", num(body, "amount"));
        r.addProperty("currency", str(body, "currency"));
        r.addProperty("invoiceID", invoice.id);
        r.addProperty("accountID", str(body, "accountId"));
        r.addProperty("phone", str(body, "phone"));
        r.addProperty("email", str(body, "email"));
        r.addProperty("description", str(body, "description"));
        r.addProperty("language", str(body, "language"));
        r.addProperty("cardID", pan == null ? null : cards.idOf(pan));
        r.addProperty("intReference", hex(6));
        r.addProperty("fee", 0.0);
        r.addProperty("terminalID", token.terminal());
        payments.put(payment.id, payment);
        if (typedCard && secure3D) {
            String md = UUID.randomUUID().toString();
            awaiting3DS.put(md, payment);
            JsonObject paReq = new JsonObject();
            paReq.addProperty("md", md);
            paReq.addProperty("pan", Cards.mask(pan));
            paReq.addProperty("amount", num(body, "amount"));
            paReq.addProperty("currency", str(body, "currency"));
            JsonObject check = new JsonObject();
            // This paReq is Base64 of a small JSON object. In 3-D Secure 1.0 the PAReq is a
            // compressed, Base64-encoded XML message.
            check.addProperty("paReq", Base64.getEncoder().encodeToString(paReq.toString().getBytes(StandardCharsets.UTF_8)));
            check.addProperty("md", md);
            check.addProperty("action", baseUrl + "/3ds/acs");
            JsonObject out = r.deepCopy();
            out.add("secure3D", check);
            return out;
        }
        complete(payment);
        return r;
    }

    private void complete(Payment payment) {
        payment.paid = true;
        payment.response.addProperty("reference", digits(12));
        String host = System.getProperty("epay.postlink.host");
        if (host == null || payment.postLink == null || payment.postLink.isEmpty()) return;
        URI link = URI.create(payment.postLink);
        URI target = URI.create(host).resolve(link.getRawPath() + (link.getRawQuery() == null ? "" : "?" + link.getRawQuery()));
        try {
            merchant.send(HttpRequest.newBuilder(target).header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(payment.response.toString())).build(), HttpResponse.BodyHandlers.discarding());
        } catch (IOException | InterruptedException e) {
            System.err.println("postLink " + target + " not reached: " + e);
        }
    }

    /**
     * The 3-D Secure page (the secure3D action the SDK's WebView posts MD, PaReq and TermUrl to):
     * answers where to send the WebView, a URL with result=ok&reference= or result=error&errorCode=.
     */
    String secure3D(Map<String, String> form) {
        // The outcome is decided at once by the approvals flag, with no cardholder challenge, and
        // PaReq and TermUrl are never read. The WebView is redirected to this server's own result
        // page. In 3-D Secure 1.0, the issuer's ACS authenticates the cardholder and posts PaRes
        // with MD back to the merchant's TermUrl.
        Payment payment = awaiting3DS.remove(form.get("MD"));
        if (payment != null && approve) {
            complete(payment);
            return baseUrl + "/3ds/result?result=ok&reference="
                    + URLEncoder.encode(str(payment.response, "reference"), StandardCharsets.UTF_8);
        }
        return baseUrl + "/3ds/result?result=error&errorCode=" + GatewayError.DECLINED;
    }

    // --- transfers (POST /p2p/transfer, /chdebit/transfer, /chpayment/transfer) ---

    private Party party(JsonObject side) {
        if (side == null) return null;
        String type = str(side, "transferType");
        String cred = null;
        for (String key : new String[]{"cardCred", "cardNumber", "id"}) {
            String value = str(side, key);
            if (value != null && !value.isBlank()) {
                cred = value.replace(" ", "");
                break;
            }
        }
        if ("TYPEPHONE".equals(type)) return new Party(null, null, type);
        if ("TYPECARDID".equals(type)) return new Party(cred, cards.panOf(cred), type);
        if (cred == null) throw GatewayError.badRequest("Card number missing");
        return new Party(bool(side, "save") ? cards.idOf(cred) : null, cred, type == null ? "TYPEPAN" : type);
    }

    private static void describe(JsonObject r, String prefix, Party party) {
        if (party == null) return;
        r.addProperty(prefix + "CardID", party.cardId());
        r.addProperty(prefix + "CardPAN", Cards.mask(party.pan()));
        r.addProperty(prefix + "CardType", Cards.type(party.pan()));
        r.addProperty(prefix + "TransferType", party.transferType());
    }

    /** PaymentResponseBody of a card transfer; declined while approvals are off. */
    JsonObject transfer(Token token, JsonObject body) {
        JsonObject order = obj(body, "order");
        if (order == null) throw GatewayError.badRequest("Transfer order missing");
        JsonObject card = obj(body, "card");
        Party sender = party(obj(card, "sender"));
        Party receiver = party(obj(card, "receiver"));
        String orderId = str(order, "id");
        Invoice invoice = invoice(orderId == null ? token.invoiceId() : orderId);
        if (!approve) throw GatewayError.declined("Transfer declined");
        Payment payment = new Payment(invoice.id, token.clientId());
        JsonObject r = payment.response;
        r.addProperty("id", payment.id);
        r.addProperty("amount", num(order, "amount"));
        r.addProperty("currency", str(order, "currency"));
        r.addProperty("invoiceID", invoice.id);
        r.addProperty("accountID", str(order, "accountId"));
        r.addProperty("email", str(order, "senderEmail"));
        r.addProperty("description", str(order, "description"));
        r.addProperty("intReference", hex(6));
        r.addProperty("fee", 0.0);
        r.addProperty("orderID", invoice.id);
        describe(r, "sender", sender);
        describe(r, "receiver", receiver);
        r.addProperty("terminalID", str(order, "terminalId"));
        payments.put(payment.id, payment);
        complete(payment);
        return r;
    }

    // --- GO! bonus ---

    /** GoBonusResponseBody of POST /payment/checkgobonus: the GO! balance of a Halyk card. */
    JsonObject checkGoBonus(JsonObject body) {
        String pan = cards.decrypt(str(body, CRYPTOGRAM)).pan();
        if (!data.isHalykCard(pan)) throw GatewayError.notFound("No GO! bonus for this card");
        JsonObject known = data.homebankCardByPan(pan);
        JsonObject out = new JsonObject();
        out.addProperty("goBonus", known == null ? 0.0 : num(known, "goBonus"));
        return out;
    }

    // --- auto-payment ---

    /** AutoPaymentResponseBody of POST /recurrent/subscribe for a paid transaction; declined while approvals are off. */
    JsonObject subscribe(JsonObject body) {
        Payment payment = payments.get(str(body, "transactionId"));
        if (payment == null || !payment.paid) throw GatewayError.notFound("No paid transaction " + str(body, "transactionId"));
        if (!approve) throw GatewayError.declined("Auto-payment declined");
        JsonObject out = new JsonObject();
        out.addProperty("createdDate", DATE.format(OffsetDateTime.now()));
        out.addProperty("paymentFrequency", str(body, "paymentFrequency"));
        out.addProperty("lastPaymentDate", DATE.format(payment.created));
        out.addProperty("clientId", payment.clientId);
        out.addProperty("invoiceId", payment.invoiceId);
        out.addProperty("amount", num(payment.response, "amount"));
        out.addProperty("currency", str(payment.response, "currency"));
        out.addProperty("reference", digits(12));
        return out;
    }
}
