/*
 * Signs a user in by trading an email and password for an OAuth token through App.webService,
 * saving the token and the chosen login options in Preferences, then popping the back stack up to
 * and including cabinetFragment. On each resume, showAuthDialogIfRequired may start a fingerprint
 * scan or open a PIN dialog; both read the stored email and password and pass them to the same
 * login method. Child PinCodeDialogFragment and FingerprintAuthFragment instances report back
 * through fragment result listeners. Rx work lives in compositeDisposable, which onViewCreated
 * creates, onDestroyView clears and onDestroy disposes, so every method that adds to it must run
 * after onViewCreated. The outcome reaches the previous screen as a LOGIN_SUCCESSFUL flag in that
 * back stack entry's SavedStateHandle.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.BundleKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.api.WebService;
import kz.pritaza.bilet.ktjbilets.databinding.FragmentLoginBinding;
import kz.pritaza.bilet.ktjbilets.databinding.ProgressLayoutBinding;
import kz.pritaza.bilet.ktjbilets.fingerprint_auth.AuthenticationCallback;
import kz.pritaza.bilet.ktjbilets.fingerprint_auth.FingerprintAuthFragment;
import kz.pritaza.bilet.ktjbilets.fingerprint_auth.MyFingerprintManager;
import kz.pritaza.bilet.ktjbilets.models.SendDeviceIdRequest;
import kz.pritaza.bilet.ktjbilets.utils.AlertDialogsUtils;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;
import kz.pritaza.bilet.ktjbilets.utils.UIUtil;
import kz.pritaza.bilet.ktjbilets.view.SweetAlert.SweetAlertDialog;

/**
 * A fragment to handle user log in
 */
public final class LoginFragment extends NetworkErrorHandlerFragment {

    /**
     * The value of AUTH_REQUEST_KEY equals the literal key that authenticate() listens on, so a
     * child that posts a result under this constant cancels the running fingerprint scan.
     */
    public static final String AUTH_REQUEST_KEY = "auth_request_key";
    public static final String AUTH_RESULT_KEY = "auth_result_key";

    /**
     * Set in onCreateView and read by initView, showProgress and the login callbacks, so none of
     * them may run before the view is inflated.
     */
    private FragmentLoginBinding binding;
    /**
     * Created in onCreate, which comes before onViewCreated and onResume, the first places that
     * use it.
     */
    private MyFingerprintManager myFingerprintManager;
    /**
     * Created in onViewCreated; the login request and the fingerprint retry timer are added to it
     * so that view teardown cancels them.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Starts true and is set to false only after a successful PIN login, so a login that came from
     * the PIN dialog does not ask to set a PIN again. Nothing in this class sets it back to true.
     */
    private boolean setPinCode = true;
    /**
     * Set to true when authenticate() starts a scan; onPause cancels the scan only while it is
     * true. The auth result listener and each showAuthDialogIfRequired call reset it to false.
     */
    private boolean isAuthFingerprintShowing;
    /**
     * Optional outside listener set through setOnAuthCallback; each fingerprint event is passed to
     * it first, and only while the fragment is added.
     */
    private AuthenticationCallback authCallback;
    public static final LoginFragment.Companion Companion = new LoginFragment.Companion((DefaultConstructorMarker)null);

