/*
 * Starts each stub server lazily, at most once per process, and publishes its addresses through
 * system properties the app code reads. Both getters are synchronized, so concurrent first calls
 * still start a single server.
 */
package kz.pritaza.bilet.ktjbilets;

import stubs.gateway.PaymentGatewayStub;
import stubs.server.RailwayStubServer;

/**
 * The stub servers the tests and the start command run against. BuildConfig.BASE_URL reads the system property
 * ktj.base.url once per Robolectric sandbox, so every test uses the one server started here, before the app starts
 * (call it from a @BeforeClass method).
 */
public final class StubServers {
    private static RailwayStubServer railway;
    private static PaymentGatewayStub gateway;

    private StubServers() {
    }

    public static synchronized RailwayStubServer railway() {
        if (railway == null) {
            try {
                // Port 0 lets the system pick a free port; baseUrl() then reports the real
                // address.
                railway = new RailwayStubServer().start(0);
            } catch (java.io.IOException e) {
                // A failed start leaves the field null, so the next call tries again.
                throw new IllegalStateException(e);
            }
            System.setProperty("ktj.base.url", railway.baseUrl());
            // The same server's address is also published as epay.postlink.host.
            System.setProperty("epay.postlink.host", railway.baseUrl());
        }
        return railway;
    }

    /** The payment gateway stand-in; the payment SDK reads its addresses and key from these properties. */
    public static synchronized PaymentGatewayStub gateway() {
        if (gateway == null) {
            try {
                // Port 0 again, so the gateway's addresses are known only after it starts and are
                // published from it.
                gateway = new PaymentGatewayStub().start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("epay.base.url", gateway.baseUrl());
            System.setProperty("epay.auth.url", gateway.authUrl());
            System.setProperty("epay.public.key", gateway.publicKeyBase64());
        }
        return gateway;
    }
}
