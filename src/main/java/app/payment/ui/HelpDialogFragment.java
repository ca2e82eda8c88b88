/*
 * Shows a help dialog built from a custom layout holding a close button and a QR code image
 * generated from a fixed web address. The dialog is created only when the fragment has an
 * activity; otherwise creation fails with an IllegalStateException. The view cache map is emptied
 * whenever the fragment's view is destroyed.
 */
package app.payment.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import res.LayoutIds;
import res.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

import app.pay.wallet.PaymentUtilsKt;

public final class HelpDialogFragment extends DialogFragment {

    public static final Companion Companion = new Companion(null);
    public Map viewCache;

    public HelpDialogFragment() {
        viewCache = new LinkedHashMap<>();
    }

    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        AlertDialog dialog = null;
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
            // Inflated with a null parent because the AlertDialog supplies the container once
            // setView attaches it.
            View customDialog = layoutInflater.inflate(LayoutIds.dialogHelp, null);
            builder.setView(customDialog);
            // Captured so the click lambda can reach the dialog later through getDialog.
            HelpDialogFragment fragment = this;
            ((TextView) customDialog.findViewById(ViewIds.closeTextView)).setOnClickListener(view -> onCloseClicked(fragment, view));

            // QR code pointing to the loan applications page
            ((ImageView) customDialog.findViewById(ViewIds.imageViewQrCode)).setImageBitmap(PaymentUtilsKt.createQrCode("https://pay.acme.example/myLoanApplications"));
            dialog = builder.create();
        }
        if (dialog != null) {
            return dialog;
        }
        throw new IllegalStateException("Activity cannot be null");
    }

    /**
     * getDialog returns null when no dialog exists; cancel fires any cancel listener and dismisses
     * the dialog.
     */
    private static final void onCloseClicked(HelpDialogFragment fragment, View view) {
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Holds no members; the public constructor taking a marker argument only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }
}
