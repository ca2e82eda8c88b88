/*
 * Checks what the auth interceptor does to a request on its way to a local JDK HttpServer. The
 * stub records every request it gets and answers the token endpoint with success or refusal. All
 * other paths get 200 with "[]". Each test stores a token through Preferences, sends one GET
 * through an OkHttpClient that has only the interceptor, and then reads the recorded list. The
 * interceptor's own refresh calls go through a Retrofit WebService pointed at the same server.
 */
package kz.pritaza.bilet.ktjbilets.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.api.okhttp_interceptors.AuthRequestInterceptor;
import kz.pritaza.bilet.ktjbilets.custom_exeption.AuthorizationException;
import kz.pritaza.bilet.ktjbilets.models.Oauth;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Signed-in requests: an expired token is refreshed first, and the request carries the new one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthRequestInterceptorTest {

    private HttpServer server;
    private String baseUrl;
    /**
     * One entry per request, as "METHOD uri form | Authorization", in arrival order; writes are
     * synchronized because the server handler runs on its own thread.
     */
    private final List<String> seen = new ArrayList<>();
    /**
     * Written by the test thread and read by the server thread, hence volatile; 200 makes the
     * token endpoint issue new tokens.
     */
    private volatile int refreshStatus = 200;
    private Context context;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (seen) {
                seen.add(exchange.getRequestMethod() + " " + uri + " " + form + " | " + exchange.getRequestHeaders().getFirst("Authorization"));
            }
            int status = 200;
            String body = "[]";
            // Only the token endpoint depends on refreshStatus; every other path always gets 200
            // with an empty JSON array.
            if (uri.startsWith("/api/oauth/v2/token")) {
                status = refreshStatus;
                body = status == 200
                        ? "{\"access_token\":\"new-access\",\"refresh_token\":\"new-refresh\",\"expires_in\":3600}"
                        : "{\"error_description\":\"invalid refresh token\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact byte count is sent as the content length before the body is written and
            // closed.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The base URL uses the port actually bound, known only after start.
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        context = RuntimeEnvironment.getApplication();
        // This WebService is what the interceptor uses for refresh calls, so refreshes land on the
        // same stub and show up in seen.
        WebService webService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WebService.class);
        client = new OkHttpClient.Builder()
                .addInterceptor(new AuthRequestInterceptor(context, webService))
                .build();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * expires_in is filled with an absolute time in milliseconds, not a duration; the tests pass
     * now plus or minus an offset to make the stored token valid or expired.
     */
    private void saveToken(String access, String refresh, long expiresAt) {
        Oauth oauth = new Gson().fromJson("{\"access_token\":\"" + access + "\",\"refresh_token\":\""
                + refresh + "\",\"expires_in\":" + expiresAt + "}", Oauth.class);
        Preferences.saveOauth(context, oauth);
    }

    /**
     * Runs the call synchronously through the intercepted client; the caller must close the
     * response.
     */
    private Response get(String path) throws Exception {
        return client.newCall(new Request.Builder().url(baseUrl + path).build()).execute();
    }

    @Test
    public void validTokenIsSentAsBearerWithTheLanguage() throws Exception {
        // Expiry a minute ahead, so no refresh should happen.
        saveToken("old-access", "old-refresh", System.currentTimeMillis() + 60_000);

        get("api/v1/ktj/order/list?page=0&limit=20").close();

        // One recorded request means the interceptor made no refresh call.
        assertEquals(1, seen.size());
        assertTrue(seen.get(0), seen.get(0).contains("&lang="));
        assertTrue(seen.get(0), seen.get(0).endsWith("| Bearer old-access"));
    }

    @Test
    public void expiredTokenIsRefreshedAndStoredWithItsExpiryTime() throws Exception {
        // Expired by one millisecond, which is enough to force a refresh.
        saveToken("old-access", "old-refresh", System.currentTimeMillis() - 1);
        long before = System.currentTimeMillis();

        get("api/v1/ktj/order/list?page=0&limit=20").close();

        // The refresh POST must reach the server before the original GET.
        assertEquals(2, seen.size());
        assertTrue(seen.get(0), seen.get(0).startsWith("POST /api/oauth/v2/token client_id="));
        assertTrue(seen.get(0), seen.get(0).contains("grant_type=refresh_token&refresh_token=old-refresh"));
        assertTrue(seen.get(1), seen.get(1).endsWith("| Bearer new-access"));
        Oauth stored = Preferences.getOauth(context);
        assertEquals("new-refresh", stored.getRefreshToken());
        // The token endpoint answers expires_in 3600 seconds, and the stored value must become an
        // absolute time: at least before plus 3 600 000 ms.
        assertTrue(stored.getExpiresIn() >= before + 3_600_000L);
    }

    @Test
    public void refusedRefreshSignsTheUserOut() throws Exception {
        saveToken("old-access", "old-refresh", System.currentTimeMillis() - 1);
        // The token endpoint now answers 400 with an error description.
        refreshStatus = 400;

        try {
            get("api/v1/ktj/order/list?page=0&limit=20").close();
            fail("the request must not be sent");
        } catch (AuthorizationException expected) {
            // signed out
        }
        // Only the refused refresh reached the server, and the saved token is gone.
        assertEquals(1, seen.size());
        assertNull(Preferences.getOauth(context));
    }
}