    /**
     * Handle of the previous back stack entry; onViewCreated writes false under LOGIN_SUCCESSFUL
     * and a successful login writes true, so the screen underneath can read the result after this
     * one is popped.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Requests a token with the password grant on the io scheduler and handles the result on the
     * main thread. Progress is shown on subscribe and hidden in both the success and error
     * branches, which also releases the window touch lock.
     */
    private void login(final String email, final String password) {
        Disposable disposable = App.webService.getTokenResponseRx(WebService.clientId, WebService.secret, "password", email, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oauthNew -> {
                    showProgress(false);

                    // Runs before saveOauth so that the stored token object already carries
                    // whatever setExpireTime computes.
                    oauthNew.setExpireTime();
                    // All three checkbox states are saved on every success, so they decide what
                    // showAuthDialogIfRequired offers on the next resume.
                    Preferences.saveRememberLogin(requireContext(), binding.checkBoxRememberMe.isChecked());
                    Preferences.saveTouchIdEnabled(requireContext(), binding.checkBoxEnterByTouchId.isChecked());
                    Preferences.saveEnterByPinEnabled(requireContext(), binding.checkBoxEnterByPinCode.isChecked());
                    Preferences.saveOauth(requireContext(), oauthNew);
                    Preferences.saveEmail(requireContext(), email);
                    // Null while onViewCreated has not run.
                    if (savedStateHandle != null) {
                        savedStateHandle.set("LOGIN_SUCCESSFUL", true);
                    }

                    // Starts asynchronously and does not hold up the navigation below.
                    sendFirebaseToken();

                    // With the PIN box checked and setPinCode still true, the set-PIN dialog
                    // decides whether to pop. Otherwise the password is saved only when the
                    // fingerprint box is checked, and the fragment is popped in both cases.
                    // Example: after a PIN login setPinCode is false, so even with the PIN box
                    // checked the else branch runs and pops straight away.
                    if (binding.checkBoxEnterByPinCode.isChecked() && setPinCode) {
                        showSetPinCodeDialog(password);
                    } else {
                        if (binding.checkBoxEnterByTouchId.isChecked()) {
                            Preferences.savePassword(requireContext(), password);
                            popFragment();
                        } else {
                            popFragment();
                        }
                    }

                }, (e) -> {
                    // handleError comes from NetworkErrorHandlerFragment and is called only while
                    // the fragment is still attached and the error is non-null.
                    showProgress(false);
                    if (isAdded() && e != null) {
                        handleError(e);
                    }
                });
        // Throws if onViewCreated has not created the composite yet; the null assignment after the
        // throw never runs.
        CompositeDisposable disposables = this.compositeDisposable;
        if (disposables == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            disposables = null;
        }
        disposables.add(disposable);
    }

