/*
 * Shows a bottom sheet that unlocks the app only after both a successful fingerprint scan and a
 * four-digit PIN. onResume starts authentication through MyFingerprintManager. Its callback
 * updates the fingerprint icon and status text and sets fingerprintSuccess. The OK button checks
 * the PIN format and that flag, then stores the hashed PIN and dismisses. However the sheet
 * closes, onDismiss passes isUnlocked to the consumer given to the constructor. Delayed steps run
 * as Completable timers on the main thread, all held in one CompositeDisposable that several
 * methods clear.
 */
package kz.pritaza.bilet.ktjbilets.fingerprint_auth;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.util.Consumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;

public class BottomSheetFragment extends BottomSheetDialogFragment {

    private TextView tvError;
    private ImageView ivFingerprint;
    /**
     * isUnlocked becomes true only in the OK handler after both checks pass. fingerprintSuccess is
     * set by the authentication callback, and pinCodeSuccess by the text watcher whenever the
     * entry is four characters long.
     */
    private boolean isUnlocked = false,
            fingerprintSuccess = false,
            pinCodeSuccess = false;
    /**
     * Holds the pending timers; clear cancels all of them, so any method that clears it also drops
     * a scheduled dismiss or redraw.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Consumer<Boolean> successConsumer;
    /**
     * Used with matches, so the whole entry must be exactly four digits.
     */
    private Pattern pattern = Pattern.compile("(\\d{4})");
    private TextInputEditText etPin;
    /**
     * Default text colours of tvError, captured in onViewCreated before any colour change and
     * restored for non-error messages.
     */
    private ColorStateList oldColors;

    public BottomSheetFragment(Consumer<Boolean> successConsumer) {
        this.successConsumer = successConsumer;
    }

    private MyFingerprintManager fingerprintManager;

    private MyFingerprintManager.AuthenticationCallback authCallback = new MyFingerprintManager.AuthenticationCallback() {

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);

            isUnlocked = false;
            // Code 7 gets its own message in place of errString. Both branches show the error
            // without restarting the finger animation and close the sheet seven seconds later.
            if (errorCode == 7) {
                String message = getString(R.string.error_temp_lockout);
                animateError(message, false);
                // Added after animateError, which clears the disposables; subscribing earlier
                // would have the dismiss timer cancelled at once.
                compositeDisposable.add(getCompletableTimer(7).subscribe(() -> {
                    dismiss();
                }));
                return;
            }

            animateError(errString.toString(), false);
            compositeDisposable.add(getCompletableTimer(7).subscribe(() -> {
                dismiss();
            }));

        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            isUnlocked = false;
            // A rejected finger only shows the error; animateError brings the place-finger prompt
            // back after three seconds.
            animateError(getString(R.string.error_doesnt_recognized), true);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            // Only records the fingerprint; the sheet stays open until OK also sees a valid PIN.
            fingerprintSuccess = true;

            animateUnlock();
        }
    };

    /**
     * The isAdded check keeps callbacks or timers that arrive once the fragment is detached from
     * touching views or resources.
     */
    private void animateError(final String message, final boolean doAnimateFinger) {
        if (isAdded()) {
            updateErrorText(message, true);

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fingerprint_error);
            ivFingerprint.setImageDrawable(drawable);
            ((AnimatedVectorDrawable) drawable).start();

            // Clearing first cancels a pending redraw from an earlier failure, so repeated
            // failures restart the three-second wait instead of stacking redraws.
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

    private void animateUnlock() {
        if (isAdded()) {
            tvError.setText("");

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fingerprint_successful);
            ivFingerprint.setImageDrawable(drawable);

            updateErrorText(getString(R.string.success_unlock), false);

            if (drawable instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) drawable).start();
            }
            // Cancels any pending redraw so the success icon is not replaced by the place-finger
            // prompt.
            compositeDisposable.clear();
        }
    }

    /**
     * Paints the text red for errors, otherwise restores oldColors, so it relies on onViewCreated
     * having run.
     */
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
        View view = inflater.inflate(R.layout.layout_fingerprint, container, false);
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports false unless the OK handler set isUnlocked first, for example when the sheet is
        // swiped away or paused.
        successConsumer.accept(isUnlocked);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops scanning and pending timers, then closes the sheet, so leaving the screen counts
        // as not unlocked unless OK already succeeded.
        fingerprintManager.cancel();
        compositeDisposable.clear();
        compositeDisposable.dispose();
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new manager is built on each resume, matching the cancel in onPause.
        fingerprintManager = new MyFingerprintManager(requireContext());
        fingerprintManager.authenticate(authCallback);
        // Shows the place-finger prompt half a second after authentication starts.
        compositeDisposable.add(getCompletableTimerInMillis(500).subscribe(() -> {
            animateFingerprint();
        }));
    }

    private void setAppLocked(boolean isAppLocked) {
        if (isAdded()) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivFingerprint = view.findViewById(R.id.iv_fingerprint);
        view.findViewById(R.id.tv_status);
        tvError = view.findViewById(R.id.tv_error);
        etPin = view.findViewById(R.id.et_pin);
        TextInputLayout pinLayout = view.findViewById(R.id.pin_layout);
        pinLayout.setHelperText(getString(R.string.hint_pin_password));
        oldColors = tvError.getTextColors();

        etPin.addTextChangedListener(new AfterTextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Counts characters only; the regex in the OK handler is what checks for digits.
                pinCodeSuccess = editable.toString().length() == 4;
            }
        });
        view.findViewById(R.id.button_ok).setOnClickListener(v -> {
            String pinString = etPin.getText().toString();

            // Passes when the entry has four characters or is exactly four digits. For example,
            // '1234' passes, while '123' fails both tests and shows the format error.
            if (!pinCodeSuccess && !pattern.matcher(pinString).matches()) {
                etPin.setError(getString(R.string.error_pin_format));
                return;
            }

            // With an acceptable PIN but no fingerprint yet, the prompt is shown in red and the
            // sheet stays open.
            if (!fingerprintSuccess) {
                animateFingerprint();
                updateErrorText(getString(R.string.hint_place_finger), true);
                return;
            }

            // Only the hash of the PIN is stored. isUnlocked is set before dismiss so that
            // onDismiss reports true.
            String sha1Pin = Hash.sha1(pinString);
            Preferences.saveSha1Pin(getContext(), sha1Pin);
            isUnlocked = true;
            setAppLocked(false);
            dismiss();
        });
    }
}
