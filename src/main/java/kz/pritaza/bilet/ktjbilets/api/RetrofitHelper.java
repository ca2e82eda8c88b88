/*
 * Builds two Retrofit service proxies that share one base URL and one Gson setup, and keeps each
 * one after its first call. The web service uses a client that only adds the connectivity check
 * and the language parameter. The auth service's client also refreshes and attaches OAuth tokens,
 * keeps a disk cache and rewrites order-list cache headers. The refresh logic inside that client
 * calls back into the web service, so `getAuthService` builds the web service first and hands it
 * down.
 */
package kz.pritaza.bilet.ktjbilets.api;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import android.content.Context;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kz.pritaza.bilet.ktjbilets.BuildConfig;
import kz.pritaza.bilet.ktjbilets.api.okhttp_interceptors.AuthRequestInterceptor;
import kz.pritaza.bilet.ktjbilets.api.okhttp_interceptors.RequestInterceptor;
import kz.pritaza.bilet.ktjbilets.api.okhttp_interceptors.ResponseInterceptor;
import kz.pritaza.bilet.ktjbilets.api.okhttp_interceptors.TokenAuthenticator;
import kz.pritaza.bilet.ktjbilets.helpers.DateDeserializer;
import kz.pritaza.bilet.ktjbilets.helpers.DateSerializer;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Retrofit;

public class RetrofitHelper {
    /**
     * Null until `getAuthService` first runs; from then on, the same instance is returned.
     */
    private AuthService authService;
    /**
     * Null until `getWebservice` first runs; it is also reused as the token-refresh service inside
     * the auth client.
     */
    private WebService webService;
    private final Context context;

    public RetrofitHelper(Context context) {
        this.context = context;
    }

    /**
     * `mApiService` performs token refreshes for the interceptor and the authenticator. Passing
     * the plain web service keeps a refresh call from going back through this client's own
     * interceptor and authenticator.
     */
    private OkHttpClient provideAuthClient(WebService mApiService) {
        // Logging interceptor, not added to the client
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        OkHttpClient okHttpClient;


        // 10 * 1024 * 1024 = 10,485,760 bytes in the app cache directory. This cache exists only
        // on the auth client, and it is what lets offline order-list requests be served from
        // earlier responses.
        Cache cache = new Cache(context.getCacheDir(), 10 * 1024 * 1024); // 10 MB

        // The application interceptor runs before the cache, and the network interceptor runs only
        // on requests that actually reach the network. That is why the network interceptor's
        // header rewrite is what gets stored in the cache. The authenticator is consulted on 401
        // responses.
        httpClient.connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new AuthRequestInterceptor(context, mApiService))
                .addNetworkInterceptor(new ResponseInterceptor())
                .authenticator(new TokenAuthenticator(context, mApiService))
                .cache(cache);
        okHttpClient = httpClient.build();

        return okHttpClient;
    }

    /**
     * Creates a new Gson on every call; the two `Date` adapters get the context, so any
     * locale-dependent formatting lives in them.
     */
    private Gson provideGson() {
        // The passengers' text field "order" (their place in the form) is dropped both when
        // serializing and when deserializing; an object named "order" (a waiting list's order) is kept.
        GsonBuilder gsonBuilder = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // The skip applies only to a field named exactly "order" whose declared type is
                // `String`. A field named "order" of any other type is still mapped.
                return f.getName().equals("order") && f.getDeclaredClass() == String.class;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        });
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer(context));
        gsonBuilder.registerTypeAdapter(Date.class, new DateSerializer(context));
        return gsonBuilder.create();
    }

    /**
     * Creates a new Retrofit per call. The RxJava3 adapter lets interface methods return `Single`,
     * while methods returning `Call` still use Retrofit's built-in support.
     */
    private Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(provideGson()))
                .build();
    }

    /**
     * Has no cache, no authenticator and no Authorization header, so requests sent through it
     * carry only what the caller passes, such as the client credentials in token requests.
     */
    private OkHttpClient provideWebClient() {
        // Logging interceptor, not added to the client
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        RequestInterceptor  requestInterceptor = new RequestInterceptor(context);
        OkHttpClient okHttpClient;

        httpClient.addInterceptor(requestInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        okHttpClient = httpClient.build();

        return okHttpClient;
    }


    /**
     * First call builds (or reuses) the web service, then wraps it in the auth client; later calls
     * return the stored proxy.
     */
    public AuthService getAuthService() {
        if (authService == null) {
            // The plain web service refreshes tokens for the auth client
            authService = provideRetrofit(provideAuthClient(getWebservice())).create(AuthService.class);
        }
        return authService;
    }

    public WebService getWebservice() {

        if (webService == null) {
            // Built once and shared: every caller, and the auth client's refresh logic, use this
            // one proxy.
            webService = provideRetrofit(provideWebClient()).create(WebService.class);
        }
        return webService;
    }
}
