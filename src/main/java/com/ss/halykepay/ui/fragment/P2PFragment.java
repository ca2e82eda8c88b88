/*
 * Submits a card-to-card transfer form with both sender and receiver cards. submitForm reads the
 * order data from the view model and the card details from the form fields, builds a RequestP2P,
 * passes it to sendP2P, and navigates to the loading screen with KEY_IS_P2P set so LoadingFragment
 * picks the P2P success screen on success. findCachedView and clearViews override the
 * CardTransferFragment hooks with a per-fragment cache, viewCache3, which is emptied in
 * onDestroyView.
 */
package com.ss.halykepay.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.textfield.TextInputEditText;
import com.ss.halykepay.data.model.P2PCard;
import com.ss.halykepay.data.model.P2PExpire;
import com.ss.halykepay.data.model.P2POrder;
import com.ss.halykepay.data.model.P2PReceiver;
import com.ss.halykepay.data.model.P2PSender;
import com.ss.halykepay.data.model.RequestP2P;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.text.StringsKt;

import res.ViewIds;

import app.payment.ui.CardTransferFragment;

public final class P2PFragment extends CardTransferFragment {
    public Map viewCache3 = new LinkedHashMap();

    @Override
    public void submitForm() {
        // The sender takes the save-sender checkbox, CVV, expiry month and year, cardholder name
        // and card number; the receiver takes the save-receiver checkbox and second card number;
        // both card numbers lose their spaces before sending.
        this.getViewModel().sendP2P(new RequestP2P(
                new P2POrder(Double.valueOf(this.getViewModel().getAmount()), this.getViewModel().getCurrency(),
                        "\u041e\u043f\u043b\u0430\u0442\u0430 \u0432 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0435",
                        this.getViewModel().getInvoiceId(), String.valueOf(((TextInputEditText)this.findCachedView(ViewIds.emailEditText)).getText()),
                        false, this.getViewModel().getMerchantId(), this.getViewModel().getInvoice().getBackLink(), this.getViewModel().getInvoice().getFailureBackLink(), this.getViewModel().getInvoice().getPostLink(),
                        this.getViewModel().getInvoice().getFailurePostLink()),
                new P2PCard(
                        new P2PSender(((CheckBox)this.findCachedView(ViewIds.checkBoxSaveSender)).isChecked(), "", String.valueOf(((TextInputEditText)this.findCachedView(ViewIds.cvvEditText)).getText()),
                                "", new P2PExpire(String.valueOf(((TextInputEditText)this.findCachedView(ViewIds.monthEditText)).getText()), String.valueOf(((TextInputEditText)this.findCachedView(ViewIds.yearEditText)).getText()))
                        , String.valueOf(((TextInputEditText)this.findCachedView(ViewIds.cardHolderEditText)).getText()),
                        StringsKt.replace(((EditText)this.findCachedView(ViewIds.cardNumberEditText)).getText().toString(), " ", "", false), "TYPEPAN"),
                        new P2PReceiver(((CheckBox)this.findCachedView(ViewIds.checkBoxSaveReceiver)).isChecked(),
                                "", "", StringsKt.replace(((EditText)this.findCachedView(ViewIds.secondCardNumberEditText)).getText().toString(), " ", "", false), "TYPEPAN", "", "", "", "", "", ""
                        )
                )
        )
        );
        // Navigation comes right after the send call; LoadingFragment then waits for the result
        // published by the shared view model.
        FragmentKt.findNavController(this).navigate(ViewIds.loadingFragment, BundleKt.bundleOf(TuplesKt.to("KEY_IS_P2P", true)));
    }

    @Override
    public void clearViews() {
        this.viewCache3.clear();
    }

    /**
     * Returns the cached view, or looks it up under getView() and caches it; returns null if the
     * view is not created or the id is absent.
     */
    @Override
    public View findCachedView(int i) {
        Map viewCache3 = this.viewCache3;
        View view = (View) viewCache3.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (view = view2.findViewById(i)) != null) {
                viewCache3.put(i, view);
            } else {
                return null;
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }
}
