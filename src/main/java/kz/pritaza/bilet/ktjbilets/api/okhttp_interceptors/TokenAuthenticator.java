/*
 * An OkHttp authenticator for the auth client. When a response carries a challenge, it refreshes
 * the token through the web service and retries the original request with the new Bearer header.
 * Every failure path clears the stored token and throws `AuthorizationException`, rather than
 * returning null.
 */
package kz.pritaza.bilet.ktjbilets.api.okhttp_interceptors;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import android.content.Context;

import java.io.IOException;

import kz.pritaza.bilet.ktjbilets.api.WebService;
import kz.pritaza.bilet.ktjbilets.custom_exeption.AuthorizationException;
import kz.pritaza.bilet.ktjbilets.models.Oauth;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;

public class TokenAuthenticator implements Authenticator {
    private final WebService webService;
    private final Context context;

    public TokenAuthenticator(Context context, WebService webService){
        this.context = context;
        this.webService = webService;
    }

    private void deleteOauth(){
        Preferences.removeOauth(context);
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Any status other than 401 is treated as a failure that clears the stored token.
        if(response.code() != 401){
            deleteOauth();
            throw new AuthorizationException();
        }
        Oauth oauth = Preferences.getOauth(context);
        if(oauth == null){
            deleteOauth();
            throw new AuthorizationException();
        }
        // This runs synchronously on the OkHttp thread. If the retried request gets another 401,
        // OkHttp calls this method again, up to its limit on follow-up requests.
        retrofit2.Response<Oauth> retrofit2Response = webService.getRefreshedToken(WebService.clientId, WebService.secret, "refresh_token", oauth.getRefreshToken()).execute();
        if (retrofit2Response.code() != 200){
            deleteOauth();
            throw new AuthorizationException();
        }
        oauth = retrofit2Response.body();
        oauth.setExpireTime();
        Preferences.saveOauth(context, oauth);
        // The token is read again from storage after saving it, and replaces any Authorization
        // header already on the failed request.
        return response.request().newBuilder()
                .header("Authorization", "Bearer " + Preferences.getOauth(context).getAccessToken()).build();
    }
}
