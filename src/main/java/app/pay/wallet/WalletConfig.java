/*
 * Holds fixed Google Pay settings in one shared instance: the accepted card networks and
 * authentication methods, the gateway parameters, and an environment code chosen from
 * EnvironmentProvider. WalletRequestBuilder reads these values to build its JSON, so a change here
 * reaches every payment request.
 */
package app.pay.wallet;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.TuplesKt;

import environment.EnvironmentProvider;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Конфигурация Google Wallet.
 */
public final class WalletConfig {
    public static final WalletConfig instance = new WalletConfig();

    /**
     * The getters return these same objects, so every caller sees the one list or map rather than
     * a fresh one.
     */
    private static final List<String> allowedCardNetworks = CollectionsKt.listOf("MASTERCARD", "VISA");
    private static final List<String> allowedAuthMethods = CollectionsKt.listOf("PAN_ONLY", "CRYPTOGRAM_3DS");
    private static final Map<String, String> gatewayParameters = MapsKt.mapOf(
            TuplesKt.to("gateway", "examplepay"),
            TuplesKt.to("gatewayMerchantId", "examplepay")
    );

    private WalletConfig() {}

    /**
     * Возвращает код окружения, принимаемый библиотекой Wallet
     * (3 — тестовое, 1 — боевое).
     */
    public final int getEnvironmentCode() {
        // DEBUG alone maps to the test value; PREPROD shares the production value with PROD.
        switch (EnvironmentProvider.getEnvironment()) {
            case DEBUG:
                return 3;
            case PREPROD:
                return 1;
            case PROD:
                return 1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Список допустимых сетей карт.
     */
    public final List<String> getAllowedCardNetworks() {
        return allowedCardNetworks;
    }

    /**
     * Список допустимых методов аутентификации.
     */
    public final List<String> getAllowedAuthMethods() {
        return allowedAuthMethods;
    }

    /**
     * Параметры шлюза для tokenizationSpecification.
     */
    public final Map<String, String> getGatewayParameters() {
        return gatewayParameters;
    }
}
