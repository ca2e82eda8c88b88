/*
 * Bottom-sheet fingerprint prompt that registers authCallback with a LoginFragment parent through
 * setOnAuthCallback on each resume and removes it on pause, so it takes results only while in the
 * foreground. A match plays the success animation and dismisses at once. An unrecognized finger
 * shows red text and restores the hint after 3 seconds, and an error dismisses after 5 seconds.
 * The add-credentials button instead reports false, both to the optional successConsumer and as a
 * fragment result, and then closes.
 */
package kz.pritaza.bilet.ktjbilets.fingerprint_auth;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.util.Consumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.content.res.ColorStateList;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.concurrent.TimeUnit;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.fragments.LoginFragment;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;

public class FingerprintAuthFragment extends BottomSheetDialogFragment {

    private TextView tvError;

    private ImageView ivFingerprint;
    private boolean isUnlocked = false,
            fingerprintSuccess = false;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Consumer<Boolean> successConsumer;
    private ColorStateList oldColors;

    public FingerprintAuthFragment(Consumer<Boolean> successConsumer) {
        this.successConsumer = successConsumer;
    }

    /**
     * Leaves successConsumer null, which the add-credentials handler checks for. The framework
     * needs this constructor to re-create the fragment.
     */
    public FingerprintAuthFragment() {
    }
    private AuthenticationCallback authCallback = new AuthenticationCallback() {

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);

            isUnlocked = false;
            String errorMessage = errString.toString();
            // Error code 7 swaps in the temporary-lockout text. The 5-second dismiss timer is
            // added after animateError, because its clear() would otherwise cancel it.
            if (errorCode == 7) {
                errorMessage = getString(R.string.error_temp_lockout);
            }

            animateError(errorMessage, false);
            compositeDisposable.add(getCompletableTimer(5).subscribe(() -> {
                dismissDialog();
            }));

        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            isUnlocked = false;
            animateError(getString(R.string.error_doesnt_recognized), true);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            fingerprintSuccess = true;

            animateUnlock();
        }
    };

    /**
     * Pending timers are cleared before the optional 3-second hint reset is scheduled. The cast
     * requires fingerprint_error to inflate as an AnimatedVectorDrawable.
     */
    private void animateError(final String message, final boolean doAnimateFinger) {
        if (isAdded()) {
            updateErrorText(message, true);

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fingerprint_error);
            ivFingerprint.setImageDrawable(drawable);
            ((AnimatedVectorDrawable) drawable).start();

            compositeDisposable.clear();
            if (doAnimateFinger) {
                compositeDisposable.add(getCompletableTimer(3).subscribe(() -> {
                    animateFingerprint();
                }));
            }
        }
    }

    private void animateFingerprint() {
        if (isAdded()) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fingerprint_drawable);
            ivFingerprint.setImageDrawable(drawable);

            updateErrorText(getString(R.string.hint_place_finger), false);

            if (drawable instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) drawable).start();
            }
        }
    }

    /**
     * Dismisses right after starting the success animation, then clears the timers so that no
     * queued hint reset or error dismiss runs afterwards.
     */
    private void animateUnlock() {
        if (isAdded()) {
            tvError.setText("");

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fingerprint_successful);
            ivFingerprint.setImageDrawable(drawable);

            updateErrorText(getString(R.string.success_unlock), false);

            if (drawable instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) drawable).start();
            }
            dismissDialog();
            compositeDisposable.clear();
        }
    }

    private void updateErrorText(String message, boolean isError) {
        if (isAdded()) {
            tvError.setText(message);

            if (isError) {
                tvError.setTextColor(getResources().getColor(R.color.red));
            } else {
                tvError.setTextColor(oldColors);
            }
        }
    }

    /**
     * Completes once after delay seconds on the main thread, so callbacks can update views.
     */
    private Completable getCompletableTimer(long delay) {
        return Completable
                .timer(delay, TimeUnit.SECONDS,
                        AndroidSchedulers.mainThread());
    }

    private Completable getCompletableTimerInMillis(long delay) {
        return Completable
                .timer(delay, TimeUnit.MILLISECONDS,
                        AndroidSchedulers.mainThread());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fingerprint, container, false);
    }

    /**
     * dispose() is final and happens only here. onDestroyView and onPause only clear(), which
     * leaves the container usable for timers added in a later onResume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
    }

    /**
     * Unregisters the callback from a LoginFragment parent, cancels the timers and closes the
     * sheet on every pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getParentFragment() instanceof LoginFragment) {
            ((LoginFragment) getParentFragment()).setOnAuthCallback(null);
        }
        compositeDisposable.clear();
        dismiss();
    }

    /**
     * Re-registers the callback on each resume and shows the place-finger hint after 300 ms.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getParentFragment() instanceof LoginFragment) {
            ((LoginFragment) getParentFragment()).setOnAuthCallback(authCallback);
        }
        compositeDisposable.add(getCompletableTimerInMillis(300).subscribe(() -> {
            animateFingerprint();
        }));
    }

    /**
     * The isAdded guard stops timer callbacks and clicks from calling dismiss on a detached
     * fragment.
     */
    private void dismissDialog() {
        if (isAdded()) {
            dismiss();
        }
    }

    /**
     * Shows the stored user email in tv_login and selects tv_status. tvError's colors are captured
     * before any red text is set.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivFingerprint = view.findViewById(R.id.iv_fingerprint);
        view.findViewById(R.id.tv_status);
        tvError = view.findViewById(R.id.tv_error);
        TextView tvLogin = view.findViewById(R.id.tv_login);
        tvLogin.setText(Preferences.getUserEmail(getContext()));
        ((TextView) view.findViewById(R.id.tv_status)).setSelected(true);
        oldColors = tvError.getTextColors();

        // Reports false through both channels: the consumer when it is present, and a fragment
        // result under auth_request_key with auth_result_key set to false for listeners on the
        // parent FragmentManager.
        view.findViewById(R.id.button_add_credentials).setOnClickListener(v -> {
            if (successConsumer != null)
                successConsumer.accept(false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("auth_result_key", false);
            getParentFragmentManager().setFragmentResult("auth_request_key", bundle);

            dismissDialog();
        });
    }
}
