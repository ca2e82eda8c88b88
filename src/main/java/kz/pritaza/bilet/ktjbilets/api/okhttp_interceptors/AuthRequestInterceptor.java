/*
 * An application interceptor on the auth client that refreshes the stored OAuth token once its
 * expiry time has passed, then attaches it as a Bearer header. The request is first built by the
 * base class, which may throw when the device is offline. A refresh is attempted only when a token
 * is stored and the internet is reachable. A failed refresh clears the stored token and throws
 * instead of sending the request.
 */
package kz.pritaza.bilet.ktjbilets.api.okhttp_interceptors;

import android.content.Context;

import java.io.IOException;

import kz.pritaza.bilet.ktjbilets.api.WebService;
import kz.pritaza.bilet.ktjbilets.custom_exeption.AuthorizationException;
import kz.pritaza.bilet.ktjbilets.models.Oauth;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;
import kz.pritaza.bilet.ktjbilets.utils.Utils;

public class AuthRequestInterceptor extends BaseInterceptor {
    private final WebService webService;
    public AuthRequestInterceptor(Context context, WebService webService){
        super(context);
        this.webService = webService;
    }
    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Request.Builder requestBuilder = getRequestBuilder(chain);
        Oauth oauth = Preferences.getOauth(context);
        if (oauth != null){
            if(Utils.isInternetAvailable(context)){
                long timeL = System.currentTimeMillis();
                // `getExpiresIn` is compared with `currentTimeMillis`, so it is read as an
                // absolute time in milliseconds, not as a duration.
                if (timeL > oauth.getExpiresIn()){
                    retrofit2.Response<Oauth> response = webService.getRefreshedToken(WebService.clientId, WebService.secret, "refresh_token", oauth.getRefreshToken()).execute();
                    // Any status other than 200, including a 401 for the refresh itself, deletes
                    // the saved token, and the original request is never sent.
                    if (response.code() != 200){
                        Preferences.removeOauth(context);
                        throw new AuthorizationException();
                    }
                    oauth = response.body();
                    oauth.setExpireTime();
                    Preferences.saveOauth(context, oauth);
                }
            }
        }
        // Reading again after the possible save keeps the header in line with storage. With no
        // token stored, the header is "Bearer " followed by an empty string.
        oauth = Preferences.getOauth(context);
        return chain.proceed(requestBuilder
                .header("Authorization", "Bearer " + ((oauth != null)? oauth.getAccessToken() : ""))
                .build());
    }
}
