/*
 * Plain web-client interceptor that applies the base connectivity rule and the `lang` parameter,
 * adds no Authorization header, and sends the request on.
 */
package kz.pritaza.bilet.ktjbilets.api.okhttp_interceptors;

import android.content.Context;

import java.io.IOException;

public class RequestInterceptor extends BaseInterceptor{
    public RequestInterceptor(Context context) {
        super(context);
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Request.Builder requestBuilder = getRequestBuilder(chain);
        return chain.proceed(requestBuilder.build());
    }
}
