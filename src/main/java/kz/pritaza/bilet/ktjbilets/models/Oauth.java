/*
 * Gson target for token replies whose expiresIn field switches meaning from seconds to an absolute
 * time once setExpireTime runs.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Token pair from the OAuth token endpoint. The server sends expires_in as a lifetime in seconds;
 * setExpireTime turns it into the moment of expiry in epoch milliseconds, the value that is then
 * stored and compared with the clock.
 */
public class Oauth {
    @Expose
    @SerializedName("access_token")
    private String accessToken;
    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;
    /**
     * Holds seconds as parsed and epoch milliseconds after setExpireTime; getExpiresIn returns
     * whichever is current.
     */
    @Expose
    @SerializedName("expires_in")
    private long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    /**
     * Call once on a freshly received token: a lifetime of 3600 becomes now + 3,600,000 ms.
     */
    public void setExpireTime() {
        // expiresIn is a long, so expiresIn * 1000 is computed in long arithmetic and does not
        // overflow as an int would.
        expiresIn = System.currentTimeMillis() + expiresIn * 1000;
    }
}
