/*
 * Sends a password-reset request for the entered email and reports the outcome. A click on the
 * reset button checks that the email field is not empty and then calls resetPassword. That method
 * subscribes to the web-service call on an IO thread. Subscribing shows a progress overlay and
 * blocks touches, and the result or error comes back on the main thread, where the overlay is
 * hidden again. Each request is kept in a composite disposable that is cleared when the view is
 * destroyed.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.databinding.FragmentResetPasswordBinding;
import kz.pritaza.bilet.ktjbilets.models.ResponseStatus;
import kz.pritaza.bilet.ktjbilets.models.forms.ResetFormModel;
import kz.pritaza.bilet.ktjbilets.utils.AlertDialogsUtils;
import kz.pritaza.bilet.ktjbilets.utils.UIUtil;
import kz.pritaza.bilet.ktjbilets.view.SweetAlert.SweetAlertDialog;

public final class ResetPasswordFragment extends NetworkErrorHandlerFragment {
    /**
     * Set in onCreateView. Every access first checks it for null and throws an
     * uninitialized-property exception, so any use before onCreateView fails at once instead of
     * with a plain NullPointerException.
     */
    private FragmentResetPasswordBinding binding;
    /**
     * Holds the pending request subscriptions. onDestroyView calls clear rather than dispose, so
     * the container can still accept new requests if the view is created again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Reverses showProgress: it stops the spinner, hides the overlay and releases the touch lock.
     * It is called from both the success path and the error path.
     */
    private final void hideProgress() {
        FragmentResetPasswordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.progressLayout.rotateloading.stop();
        FragmentResetPasswordBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        binding1.progressLayout.progressBarHolder.setVisibility(View.GONE);
        // showProgress sets FLAG_NOT_TOUCHABLE; if it is left set after an error or response, the
        // screen stays untouchable.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * The email is sent exactly as the field returns it, with no trimming or format check beyond
     * the non-empty test in the click listener.
     */
    private final void resetPassword(String email) {
        UIUtil.hideKeyboard(requireContext());
        ResetFormModel resetFormModel = new ResetFormModel();
        resetFormModel.setResetForm(email);
        // doOnSubscribe sits below subscribeOn, so beginRequest runs on the thread that calls
        // subscribe (the main thread), before the request starts. observeOn moves the result
        // handlers back to the main thread, so they can safely touch views.
        Single<ResponseStatus> observeOn = App.webService.resetPassword(resetFormModel).subscribeOn(Schedulers.io()).doOnSubscribe(value -> beginRequest(this, (Disposable) value)).observeOn(AndroidSchedulers.mainThread());
        Consumer consumer = value -> onResponse(this, (ResponseStatus) value);
        // A success goes to onResponse. A failure goes to HttpResponseException, which hides the
        // progress overlay before passing the throwable to the inherited handleError.
        Disposable subscribe = (Disposable) observeOn.subscribe(consumer, value -> HttpResponseException(this, (Throwable) value));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // Registering the subscription lets onDestroyView cancel it, so no handler runs after the
        // view is gone.
        this.compositeDisposable.add(subscribe);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The root is not attached here (attachToRoot is false) because the fragment manager
        // attaches the returned view itself.
        FragmentResetPasswordBinding inflate = FragmentResetPasswordBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        RelativeLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes pending requests, so onResponse and the error handler never call
        // hideProgress on a binding whose view is gone; the touch lock is released here instead.
        this.compositeDisposable.clear();
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentResetPasswordBinding fragmentResetPasswordBinding = this.binding;
        if (fragmentResetPasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentResetPasswordBinding = null;
        }
        final FragmentResetPasswordBinding binding = fragmentResetPasswordBinding;
        binding.btnResetPassword.setOnClickListener(v -> {
            // Only an empty or null value is rejected. In that case an error dialog is shown and
            // no request is made, while a whitespace-only value passes and is sent.
            if (binding.formInputEmail.getEditText() == null || binding.formInputEmail.getEditText().length() == 0) {
                new SweetAlertDialog(ResetPasswordFragment.this.requireContext(), 1).setTitleText(ResetPasswordFragment.this.getResources().getString(R.string.error)).setContentText(ResetPasswordFragment.this.getResources().getString(R.string.not_valid_input)).show();
                return;
            }

            ResetPasswordFragment resetPasswordFragment = ResetPasswordFragment.this;
            String obj = binding.formInputEmail.getEditText();
            resetPasswordFragment.resetPassword(obj);
        });
    }

    /**
     * Called when the request is subscribed. The disposable is ignored, and it returns Unit to fit
     * the Kotlin-style function signature.
     */
    private static final Unit beginRequest(ResetPasswordFragment resetPasswordFragment, Disposable disposable) {
        resetPasswordFragment.showProgress();
        return Unit.INSTANCE;
    }

    /**
     * The overlay must be hidden before the error is handled, because showProgress blocked touches
     * on the whole window.
     */
    private static final void HttpResponseException(ResetPasswordFragment resetPasswordFragment, Throwable h) {
        resetPasswordFragment.hideProgress();
        resetPasswordFragment.handleError(h);
    }

    /**
     * A response that is not successful only hides the overlay, with no message shown. Only a
     * success opens the info dialog saying the password was sent.
     */
    private static final Unit onResponse(ResetPasswordFragment resetPasswordFragment, ResponseStatus responseStatus) {
        Intrinsics.checkNotNullParameter(responseStatus, "responseStatus");
        resetPasswordFragment.hideProgress();
        if (responseStatus.isSuccess()) {
            AlertDialogsUtils.showInfoDialog(resetPasswordFragment.requireContext(), resetPasswordFragment.getString(R.string.password_was_sent_to_rmail));
        }
        return Unit.INSTANCE;
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks touches on the whole activity until hideProgress clears it.
     */
    private final void showProgress() {
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        FragmentResetPasswordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The touch lock is set first and then the overlay and spinner are shown, the reverse of
        // the order in hideProgress.
        binding.progressLayout.progressBarHolder.setVisibility(View.VISIBLE);
        FragmentResetPasswordBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.progressLayout.rotateloading.start();
    }
}
