/*
 * Builds the JSON objects for Google Pay requests from WalletConfig: a base request carrying the
 * API version, a card payment method with its tokenization spec, transaction info for an amount,
 * and merchant info. A static block builds the shared pieces once when the class loads.
 * buildPaymentDataRequest then combines them with an amount converted from minor units by
 * MinorUnitsFormatKt.
 */
package app.pay.wallet;

import android.content.Context;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Построение JSON-запросов Google Wallet: apiVersion, способы оплаты картой,
 * tokenizationSpecification, transactionInfo и merchantInfo.
 */
public final class WalletRequestBuilder {
    /**
     * instance is declared before the static block, so it is already set when that block calls
     * instance.buildPaymentMethod().
     */
    public static final WalletRequestBuilder instance = new WalletRequestBuilder();

    /**
     * Turns minor units into whole amounts: MinorUnitsFormatKt uses it to turn 12345 into
     * "123.45".
     */
    private static final BigDecimal minorUnitsDivisor = new BigDecimal(100);

    private static final JSONObject baseRequest;

    private static final JSONArray allowedCardNetworks;

    private static final JSONArray allowedAuthMethods;

    private static final JSONArray allowedPaymentMethods;

    private static final JSONObject merchantInfo;

    static {
        try {
            JSONObject request = new JSONObject();
            request.put("apiVersion", 2);
            request.put("apiVersionMinor", 0);
            baseRequest = request;
            // These arrays must be assigned before the next line, because buildCardPaymentMethod
            // reads them. Putting a null value removes the key, so the card parameters would
            // otherwise lack them.
            allowedCardNetworks = new JSONArray(WalletConfig.instance.getAllowedCardNetworks());
            allowedAuthMethods = new JSONArray(WalletConfig.instance.getAllowedAuthMethods());
            allowedPaymentMethods = new JSONArray().put(instance.buildPaymentMethod());
            merchantInfo = new JSONObject()
                    .put("merchantName", "YOUR_MERCHANT_ID");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private WalletRequestBuilder() {}

    private final JSONObject buildCardPaymentMethod() throws JSONException {
        // The double-brace initializer creates an anonymous JSONObject subclass whose instance
        // block fills it, so this is the new object.
        return new JSONObject() {{
                JSONObject cardPaymentMethod = this;
                JSONObject parameters = new JSONObject();
                parameters.put("allowedAuthMethods", allowedAuthMethods);
                parameters.put("allowedCardNetworks", allowedCardNetworks);
                cardPaymentMethod.put("type", "CARD");
                cardPaymentMethod.put("parameters", parameters);
        }};
    }

    private final JSONObject buildPaymentMethod() {
        try {
            JSONObject paymentMethod = buildCardPaymentMethod();
            // Each call builds new outer objects around the shared static network and auth arrays.
            paymentMethod.put("tokenizationSpecification", buildTokenizationSpecification());
            return paymentMethod;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private final JSONObject buildTokenizationSpecification() throws JSONException {
        return new JSONObject() {{
                put("type", "PAYMENT_GATEWAY");
                put("parameters", new JSONObject(WalletConfig.instance.getGatewayParameters()));
        }};
    }

    private final JSONObject buildTransactionInfo(String str) throws JSONException {
        return new JSONObject() {{
                // totalPrice is the string from formatMinorUnits, for example "1500.00" for
                // 150000, while country and currency are fixed.
                put("totalPrice", str);
                put("totalPriceStatus", "FINAL");
                put("countryCode", "KZ");
                put("currencyCode", "KZT");
        }};
    }

    /**
     * Создаёт клиент платежей Google Wallet.
     */
    public final PaymentsClient createPaymentsClient(Context context) {
        // The environment comes from WalletConfig, so a DEBUG build uses the test environment.
        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder().setEnvironment(WalletConfig.instance.getEnvironmentCode()).build();
        return Wallet.getPaymentsClient(context, walletOptions);
    }

    public final JSONArray getAllowedPaymentMethods() {
        return allowedPaymentMethods;
    }

    public final BigDecimal getMinorUnitsDivisor() {
        return minorUnitsDivisor;
    }

    /**
     * Формирует PaymentDataRequest для транзакции на указанную сумму (в тиынах).
     */
    public final JSONObject buildPaymentDataRequest(long amount) {
        try {
            JSONObject request = baseRequest;
            request.put("allowedPaymentMethods", new JSONArray().put(instance.buildPaymentMethod()));
            request.put("transactionInfo", instance.buildTransactionInfo(MinorUnitsFormatKt.formatMinorUnits(amount)));
            request.put("merchantInfo", merchantInfo);
            return request;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Пробрасывает исключение дальше, не объявляя его в сигнатуре.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
