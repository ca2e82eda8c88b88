/*
 * Full-screen PIN dialog with two modes, chosen by the "is_login" argument, which defaults to
 * true. Login mode checks the entered PIN against the stored SHA-1 hash. Setup mode stores a new
 * PIN after it is entered twice. Every final outcome is reported both to the optional constructor
 * Consumer and as a fragment result: under LOGIN_REQUEST_KEY or SET_PIN_REQUEST_KEY, with the
 * outcome in RESULT_KEY. The dialog then dismisses itself. The Consumer is set only through the
 * second constructor, so it stays null when the framework recreates the fragment with the
 * no-argument one.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.util.Consumer;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.fingerprint_auth.Hash;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;
import kz.pritaza.bilet.ktjbilets.view.PinLockView;

public class PinCodeDialogFragment extends AppCompatDialogFragment {
    private PinLockView pinLockView;
    private boolean isLogin;
    /**
     * Holds the first entry in setup mode; the second entry must equal it.
     */
    private String firstPinCode;
    /**
     * Counts wrong attempts. In login mode it counts wrong PINs, and in setup mode it counts
     * mismatched confirmations.
     */
    private int count = 0;
    /**
     * Becomes true once the first PIN of setup mode has been captured. Later entries are then
     * treated as confirmations.
     */
    private boolean canConfirm = false;
    public static final String SET_PIN_REQUEST_KEY = "SET_PIN_REQUEST_KEY";
    public static final String LOGIN_REQUEST_KEY = "LOGIN_REQUEST_KEY";
    public static final String RESULT_KEY = "SUCCESS";
    public static final String IS_LOGIN = "is_login";

    public PinCodeDialogFragment() {
    }

    private Consumer<Boolean> successConsumer;


    public PinCodeDialogFragment(Consumer<Boolean> successConsumer) {
        this.successConsumer = successConsumer;
    }

    @Override
    public int getTheme() {
        return R.style.AppFullScreenDialog;
    }

    private void showToast(int strId, int length) {
        Toast toast = Toast.makeText(getContext(), strId, length);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pin_code, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must not return null, so the dialog has to be shown with an arguments
        // bundle. The key matches the IS_LOGIN constant.
        this.isLogin = getArguments().getBoolean("is_login", true);
        TextView textView = view.findViewById(R.id.title);
        pinLockView = view.findViewById(R.id.pin_code_view);
        if (!isLogin) {
            view.findViewById(R.id.question_view).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.question_view).setVisibility(View.GONE);
        }

        pinLockView.setOnPinConfirmListener((code) -> {
            if (isLogin) {
                String sha1 = Hash.sha1(code);
                // Only the hash of the entry is compared against the stored hash. The entered PIN
                // itself is never saved in this mode.
                if (sha1.equals(Preferences.getSha1Pin(getContext()))) {
                    if (successConsumer != null) successConsumer.accept(true);

                    Bundle result = new Bundle();
                    result.putBoolean(RESULT_KEY, true);
                    getParentFragmentManager().setFragmentResult(LOGIN_REQUEST_KEY, result
                    );
                    dismiss();
                } else {
                    count++;
                    pinLockView.vibrate();
                    showToast(R.string.incorrect_pin, Toast.LENGTH_SHORT);
                    // After the fifth wrong PIN, entry with a PIN is turned off in Preferences and
                    // failure is reported. Only the long toast tells the user to log in instead.
                    if (count > 4) {
                        count = 0;
                        pinLockView.setVisibility(View.GONE);
                        pinLockView.clear();
                        showToast(R.string.enter_login, Toast.LENGTH_LONG);
                        Preferences.saveEnterByPinEnabled(getContext(), false);

                        if (successConsumer != null) successConsumer.accept(false);
                        Bundle result = new Bundle();
                        result.putBoolean(RESULT_KEY, false);
                        getParentFragmentManager().setFragmentResult(LOGIN_REQUEST_KEY, result
                        );
                        dismiss();
                    }
                }
            } else {
                // Setup mode, second entry onward: the entry is compared with firstPinCode.
                if (canConfirm) {
                    if (code.equals(this.firstPinCode)) {
                        String sha1 = Hash.sha1(code);
                        Preferences.saveSha1Pin(getContext(), sha1);
                        Preferences.saveEnterByPinEnabled(getContext(), true);

                        if (successConsumer != null) successConsumer.accept(true);
                        Bundle result = new Bundle();
                        result.putBoolean(RESULT_KEY, true);
                        getParentFragmentManager().setFragmentResult(SET_PIN_REQUEST_KEY, result
                        );
                        dismiss();

                    } else {
                        count++;
                        showToast(R.string.wrong_confirm_pin_code, Toast.LENGTH_SHORT);
                        pinLockView.vibrate();
                        // The third mismatched confirmation ends setup with failure. Until then
                        // firstPinCode is kept, so the user keeps confirming against the first
                        // entry.
                        if (count > 2) {
                            if (successConsumer != null) successConsumer.accept(false);
                            Bundle result = new Bundle();
                            result.putBoolean(RESULT_KEY, false);
                            getParentFragmentManager().setFragmentResult(SET_PIN_REQUEST_KEY, result
                            );
                            dismiss();
                        }
                    }
                } else {
                    // The first entry is only remembered, and the title switches to ask for
                    // confirmation. Nothing is saved until both entries match.
                    this.firstPinCode = code;
                    canConfirm = true;
                    textView.setText(R.string.confirm_pin);
                }
            }
        });
    }
}
