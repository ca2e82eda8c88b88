/*
 * Extends the payment success screen with sender and receiver card blocks for card-transfer
 * results. After the base setup it hides the payment-method header, shows the card block and
 * chooses which card blocks appear from the view model's transfer type. It then colors the labels,
 * reads the body of the current payment-result event, and fills each side's masked card number and
 * card logo. Views come from viewCache4 through findCachedView, cleared in onDestroyView.
 */
package com.ss.halykepay.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.halykepay.data.model.PaymentResponseBody;
import com.ss.halykepay.data.model.RequestStatus;

import app.pay.wallet.SingleEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import res.DrawableIds;
import res.ViewIds;

public final class P2PPaymentSuccess extends PaymentSuccessFragment {
    public Map viewCache4 = new LinkedHashMap();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout paymentMethodHeaderLayout = (LinearLayout)this.findCachedView(ViewIds.paymentMethodHeaderLayout);
        paymentMethodHeaderLayout.setVisibility(View.GONE);
        LinearLayout cardBlock = (LinearLayout)this.findCachedView(ViewIds.cardBlock);
        cardBlock.setVisibility(View.VISIBLE);
        // Checked in order: P2P shows both blocks, AFT only the sender, OCT only the receiver; if
        // none holds, both keep the visibility set by the layout.
        if (this.getViewModel().isP2P()) {
            LinearLayout blockSender = (LinearLayout)this.findCachedView(ViewIds.blockSender);
            blockSender.setVisibility(View.VISIBLE);
            LinearLayout blockReceiver = (LinearLayout)this.findCachedView(ViewIds.blockReceiver);
            blockReceiver.setVisibility(View.VISIBLE);
        } else if (this.getViewModel().isAFT()) {
            LinearLayout blockSender = (LinearLayout)this.findCachedView(ViewIds.blockSender);
            blockSender.setVisibility(View.VISIBLE);
            LinearLayout blockReceiver = (LinearLayout)this.findCachedView(ViewIds.blockReceiver);
            blockReceiver.setVisibility(View.GONE);
        } else if (this.getViewModel().isOCT()) {
            LinearLayout blockSender = (LinearLayout)this.findCachedView(ViewIds.blockSender);
            blockSender.setVisibility(View.GONE);
            LinearLayout blockReceiver = (LinearLayout)this.findCachedView(ViewIds.blockReceiver);
            blockReceiver.setVisibility(View.VISIBLE);
        }

        ((TextView)this.findCachedView(ViewIds.senderLabel)).setTextColor(Color.parseColor(this.getViewModel().getTextColor()));
        ((TextView)this.findCachedView(ViewIds.receiverLabel)).setTextColor(Color.parseColor(this.getViewModel().getTextColor()));
        ((TextView)this.findCachedView(ViewIds.senderCardNumberText)).setTextColor(Color.parseColor(this.getViewModel().getTextColor()));
        ((TextView)this.findCachedView(ViewIds.receiverCardNumberText)).setTextColor(Color.parseColor(this.getViewModel().getTextColor()));
        // Reads the latest value stored in the payment-result LiveData rather than waiting for a
        // new one; body stays null when there is no event, no status or no data.
        SingleEvent event = (SingleEvent)this.getViewModel().getPaymentResult().getValue();
        RequestStatus status;
        PaymentResponseBody body;
        if (event != null && (status = (RequestStatus)event.peekContent()) != null) {
            body = (PaymentResponseBody)status.getData();
        } else {
            body = null;
        }

        if (body != null) {
            String senderCardPAN = body.getSenderCardPAN();
            if (senderCardPAN != null) {
                TextView senderCardNumberText = (TextView)this.findCachedView(ViewIds.senderCardNumberText);
                // Keeps the last four characters, e.g. "4400123456789012" shows as "• 9012"; the
                // PAN must have at least four characters for substring to succeed.
                String lastDigits = senderCardPAN.substring(senderCardPAN.length() - 4);
                senderCardNumberText.setText("• " + lastDigits);
            }
        }

        if (body != null) {
            String receiverCardPAN = body.getReceiverCardPAN();
            if (receiverCardPAN != null) {
                TextView receiverCardNumberText = (TextView)this.findCachedView(ViewIds.receiverCardNumberText);
                String lastDigits = receiverCardPAN.substring(receiverCardPAN.length() - 4);
                receiverCardNumberText.setText("• " + lastDigits);
            }
        }

        // Only the exact string "VISA" picks the Visa logo; a null body, a null type or any other
        // value gets the default card logo.
        String senderCardType = body != null ? body.getSenderCardType() : null;
        ((ImageView)this.findCachedView(ViewIds.senderCardTypeImage)).setImageResource("VISA".equals(senderCardType) ? DrawableIds.visaLogo : DrawableIds.defaultCardLogo);
        String receiverCardType = body != null ? body.getReceiverCardType() : null;
        ((ImageView)this.findCachedView(ViewIds.receiverCardTypeImage)).setImageResource("VISA".equals(receiverCardType) ? DrawableIds.visaLogo : DrawableIds.defaultCardLogo);
    }

    @Override
    public void clearViewCache() {
        this.viewCache4.clear();
    }

    /**
     * Same cache-then-findViewById lookup as the other fragments, storing only views that were
     * found.
     */
    @Override
    public View findCachedView(int i) {
        Map viewCache4 = this.viewCache4;
        View view = (View) viewCache4.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (view = view2.findViewById(i)) != null) {
                viewCache4.put(i, view);
            } else {
                return null;
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views after the hierarchy is destroyed so a re-created view is looked up
        // afresh.
        this.clearViewCache();
    }
}
