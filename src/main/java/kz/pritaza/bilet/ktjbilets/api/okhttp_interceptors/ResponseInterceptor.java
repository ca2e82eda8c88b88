/*
 * A network interceptor on the auth client that touches only order-list responses. It records them
 * against the request URL with `lang` removed, and replaces their cache headers with `max-age=0`.
 * The stored copy is stale at once, so later online calls go back to the network. An offline
 * `only-if-cached` request with its 30-day `max-stale` can still be served from that copy.
 */
package kz.pritaza.bilet.ktjbilets.api.okhttp_interceptors;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {
    @Override public Response intercept(Chain chain) throws IOException {
        final okhttp3.Request request = chain.request();
        final String apiMethod = request.url().encodedPath();
        okhttp3.Response response = chain.proceed(request);
        if ("/api/v1/ktj/order/list".equals(apiMethod)) {
            // The cache keys on the request URL recorded in the response, so removing `lang` makes
            // one entry shared across languages and matches the offline URL.
            final HttpUrl httpUrl = response.request().url().newBuilder().removeAllQueryParameters("lang").build();
            final okhttp3.Request networkRequest = response.request().newBuilder().url(httpUrl).build();
            response = response.newBuilder()
                    .request(networkRequest)
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + 0).build();
        }
        return response;
    }
}
