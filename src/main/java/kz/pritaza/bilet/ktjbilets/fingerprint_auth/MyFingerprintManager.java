/*
 * Wraps the support-library fingerprint manager so a caller can check whether fingerprint login is
 * possible and run an authentication through its own callback. canAuthenticate checks for hardware
 * before enrolled fingerprints. authenticate stores the caller's callback and a new cancellation
 * signal, and a private callback forwards system results to it. cancel drops the caller's callback
 * and sets a flag, so the error the system reports for that cancellation is not passed on.
 */
package kz.pritaza.bilet.ktjbilets.fingerprint_auth;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import androidx.core.os.CancellationSignal;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MyFingerprintManager {

  public enum FingerprintError {
    FINGERPRINT_SUCCESS,
    FINGERPRINT_ERROR_NONE_ENROLLED,
    FINGERPRINT_ERROR_NO_HARDWARE
  }

  private final FingerprintManagerCompat mFingerprintManager;
  private AuthenticationCallback authCallback;
  private CancellationSignal cancellationSignal;
  private boolean selfCancelled = false;

  public MyFingerprintManager(Context context) {
    mFingerprintManager = FingerprintManagerCompat.from(context);
  }

  public void authenticate(AuthenticationCallback callback) {
    // Reset so a cancel from an earlier session does not hide errors from this one.
    selfCancelled = false;
    authCallback = callback;
    // A fresh signal is made per call and replaces the old one, so cancel() only reaches the
    // latest session.
    cancellationSignal = new CancellationSignal();
    mFingerprintManager.authenticate(null, 0, cancellationSignal, internalAuthCallback, null);
  }

  public void cancel() {
    selfCancelled = true;
    authCallback = null;
    // Guards a cancel() made before any authenticate() call.
    if (cancellationSignal != null) {
      cancellationSignal.cancel();
    }
  }

  private FingerprintManagerCompat.AuthenticationCallback internalAuthCallback =
      new FingerprintManagerCompat.AuthenticationCallback() {

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
          super.onAuthenticationError(errMsgId, errString);

          // Errors caused by our own cancel() are not passed on
          if (!selfCancelled) {
            if (authCallback != null) {
              authCallback.onAuthenticationError(errMsgId, errString);
            }
          }
        }

        @Override
        public void onAuthenticationFailed() {
          super.onAuthenticationFailed();
          // Not gated by selfCancelled; after cancel() the callback is null, so nothing reaches
          // the caller.
          if (authCallback != null) {
            authCallback.onAuthenticationFailed();
          }
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
          super.onAuthenticationSucceeded(result);
          if (authCallback != null) {
            authCallback.onAuthenticationSucceeded(result);
          }
        }
      };

  public FingerprintError canAuthenticate() {
    // Missing hardware is reported first, so a device without a sensor never yields the
    // none-enrolled result.
    if (!mFingerprintManager.isHardwareDetected()) {
      return FingerprintError.FINGERPRINT_ERROR_NO_HARDWARE;
    }
    if (!mFingerprintManager.hasEnrolledFingerprints()) {
      return FingerprintError.FINGERPRINT_ERROR_NONE_ENROLLED;
    }
    return FingerprintError.FINGERPRINT_SUCCESS;
  }

  /**
   * Every method has an empty body, so a subclass overrides only the events it handles.
   */
  public abstract static class AuthenticationCallback {

    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {}

    public void onAuthenticationError(int errMsgId, CharSequence errString) {}

    public void onAuthenticationFailed() {}
  }

  @Retention(RetentionPolicy.SOURCE)
  private @interface BiometricError {}
}