    /**
     * Opens the PIN dialog in setup mode (is_login false) and listens on SET_PIN_REQUEST_KEY for
     * the rest of the fragment's lifecycle. On success the password is saved and the fragment
     * pops. On failure only the PIN option is switched off: the token and the other preferences
     * saved by login stay, and the screen stays open. Unchecking the box fires its listener with
     * false, which does nothing.
     */
    private void showSetPinCodeDialog(final String password) {
        Bundle args = BundleKt.bundleOf(TuplesKt.to("is_login", false));
        PinCodeDialogFragment pinCodeDialogFragment = new PinCodeDialogFragment();
        pinCodeDialogFragment.setArguments(args);
        pinCodeDialogFragment.show(getChildFragmentManager(), "pinCodeDialogFragmentSetPin");
        LoginFragment fragment = this;
        this.getChildFragmentManager().setFragmentResultListener("SET_PIN_REQUEST_KEY", this, (requestKey, bundle) -> {
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            if (Intrinsics.areEqual("SET_PIN_REQUEST_KEY", requestKey)) {
                boolean result = bundle.getBoolean("SUCCESS", false);
                Log.w("debug", "pincode set result " + result);
                if (result) {
                    Preferences.savePassword(fragment.requireContext(), password);
                    fragment.popFragment();
                } else {
                    fragment.binding.checkBoxEnterByPinCode.setChecked(false);
                    Preferences.saveEnterByPinEnabled(fragment.requireContext(), false);
                }
            }
        });
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches while a request runs, so each call with
     * true must be followed by one with false or by onDestroyView, or the screen stays frozen.
     */
    private void showProgress(boolean show) {
        if (show) {
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            ProgressLayoutBinding progressLayout = this.binding.progressLayout;
            progressLayout.progressBarHolder.setVisibility(View.VISIBLE);
            progressLayout.rotateloading.start();
        } else {
            this.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            ProgressLayoutBinding progressLayout = this.binding.progressLayout;
            progressLayout.progressBarHolder.setVisibility(View.GONE);
            progressLayout.rotateloading.stop();
        }
    }

    /**
     * Inclusive pop: cabinetFragment is removed as well, and the entry below it becomes current.
     */
    private void popFragment() {
        FragmentKt.findNavController(this).popBackStack(R.id.cabinetFragment, true);
    }

    /**
     * Fetches the messaging token and sends it only when the fetch succeeds. The send's success
     * and error handlers are empty, and its subscription is not added to compositeDisposable, so
     * it keeps running after the fragment goes away.
     */
    @SuppressLint("CheckResult")
    private void sendFirebaseToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // Register the messaging token with the backend
                Log.w("debug", "Sending token to server");
                String refreshedToken = task.getResult();

                SendDeviceIdRequest deviceIdRequest = new SendDeviceIdRequest(refreshedToken);
                App.authService.sendDeviceToken(deviceIdRequest)
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> {
                        }, e -> {
                        });
            }

        });
    }

    /**
     * Every handler forwards the event to authCallback before doing its own work. All of them do
     * nothing while the fragment is not added.
     */
    private final MyFingerprintManager.AuthenticationCallback authenticationCallback = new MyFingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            Intrinsics.checkNotNullParameter(errString, "errString");
            super.onAuthenticationError(errorCode, errString);
            if (LoginFragment.this.isAdded()) {
                if (LoginFragment.this.authCallback != null) {
                    AuthenticationCallback callback = LoginFragment.this.authCallback;
                    Intrinsics.checkNotNull(callback);
                    callback.onAuthenticationError(errorCode, errString);
                }

                // Error 7: too many attempts, retry the scan after 30 seconds
                if (errorCode == 7) {
                    CompositeDisposable disposable = LoginFragment.this.compositeDisposable;
                    if (disposable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
                        disposable = null;
                    }
                    // The timer is held in compositeDisposable, so onDestroyView cancels a pending
                    // retry. Passing this restarts the scan with the same callback.
                    disposable.add(Completable.timer(30L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(() -> {
                        MyFingerprintManager manager = LoginFragment.this.myFingerprintManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myFingerprintManager");
                            manager = null;
                        }

                        manager.authenticate(this);
                    }));
                }
            }
        }

        // Only forwards the event; no login or retry starts here.
        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            if (LoginFragment.this.isAdded() && LoginFragment.this.authCallback != null) {
                AuthenticationCallback callback = LoginFragment.this.authCallback;
                Intrinsics.checkNotNull(callback);
                callback.onAuthenticationFailed();
            }
        }

        // Signs in with the stored email and password; showAuthDialogIfRequired starts a scan only
        // when both are non-empty.
        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            super.onAuthenticationSucceeded(result);
            if (LoginFragment.this.isAdded()) {
                if (LoginFragment.this.authCallback != null) {
                    AuthenticationCallback callback = LoginFragment.this.authCallback;
                    Intrinsics.checkNotNull(callback);
                    callback.onAuthenticationSucceeded(result);
                }

                LoginFragment fragment = LoginFragment.this;
                String email = Preferences.getUserEmail(LoginFragment.this.requireContext());
                Intrinsics.checkNotNullExpressionValue(email, "getUserEmail(...)");
                String password = Preferences.getUserPassword(LoginFragment.this.requireContext());
                Intrinsics.checkNotNullExpressionValue(password, "getUserPassword(...)");
                fragment.login(email, password);
            }
        }
    };

    /**
     * Starts the scan before showing the dialog. The listener is bound to the view lifecycle and,
     * when a child posts a result under auth_request_key, cancels the scan and clears the showing
     * flag. Because a FragmentManager keeps one listener per key, calling this again on a later
     * resume replaces the earlier listener instead of adding another.
     */
    private void authenticate() {
        MyFingerprintManager fingerprintManager = this.myFingerprintManager;
        if (fingerprintManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myFingerprintManager");
            fingerprintManager = null;
        }

        fingerprintManager.authenticate(authenticationCallback);
        this.isAuthFingerprintShowing = true;
        this.getChildFragmentManager().setFragmentResultListener("auth_request_key", this.getViewLifecycleOwner(), (requestKey, bundle) -> {
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            if (Intrinsics.areEqual("auth_request_key", requestKey)) {
                MyFingerprintManager manager = LoginFragment.this.myFingerprintManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myFingerprintManager");
                    manager = null;
                }

                manager.cancel();
                LoginFragment.this.isAuthFingerprintShowing = false;
            }

        });
        FingerprintAuthFragment fingerprintAuthFragment = new FingerprintAuthFragment();
        fingerprintAuthFragment.show(this.getChildFragmentManager(), "FingerprintAuthFragment");
    }

    /**
     * Registers the LOGIN_REQUEST_KEY listener before showing the dialog in login mode (is_login
     * true). A false or missing SUCCESS value does nothing, and the user stays on the password
     * form.
     */
    private void showLoginPinCodeDialog() {

        (this.getChildFragmentManager()).setFragmentResultListener("LOGIN_REQUEST_KEY", this, (String requestKey, Bundle bundle) -> {
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Log.w("debug", "login by pincode result " + requestKey);
            if (Intrinsics.areEqual("LOGIN_REQUEST_KEY", requestKey)) {
                boolean result = bundle.getBoolean("SUCCESS", false);
                Log.w("debug", "login by pincode result " + result);
                if (result) {
                    LoginFragment fragment = LoginFragment.this;
                    fragment.setPinCode = false;
                    String email = Preferences.getUserEmail(requireContext());
                    Intrinsics.checkNotNullExpressionValue(email, "getUserEmail(...)");
                    String password = Preferences.getUserPassword(requireContext());
                    Intrinsics.checkNotNullExpressionValue(password, "getUserPassword(...)");
                    fragment.login(email, password);
                }
            }

        });
        Bundle args = BundleKt.bundleOf(TuplesKt.to("is_login", true));
        PinCodeDialogFragment fragment = new PinCodeDialogFragment();
        fragment.setArguments(args);
        fragment.show(getChildFragmentManager(), "pinCodeDialogFragmentLogin");

    }

    /**
     * Runs on every onResume. The fingerprint checkbox is shown when canAuthenticate returns
     * FINGERPRINT_SUCCESS or FINGERPRINT_ERROR_NONE_ENROLLED, and hidden for any other result. A
     * scan starts only when the preference is on and both stored values are non-empty: an email of
     * "a@b" with an empty password shows the box but starts no scan. The PIN check below runs on
     * its own, whatever happened in the fingerprint branch.
     */
    private void showAuthDialogIfRequired() {
        this.isAuthFingerprintShowing = false;
        MyFingerprintManager fingerprintManager = this.myFingerprintManager;
        if (fingerprintManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myFingerprintManager");
            fingerprintManager = null;
        }

        if (fingerprintManager.canAuthenticate() == MyFingerprintManager.FingerprintError.FINGERPRINT_SUCCESS) {
            FragmentLoginBinding loginBinding = this.binding;
            if (loginBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                loginBinding = null;
            }

            loginBinding.checkBoxEnterByTouchId.setVisibility(View.VISIBLE);
            if (Preferences.isTouchIdEnabled(this.requireContext())) {
                CharSequence userEmail = Preferences.getUserEmail(this.requireContext());
                Intrinsics.checkNotNullExpressionValue(userEmail, "getUserEmail(...)");
                if (userEmail.length() > 0) {
                    CharSequence userPassword = Preferences.getUserPassword(this.requireContext());
                    Intrinsics.checkNotNullExpressionValue(userPassword, "getUserPassword(...)");
                    if (userPassword.length() > 0) {
                        this.authenticate();
                    }
                }
            }
        } else {
            // Calls canAuthenticate a second time instead of reusing the first result.
            MyFingerprintManager manager = this.myFingerprintManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myFingerprintManager");
                manager = null;
            }

            if (manager.canAuthenticate() == MyFingerprintManager.FingerprintError.FINGERPRINT_ERROR_NONE_ENROLLED) {
                FragmentLoginBinding loginBinding = this.binding;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding = null;
                }

                loginBinding.checkBoxEnterByTouchId.setVisibility(View.VISIBLE);
            } else {
                FragmentLoginBinding loginBinding = this.binding;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loginBinding = null;
                }

                loginBinding.checkBoxEnterByTouchId.setVisibility(View.GONE);
            }
        }

        // Same rule as for fingerprints: the PIN dialog opens only when the preference is on and
        // both stored email and password are non-empty.
        if (Preferences.isEnterByPinEnabled(this.requireContext())) {
            CharSequence userEmail = Preferences.getUserEmail(this.requireContext());
            Intrinsics.checkNotNullExpressionValue(userEmail, "getUserEmail(...)");
            if (userEmail.length() > 0) {
                CharSequence userPassword = Preferences.getUserPassword(this.requireContext());
                Intrinsics.checkNotNullExpressionValue(userPassword, "getUserPassword(...)");
                if (userPassword.length() > 0) {
                    this.showLoginPinCodeDialog();
                }
            }
        }

    }

    /**
     * Fills in the saved email only when remember-login is on. The checkbox states are set before
     * their listeners are attached, so restoring them here does not trigger the cross-updates
     * below.
     */
    private final void initView(final FragmentLoginBinding binding) {
        if (Preferences.isRememberLoginChecked(this.requireContext())) {
            binding.login.editText.setText(Preferences.getUserEmail(this.requireContext()));
        }

        binding.checkBoxEnterByTouchId.setChecked(Preferences.isTouchIdEnabled(this.requireContext()));
        binding.checkBoxEnterByPinCode.setChecked(Preferences.isEnterByPinEnabled(this.requireContext()));
        // Checking this box with a usable sensor turns remember-me on and the PIN box off. With no
        // enrolled fingerprints it unchecks itself and shows an alert. For any other sensor state
        // it stays checked. Unchecking calls this listener again with false, which does nothing.
        binding.checkBoxEnterByTouchId.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
            if (isChecked) {
                MyFingerprintManager fingerprintManager = LoginFragment.this.myFingerprintManager;
                if (fingerprintManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myFingerprintManager");
                    fingerprintManager = null;
                }

                if (fingerprintManager.canAuthenticate() == MyFingerprintManager.FingerprintError.FINGERPRINT_SUCCESS) {
                    binding.checkBoxRememberMe.setChecked(true);
                    binding.checkBoxEnterByPinCode.setChecked(false);
                } else {
                    MyFingerprintManager manager = LoginFragment.this.myFingerprintManager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myFingerprintManager");
                        manager = null;
                    }

                    if (manager.canAuthenticate() == MyFingerprintManager.FingerprintError.FINGERPRINT_ERROR_NONE_ENROLLED) {
                        binding.checkBoxEnterByTouchId.setChecked(false);
                        LoginFragment fragment = LoginFragment.this;
                        String title = fragment.getString(R.string.alert);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String message = fragment.getString(R.string.update_fingerprint);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        AlertDialogsUtils.showAlertDialog(fragment.requireContext(), title, message);
                    }
                }
            }

        });
        // Keeps PIN and fingerprint login exclusive: checking PIN forces remember-me on and the
        // fingerprint box off, and that uncheck passes false to the fingerprint listener, which
        // does nothing.
        binding.checkBoxEnterByPinCode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
            if (isChecked) {
                binding.checkBoxRememberMe.setChecked(true);
                binding.checkBoxEnterByTouchId.setChecked(false);
            }

        });
        // The login field is checked first, then the password field; a null or zero-length value
        // shows an error alert, and login runs only when both are filled. Example: email filled
        // and password empty shows the second alert and sends no request.
        binding.doAuth.setOnClickListener(view -> {
            UIUtil.hideKeyboard(requireActivity());
            if ((binding.login.getEditText() != null) && (binding.login.getEditText().length() != 0)) {
                if ((binding.password.getEditText() != null) && (binding.password.getEditText().length() != 0)) {
                    String email = binding.login.getEditText();
                    String password = binding.password.getEditText();
                    login(email, password);
                } else {
                    (new SweetAlertDialog(requireContext(), 1)).setTitleText(getString(R.string.alert)).setContentText(getString(2132017858)).show();
                }
            } else {
                (new SweetAlertDialog(requireContext(), 1)).setTitleText(getString(R.string.alert)).setContentText(getString(R.string.fill_all_fields_correct)).show();
            }

        });
        binding.tvForgotPassword.setOnClickListener(view -> {
            FragmentKt.findNavController(this).navigate(R.id.forgotPasswordFragment);
        });
        binding.tvRegistration.setOnClickListener(view -> {
            FragmentKt.findNavController(this).navigate(R.id.registrationFragment);
        });

    }

    /**
     * Has only constructors and no members of its own; the public constructor takes a marker
     * argument and calls the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Creating the manager here makes sure it exists before onViewCreated, onResume and onPause
     * use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.myFingerprintManager = new MyFingerprintManager(this.requireContext());

    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding of fingerprint events.
     */
    public final void setOnAuthCallback(final AuthenticationCallback callback) {
        this.authCallback = callback;
    }

    /**
     * Keeps the binding in a field for later callbacks and returns its root view. The null check
     * after the assignment cannot fail.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentLoginBinding loginBinding = FragmentLoginBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(loginBinding, "inflate(...)");
        this.binding = loginBinding;
        loginBinding = this.binding;
        if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginBinding = null;
        }

        View root = loginBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * A disposed CompositeDisposable immediately disposes anything added to it later, so no Rx
     * work from this class can start after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CompositeDisposable disposable = this.compositeDisposable;
        if (disposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            disposable = null;
        }

        disposable.dispose();
        Log.w("debug", "LoginFragment onDestroy");
    }

    /**
     * clear(), unlike dispose(), cancels the pending login and retry timer but leaves the
     * composite usable if a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CompositeDisposable disposable = this.compositeDisposable;
        if (disposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            disposable = null;
        }

        disposable.clear();
        // The cleared request never reaches showProgress(false), so the touch lock is released here.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Log.w("debug", "LoginFragment onDestroyView");
    }

    /**
     * Cancels only a scan that authenticate() started; the flag stays set until the next onResume
     * resets it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.isAuthFingerprintShowing) {
            MyFingerprintManager fingerprintManager = this.myFingerprintManager;
            if (fingerprintManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myFingerprintManager");
                fingerprintManager = null;
            }

            fingerprintManager.cancel();
        }

    }

    /**
     * Re-checks sensor state and stored credentials each time the screen returns, so a scan or PIN
     * dialog may open again after any pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.showAuthDialogIfRequired();
    }

    /**
     * Needs a previous back stack entry: checkNotNull throws if this is the start destination.
     * LOGIN_SUCCESSFUL is set to false first, so the screen underneath reads false unless a login
     * succeeds. compositeDisposable is created before initView, because the click listeners there
     * can call login.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        NavController navController = NavHostFragment.Companion.findNavController(this);
        NavBackStackEntry backStackEntry = navController.getPreviousBackStackEntry();
        Intrinsics.checkNotNull(backStackEntry);
        SavedStateHandle handle = backStackEntry.getSavedStateHandle();
        this.savedStateHandle = handle;
        Intrinsics.checkNotNull(handle);
        handle.set("LOGIN_SUCCESSFUL", false);

        this.compositeDisposable = new CompositeDisposable();
        FragmentLoginBinding loginBinding = this.binding;
        if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginBinding = null;
        }

        this.initView(loginBinding);
        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // Tied to the view lifecycle and enabled from the start; it pops only this entry, leaving
        // LOGIN_SUCCESSFUL at whatever value it last had.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this.getViewLifecycleOwner(), true, callback -> {
            navController.popBackStack();

            return Unit.INSTANCE;
        });
    }
}
