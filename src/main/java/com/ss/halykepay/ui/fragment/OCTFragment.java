/*
 * Submits a card-transfer form in which only the receiving card is entered. submitForm builds a
 * RequestP2P from the view model's order data, the email field and the receiver card field, passes
 * it to sendP2PRequest, then navigates to the loading screen with KEY_IS_P2P set so a successful
 * result leads to the P2P success screen. getViewModel comes from CardTransferFragment;
 * findCachedView and clearViews override its view-lookup hooks using viewCache2, which is emptied
 * when the view is destroyed.
 */
package com.ss.halykepay.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.textfield.TextInputEditText;
import com.ss.halykepay.data.model.P2PCard;
import com.ss.halykepay.data.model.P2POrder;
import com.ss.halykepay.data.model.P2PReceiver;
import com.ss.halykepay.data.model.RequestP2P;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.text.StringsKt;

import res.ViewIds;

import app.payment.ui.CardTransferFragment;

public final class OCTFragment extends CardTransferFragment {
    public Map viewCache2 = new LinkedHashMap();

    @Override
    public void submitForm() {
        // The P2PCard sender is null, so only the receiver is filled in; spaces are stripped from
        // the typed card number, e.g. "4400 1234 5678 9012" becomes "4400123456789012".
        this.getViewModel().sendP2PRequest(new RequestP2P(new P2POrder(Double.valueOf(this.getViewModel().getAmount()), this.getViewModel().getCurrency(),
                "\u041e\u043f\u043b\u0430\u0442\u0430 \u0432 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0435",
                this.getViewModel().getInvoiceId(),
                String.valueOf(((TextInputEditText)this.findCachedView(ViewIds.emailEditText)).getText()), false, this.getViewModel().getMerchantId(),
                this.getViewModel().getInvoice().getBackLink(), this.getViewModel().getInvoice().getFailureBackLink(), this.getViewModel().getInvoice().getPostLink(),
                this.getViewModel().getInvoice().getFailurePostLink()), new P2PCard(null, new P2PReceiver(((CheckBox)this.findCachedView(ViewIds.checkBoxSaveReceiver)).isChecked(),
                "", "", StringsKt.replace(((EditText)this.findCachedView(ViewIds.secondCardNumberEditText)).getText().toString(), " ", "", false), "TYPEPAN",
                "Test Tester", "", "", "", "", ""))));
        // The result arrives later through the shared view model, which LoadingFragment observes;
        // the flag makes its success path choose the P2P success screen.
        FragmentKt.findNavController(this).navigate(ViewIds.loadingFragment, BundleKt.bundleOf(TuplesKt.to("KEY_IS_P2P", true)));
    }

    @Override
    public void clearViews() {
        this.viewCache2.clear();
    }

    /**
     * Same lookup as LoadingFragment: cache hit, else findViewById on the current root with only
     * non-null results stored, else null.
     */
    @Override
    public View findCachedView(int i) {
        Map viewCache2 = this.viewCache2;
        View view = (View) viewCache2.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (view = view2.findViewById(i)) != null) {
                viewCache2.put(i, view);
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
