package kz.pritaza.bilet.ktjbilets;

import stubs.server.RailwayStubServer;

/**
 * The stub servers the tests and the start command run against. BuildConfig.BASE_URL reads the system property
 * ktj.base.url once per Robolectric sandbox, so every test uses the one server started here, before the app starts
 * (call it from a @BeforeClass method).
 */
public final class StubServers {
    private static RailwayStubServer railway;

    private StubServers() {
    }

    public static synchronized RailwayStubServer railway() {
        if (railway == null) {
            try {
                railway = new RailwayStubServer().start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("ktj.base.url", railway.baseUrl());
        }
        return railway;
    }
}
