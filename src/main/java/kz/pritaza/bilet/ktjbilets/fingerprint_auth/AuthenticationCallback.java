/*
 * Callback whose methods all have empty defaults, so a subclass overrides only the fingerprint
 * outcomes it needs: error, unrecognized finger or success with a
 * FingerprintManagerCompat.AuthenticationResult.
 */
package kz.pritaza.bilet.ktjbilets.fingerprint_auth;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public abstract class AuthenticationCallback {

    /**
     * Called if the user can not be identified
     * @param errorCode An integer identifying the error message
     * @param errString A human-readable error string that can be shown
     */
    public void onAuthenticationError(int errorCode, CharSequence errString) {}


    /**
     * Called if the fingerprint is not recognized
     */
    public void onAuthenticationFailed() {}

    /**
     * Called if the user was properly identified
     * @param result The authentication result
     */
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {}
}
