/*
 * Profile screen where the signed-in user changes their email or password. Each button handler
 * checks its fields in order and stops at the first problem, marking the field inline and showing
 * an error dialog. Only then does it call updateEmail or changePassword. Those run the
 * auth-service request on the io scheduler behind a blocking progress overlay, and on success
 * store the new value in Preferences. Requests are tracked in a CompositeDisposable created in
 * onViewCreated, cleared when the view is destroyed and disposed when the fragment is destroyed.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.databinding.FragmentProfileBinding;
import kz.pritaza.bilet.ktjbilets.models.forms.EmailUpdateForm;
import kz.pritaza.bilet.ktjbilets.models.forms.PasswordChangeForm;
import kz.pritaza.bilet.ktjbilets.utils.AlertDialogsUtils;
import kz.pritaza.bilet.ktjbilets.utils.Preferences;
import kz.pritaza.bilet.ktjbilets.utils.UIUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ProfileFragment extends BaseAuthFragment {

    /**
     * Separate from the base class's getCompositeDisposable(). It is recreated in every
     * onViewCreated call.
     */
    private CompositeDisposable compositeDisposable;
    private FragmentProfileBinding binding;

    private void updateEmail(String userEmail, String password) {
        UIUtil.hideKeyboard(getContext());
        EmailUpdateForm emailUpdateForm = new EmailUpdateForm(userEmail, password);
        Disposable disponsable = App.authService.updateEmail(emailUpdateForm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> showProgress())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The Preferences write is skipped if the fragment has already detached when
                    // the response arrives.
                    if (getContext() != null)
                        Preferences.saveEmail(getContext(), userEmail);
                    hideProgress();
                    Toast.makeText(getContext(), getString(R.string.mail_is_changed), Toast.LENGTH_SHORT).show();
                }, error -> {
                    hideProgress();
                    handleError(error);
                });
        compositeDisposable.add(disponsable);
    }


    private void initView(FragmentProfileBinding binding) {
        binding.emailEditText.setText(Preferences.getUserEmail(getContext()));
        binding.btnUpdateEmail.setOnClickListener(view -> {

            // Old errors are cleared first so that only the field failing this time stays marked.
            binding.emailEditText.setError(null);
            binding.passwordEditText.setError(null);

            Editable userEmail = binding.emailEditText.getText();
            Editable password = binding.passwordEditText.getText();
            if (userEmail == null || userEmail.toString().isEmpty()) {
                String errorText = getString(R.string.error_field_required);
                AlertDialogsUtils.showErrorDialog(getContext(), errorText);
                binding.emailEditText.setError(errorText);
                return;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(userEmail).matches()) {
                String errorText = getString(R.string.error_invalid_email);
                AlertDialogsUtils.showErrorDialog(getContext(), errorText);
                binding.emailEditText.setError(errorText);
                return;
            }
            // The account password is required here because it is sent together with the new email
            // in EmailUpdateForm.
            if (password == null || password.toString().isEmpty()) {
                String errorText = getString(R.string.error_invalid_password);
                binding.passwordEditText.setError(errorText);
                AlertDialogsUtils.showErrorDialog(getContext(), errorText);
                return;
            }

            updateEmail(userEmail.toString(), password.toString());
        });
        binding.btnChangePassword.setOnClickListener(view -> {
            binding.etCurrentPassword.setError(null);
            binding.etNewPassword.setError(null);
            binding.etConfirmPassword.setError(null);
            Editable currentPassword = binding.etCurrentPassword.getText();
            Editable newPassword = binding.etNewPassword.getText();
            Editable confirmPassword = binding.etConfirmPassword.getText();

            // All three empty-field checks reuse this one message. Only the mismatch check has its
            // own.
            String errorText = getString(R.string.error_invalid_password);
            if (currentPassword == null || currentPassword.toString().isEmpty()) {
                binding.etCurrentPassword.setError(errorText);
                AlertDialogsUtils.showErrorDialog(getContext(), errorText);
                return;
            }

            if (newPassword == null || newPassword.toString().isEmpty()) {
                binding.etNewPassword.setError(errorText);
                AlertDialogsUtils.showErrorDialog(getContext(), errorText);
                return;
            }

            if (confirmPassword == null || confirmPassword.toString().isEmpty()) {
                binding.etConfirmPassword.setError(errorText);
                AlertDialogsUtils.showErrorDialog(getContext(), errorText);
                return;
            }

            // The match is checked only after all three fields are non-empty. A mismatch marks
            // both new-password fields.
            if (!newPassword.toString().equals(confirmPassword.toString())) {
                String errorNotMatched = getString(R.string.error_not_matched_passwords);
                binding.etNewPassword.setError(errorNotMatched);
                binding.etConfirmPassword.setError(errorNotMatched);
                AlertDialogsUtils.showErrorDialog(getContext(), errorNotMatched);
                return;
            }

            changePassword(currentPassword.toString(), newPassword.toString());
        });
    }

    private void changePassword(@NonNull String currentPassword, @NonNull String newPassword) {
        UIUtil.hideKeyboard(getContext());
        PasswordChangeForm passwordChangeForm = new PasswordChangeForm();
        passwordChangeForm.setCurrentPassword(currentPassword);
        // The new password is passed twice because the confirmation was already checked locally in
        // the button handler.
        passwordChangeForm.setPlainPassword(newPassword, newPassword);

        Disposable disposable = App.authService.changePassword(passwordChangeForm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> showProgress())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    hideProgress();
                    if (getContext() != null)
                        Preferences.savePassword(getContext(), newPassword);
                    // After success, the email section's password field and the current-password
                    // field are filled with the new password. A later email update or password
                    // change then sends the new one.
                    binding.passwordEditText.setText(newPassword);
                    binding.etCurrentPassword.setText(newPassword);
                    Toast.makeText(getContext(), getString(R.string.password_is_changed), Toast.LENGTH_SHORT).show();
                }, error -> {
                    hideProgress();
                    handleError(error);
                });

        compositeDisposable.add(disposable);
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks touch input while a request runs. hideProgress clears it on both
     * the success and error paths, and the screen stays unresponsive until then.
     */
    private void showProgress() {
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        binding.progressLayout.progressBarHolder.setVisibility(View.VISIBLE);
        binding.progressLayout.rotateloading.start();
    }

    private void hideProgress() {
        binding.progressLayout.rotateloading.stop();
        binding.progressLayout.progressBarHolder.setVisibility(View.GONE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        // The change handlers are wired only for a logged-in user. Otherwise the fragment
        // navigates to login.
        getAuthStatusViewModel().getLoginLiveData().observe(getViewLifecycleOwner(), isLogin -> {
            if ((Boolean) isLogin) {
                initView(binding);
            } else {
                navigateLoginFragment();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing cancels any request still in flight, so its callback never touches the binding
        // of a destroyed view.
        if (compositeDisposable != null)
            compositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed for good here, once the fragment itself is destroyed.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    @Override
    public int getDestId() {
        return R.id.profile_fragment;
    }
}
