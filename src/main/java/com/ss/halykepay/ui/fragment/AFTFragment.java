/*
 * Builds a card-to-card transfer request from the form fields and the invoice data held by the
 * view model, hands the request to the view model, then navigates to the next screen. Every field
 * is read through findCachedView, which looks each view up once and keeps it in cachedViews.
 * onDestroyView empties that cache, so a recreated layout is looked up afresh.
 */
package com.ss.halykepay.ui.fragment;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.payment.ui.CardTransferFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.ss.halykepay.data.model.P2PCard;
import com.ss.halykepay.data.model.P2PExpire;
import com.ss.halykepay.data.model.P2POrder;
import com.ss.halykepay.data.model.P2PSender;
import com.ss.halykepay.data.model.RequestP2P;

import res.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class AFTFragment extends CardTransferFragment {
    /**
     * Maps a view id to its found view and is filled lazily by findCachedView.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap();

    @Override
    public void submitForm() {
        // The order description and the false flag are fixed, as are both empty sender strings and
        // "TYPEPAN". Spaces are removed from the card number, so "4400 4300 1234 5678" is sent as
        // "4400430012345678".
        RequestP2P request = new RequestP2P(
                new P2POrder(
                        Double.valueOf(getViewModel().getAmount()),
                        getViewModel().getCurrency(),
                        "Оплата в интернет магазине",
                        getViewModel().getInvoiceId(),
                        String.valueOf(((TextInputEditText) findCachedView(ViewIds.emailEditText)).getText()),
                        false,
                        getViewModel().getMerchantId(),
                        getViewModel().getInvoice().getBackLink(),
                        getViewModel().getInvoice().getFailureBackLink(),
                        getViewModel().getInvoice().getPostLink(),
                        getViewModel().getInvoice().getFailurePostLink()
                ),
                new P2PCard(
                        new P2PSender(
                                ((CheckBox) findCachedView(ViewIds.checkBoxSaveSender)).isChecked(),
                                "",
                                String.valueOf(((TextInputEditText) findCachedView(ViewIds.cvvEditText)).getText()),
                                "",
                                new P2PExpire(String.valueOf(((TextInputEditText) findCachedView(ViewIds.monthEditText)).getText()), String.valueOf(((TextInputEditText) findCachedView(ViewIds.yearEditText)).getText())),
                                String.valueOf(((TextInputEditText) findCachedView(ViewIds.cardHolderEditText)).getText()),
                                StringsKt.replace(((EditText) findCachedView(ViewIds.cardNumberEditText)).getText().toString(), " ", "", false),
                                "TYPEPAN"), null));
        // The transfer is handed off before navigating. The next destination receives KEY_IS_P2P
        // set to true in its arguments.
        getViewModel().sendP2PTransfer(request);
        Bundle args = BundleKt.bundleOf(
                TuplesKt.to("KEY_IS_P2P", true)
        );
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(ViewIds.p2pNextDestination, args);
    }

    @Override
    public void clearViews() {
        this.cachedViews.clear();
    }

    // Looks the view up once and keeps it in cachedViews for later calls.
    @Override
    public View findCachedView(int i) {
        Map<Integer, View> map = this.cachedViews;
        View v = map.get(Integer.valueOf(i));
        // This returns null when the fragment has no view or the id isn't in it. A null result is
        // not cached, so a later call tries the lookup again.
        if (v == null) {
            View view = getView();
            if (view != null) {
                v = view.findViewById(i);
                if (v != null) {
                    map.put(Integer.valueOf(i), v);
                }
            }
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops the next view hierarchy from getting views
        // out of the old one.
        clearViews();
    }
}
