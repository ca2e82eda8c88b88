/*
 * Holds one static environment, PROD until setEnvironment runs, and derives the gateway addresses
 * from it on every call. Values read before a switch are therefore not updated afterwards.
 */
package environment;

/**
 * Process-wide ePay environment set by HalykEpaySDK, and the gateway addresses and card-encryption key
 * for it. The Java system properties epay.base.url, epay.auth.url and epay.public.key override the
 * values of every environment (tests and the start command point them at the stub gateway).
 */
public final class EnvironmentProvider {
    /**
     * Passing null to setEnvironment makes getBaseUrl and getAuthUrl throw NullPointerException at
     * their switch, while isDebug just returns false.
     */
    private static Environment environment = Environment.PROD;

    private EnvironmentProvider() {
    }

    public static void setEnvironment(Environment env) {
        environment = env;
    }

    public static Environment getEnvironment() {
        return environment;
    }

    /**
     * Debug turns on the HTTP logging of EpayRepository.
     */
    public static boolean isDebug() {
        return environment == Environment.DEBUG;
    }

    /**
     * API root without a trailing slash; callers append paths such as "/order".
     */
    public static String getBaseUrl() {
        String url;
        switch (environment) {
            case DEBUG:
                url = "https://test-epay-api.example";
                break;
            case PREPROD:
                url = "https://preprod-epay-api.example";
                break;
            // PROD falls here, as would any constant added to Environment without its own case.
            default:
                url = "https://epay-api.example";
                break;
        }
        // A system property that is set wins over the environment's default, so DEBUG and PREPROD
        // both return the property value when it is present.
        return System.getProperty("epay.base.url", url);
    }

    /**
     * OAuth2 token endpoint (client_credentials).
     */
    public static String getAuthUrl() {
        String url;
        switch (environment) {
            case DEBUG:
                url = "https://test-epay-oauth.example/oauth2/token";
                break;
            case PREPROD:
                url = "https://preprod-epay-oauth.example/oauth2/token";
                break;
            default:
                url = "https://epay-oauth.example/oauth2/token";
                break;
        }
        return System.getProperty("epay.auth.url", url);
    }

    /**
     * The gateway's RSA public key (X.509, Base64) that card data is encrypted with.
     */
    public static String getPublicKey() {
        // Unlike the addresses, the key does not depend on the environment; only the system
        // property changes it.
        return System.getProperty("epay.public.key", "EPAY_PUBLIC_KEY_PLACEHOLDER");
    }
}
