/*
 * Shows a registration form, checks its e-mail and two password fields, and sends a registration
 * request through App.webService. A click on the register button runs isFormsValid and calls
 * registerUser only when that returns true. While the request runs, showProgress shows a spinner
 * and makes the window ignore touches. hideProgress undoes both on a result or an error, and
 * onDestroyView releases the touch lock after dropping the request. A successful response opens a
 * dialog whose confirm button navigates back up, and errors go to the inherited handleError.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.navigation.fragment.FragmentKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.databinding.FragmentRegistrationBinding;
import kz.pritaza.bilet.ktjbilets.models.ResponseStatus;
import kz.pritaza.bilet.ktjbilets.models.forms.RegisterFormModel;
import kz.pritaza.bilet.ktjbilets.utils.AlertDialogsUtils;
import kz.pritaza.bilet.ktjbilets.view.SweetAlert.SweetAlertDialog;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RegistrationFragment extends NetworkErrorHandlerFragment {
    /**
     * Set in onCreateView and read by every helper, so no helper may run before the view is
     * created.
     */
    private FragmentRegistrationBinding binding;
    /**
     * Holds the request subscription and is cleared in onDestroyView, so a late reply does not
     * reach a binding whose view is gone.
     */
    private final CompositeDisposable disposable;

    public RegistrationFragment() {
        super();
        this.disposable = new CompositeDisposable();
    }

    /**
     * Resets all three layouts so an error from an earlier attempt does not stay visible after the
     * next check.
     */
    private final void clearErrors(FragmentRegistrationBinding binding2) {
        binding2.login.setError(null);
        binding2.password1.setError(null);
        binding2.password2.setError(null);
    }

    /**
     * Reverses showProgress by stopping the animation, hiding the holder and then lifting the
     * touch block; it runs on the main thread because it is called only from the callbacks after
     * observeOn.
     */
    private final void hideProgress() {
        FragmentRegistrationBinding b = binding;
        b.progressLayout.rotateloading.stop();
        b = binding;
        b.progressLayout.progressBarHolder.setVisibility(View.GONE);
        var window = requireActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, marking that field and
     * showing a dialog. For example, a valid e-mail with a filled password1 and an empty password2
     * skips the match check and ends at the error_password branch for password2.
     */
    private final boolean isFormsValid(FragmentRegistrationBinding binding2) {
        // Clearing first means only the field that fails in this run carries an error.
        this.clearErrors(binding2);
        if (binding2.login.getEditText() != null) {
            var editText = binding2.login.getEditText();
            if (editText.length() != 0) {
                if (!Patterns.EMAIL_ADDRESS.matcher(binding2.login.getEditText()).matches()) {
                    final var mailMessage = getString(R.string.error_login);
                    AlertDialogsUtils.showErrorDialog(requireContext(), mailMessage);
                    binding2.login.setError(mailMessage);
                    return false;
                }
                if (binding2.password1.getEditText() != null) {
                    var editText2 = binding2.password1.getEditText();
                    if (editText2.length() != 0) {
                        if (binding2.password2.getEditText() != null) {
                            var editText3 = binding2.password2.getEditText();
                            if (editText3.length() != 0) {
                                // Both passwords are set to error_password_match, because neither
                                // field alone is at fault.
                                if (!Objects.equals(binding2.password1.getEditText(), binding2.password2.getEditText())) {
                                    var errorMsg = getString(R.string.error_password_match);
                                    binding2.password1.setError(errorMsg);
                                    binding2.password2.setError(errorMsg);
                                    AlertDialogsUtils.showErrorDialog(requireContext(), errorMsg);
                                    return false;
                                }
                                return true;
                            }
                        }
                        final var string = getString(R.string.error_password);
                        binding2.password2.setError(string);
                        AlertDialogsUtils.showErrorDialog(requireContext(), string);
                        return false;
                    }
                }
                final var string2 = getString(R.string.error_password);
                binding2.password1.setError(string2);
                AlertDialogsUtils.showErrorDialog(requireContext(), string2);
                return false;
            }
        }
        // Reached when the login layout has no edit text or its edit text is empty.
        String emptyMsg = this.getString(R.string.error_empty);
        AlertDialogsUtils.showErrorDialog(requireContext(), emptyMsg);
        binding2.login.setError(emptyMsg);
        return false;
    }

    private final void registerUser(FragmentRegistrationBinding binding2) {
        // The form is built from the login and password1 fields only, since password2 serves only
        // for validation.
        var registerFormModel = new RegisterFormModel();
        var editText = binding2.login.getEditText();
        registerFormModel.setRegisterForm(editText, binding2.password1.getEditText());
        // subscribeOn runs the network call on the IO scheduler, and observeOn brings the result
        // back to the main thread, where views may be changed.
        Disposable subscription = App.webService.registerUser(registerFormModel).subscribeOn(Schedulers.io())
                .doOnSubscribe(value -> {
            showProgress();
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                            ResponseStatus responseStatus = (ResponseStatus) value;
                            // Progress is hidden before the status is checked, so an unsuccessful
                            // status ends with the spinner gone and no dialog.
                            hideProgress();
                            if (responseStatus.isSuccess()) {
                                String successMessage = getString(R.string.msg_email_msg, (Object) editText);
                                Context context = requireContext();
                                showInfoDialog(context, successMessage);
                            }
                            },
                (value) -> {
            // On failure the spinner is hidden first, and the error is then passed to the parent's
            // handler.
            Throwable th = (Throwable) value;
            hideProgress();
            handleError(th);
        });
        // Adding the subscription to the composite ties the request's lifetime to this view.
        disposable.add(subscription);
    }

    private final void showInfoDialog(Context context, String str) {
        var sweetAlertDialog = new SweetAlertDialog(context, 0);
        sweetAlertDialog.setTitleText(R.string.success);
        sweetAlertDialog.setContentText(str);
        // Confirming dismisses the dialog and then navigates up, leaving the registration screen.
        sweetAlertDialog.setConfirmClickListener((sweetAlertDialog2) -> {
                sweetAlertDialog2.dismiss();
                FragmentKt.findNavController(this).navigateUp();
            });
        sweetAlertDialog.show();
    }

    private final void showProgress() {
        // Block touches while the request is running
        var window = requireActivity().getWindow();
        // Passing the same value as flag and mask sets only FLAG_NOT_TOUCHABLE and leaves the
        // other window flags unchanged.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        FragmentRegistrationBinding b = binding;
        b.progressLayout.progressBarHolder.setVisibility(View.VISIBLE);
        b = binding;
        b.progressLayout.rotateloading.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRegistrationBinding inflate =
                FragmentRegistrationBinding.inflate(getLayoutInflater(), container, false);
        binding = inflate;
        var root = binding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the current subscriptions but keeps the composite usable, so a recreated
        // view can add new ones.
        disposable.clear();
        // The cleared request never reaches hideProgress, so the touch lock is released here.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentRegistrationBinding b = binding;
        // The listener reads the binding field at click time rather than the local b captured at
        // setup.
        b.btnRegister.setOnClickListener((View view2) -> {
                FragmentRegistrationBinding b1 = binding;
                if (isFormsValid(b1)) {
                    FragmentRegistrationBinding b2 = binding;
                    registerUser(b2);
                }
            });
    }
}
