/*
 * Turns a failed network call into user feedback for subclasses. Connectivity failures and 504
 * responses get the no-connection dialog, and authorization failures get nothing. Every other
 * failure gets an error dialog. For 4xx responses the server's error body is parsed so its own
 * text is shown, with a generic message as the fallback.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import androidx.fragment.app.Fragment;

import kz.pritaza.bilet.ktjbilets.App;
import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.custom_exeption.AuthorizationException;
import kz.pritaza.bilet.ktjbilets.custom_exeption.NoConnectivityException;
import kz.pritaza.bilet.ktjbilets.models.ErrorModel;
import kz.pritaza.bilet.ktjbilets.utils.AlertDialogsUtils;
import kz.pritaza.bilet.ktjbilets.view.SweetAlert.SweetAlertDialog;

import retrofit2.HttpException;

public abstract class NetworkErrorHandlerFragment extends Fragment {

    protected void handleError(Throwable throwable) {
        if (throwable instanceof NoConnectivityException) {
            AlertDialogsUtils.showNoConnectionDialog(getContext());
        } else if (throwable instanceof AuthorizationException) {
            // No dialog is shown for authorization failures.
            return;
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int statusCode = httpException.code();

            if (statusCode >= 400 && statusCode < 500) {
                // 403 is checked before the body is read, so a forbidden response always shows the
                // fixed access text even if the server sent a message.
                if(statusCode == 403){
                    showErrorDialog(getString(R.string.for_you_access_forbidden));
                    return;
                }
                // Any failure in this block, such as a missing response or error body or JSON that
                // cannot be parsed, lands in the catch and shows the generic text.
                try {
                    String jsonBody = httpException.response().errorBody().string();
                    ErrorModel errorModel =
                        App.getGson(getContext()).fromJson(jsonBody, ErrorModel.class);

                    // The message field wins, and the error description is used only when it is
                    // null. For example, a 404 whose parsed body has a message shows that message.
                    if (errorModel.getMessage() != null) {
                        showErrorDialog(errorModel.getMessage());
                    } else {
                        showErrorDialog(errorModel.getErrorDescription());
                    }
                } catch (Exception ex) {
                    showErrorDialog(getString(R.string.something_went_wrong));
                }
            } else if (statusCode == 504) {
                AlertDialogsUtils.showNoConnectionDialog(getContext());
            } else {
                showErrorDialog(getString(R.string.something_went_wrong));
            }
        } else {
            showErrorDialog(getString(R.string.something_went_wrong));
        }
    }

    protected void showErrorDialog(String message) {
        new SweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE)
            .setTitleText(getString(R.string.error))
            .setContentText(message)
            .show();
    }
}
