/*
 * Three gateway targets; EnvironmentProvider maps each to its addresses and defaults to PROD.
 */
package environment;

/**
 * The ePay gateway environment the SDK talks to; chosen by the host in HalykEpaySDK.Companion.create.
 */
public enum Environment {
    DEBUG,
    PREPROD,
    PROD
}
