/*
 * Shared base for the OkHttp interceptors here. `getRequestBuilder` checks connectivity first.
 * While offline, only the order-list path goes ahead, and it is forced to read from the cache;
 * every other request throws `NoConnectivityException`. While online, the request gets a `lang`
 * query parameter from `LocaleManager`. Subclasses take the returned builder, add their own
 * headers, and call `proceed`.
 */
package kz.pritaza.bilet.ktjbilets.api.okhttp_interceptors;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

import android.content.Context;

import java.io.IOException;

import kz.pritaza.bilet.ktjbilets.custom_exeption.NoConnectivityException;
import kz.pritaza.bilet.ktjbilets.utils.LocaleManager;
import kz.pritaza.bilet.ktjbilets.utils.Utils;

import lombok.SneakyThrows;

public abstract class BaseInterceptor implements Interceptor {
    public final Context context;
    public BaseInterceptor(Context context){
        this.context = context;
    }
    @Override
    public abstract okhttp3.Response intercept(Chain chain) throws IOException;

    @SneakyThrows
    public okhttp3.Request.Builder getRequestBuilder(Chain chain){
        okhttp3.Request originalRequest = chain.request();
        boolean offlineMode = false;
        HttpUrl originalHttpUrl = originalRequest.url();
        String apiMethod = originalRequest.url().encodedPath();
        okhttp3.Request.Builder requestBuilder;
        if(!Utils.isInternetAvailable(context)) {
            // This is an exact match on the encoded path, so a trailing slash or any other variant
            // of the path is treated as a different endpoint and throws.
            if (!"/api/v1/ktj/order/list".equals(apiMethod)) {
                throw new NoConnectivityException();
            } else {
                // max-stale = 60 * 60 * 24 * 30 = 2,592,000 seconds, which is 30 days.
                // `only-if-cached` keeps OkHttp off the network entirely; when nothing matching is
                // cached, OkHttp returns a 504 instead.
                final Request.Builder builder = originalRequest.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 30)
                        .removeHeader("Pragma");
                originalRequest = builder.build();
                offlineMode = true;
            }
        }
        // Offline requests skip `lang`, so their URL matches the cache key that
        // `ResponseInterceptor` stores with `lang` removed.
        if (offlineMode){
            requestBuilder = originalRequest.newBuilder();
        }else {
            String lang = LocaleManager.getLanguage(context);
            // `addQueryParameter` appends even when the URL already has a `lang` value, which
            // would leave two of them.
            HttpUrl url = originalHttpUrl.newBuilder()
                    .addQueryParameter("lang", lang)
                    .build();

            // Request customization: add the language parameter
            requestBuilder = originalRequest.newBuilder();
            requestBuilder.url(url);
        }
        return requestBuilder;
    }
}
