/*
 * Pays an invoice on the HalykId page with a saved card and its GO! bonus. Gateway payments are
 * approved before launch. The test opens the card drop-down, picks the first card, checks its Visa
 * icon and its bonus, and turns the bonus switch on. It then checks the reduced amount on the pay
 * button and in the view model's payment result.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.HalykIdPaymentFragment;
import com.ss.halykepay.ui.fragment.PaymentSuccessFragment;

import kz.pritaza.bilet.ktjbilets.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** P5: the HomeBank cards of the invoice's token, picked in the card drop-down, paid with GO! bonus. */
public class SavedCardsPaymentTest extends EpayFlow {
    @Test
    public void paysWithASavedCardSpendingItsBonus() {
        gateway.approvePayments(true);
        launch(invoice(5000, "hb-user-1", null, false));
        HalykIdPaymentFragment page = awaitPage(HalykIdPaymentFragment.class);

        click(page, R.id.cardDropDown);
        // The drop-down opens as a PopupWindow, so its list is reached through the Robolectric
        // shadow application's latest popup rather than the page's own views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView cards = popup.getContentView().findViewById(R.id.recyclerView);
        // Waiting for a holder at position 1 makes sure at least two cards are bound before
        // position 0 is clicked.
        waitFor("the saved cards", () -> cards.findViewHolderForAdapterPosition(1) != null);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        ImageView cardIcon = page.requireView().findViewById(R.id.cardIcon);
        // getCreatedFromResId shows which drawable resource the icon was set from, so the picked
        // card's brand is checked without comparing bitmaps.
        assertEquals(R.drawable.pay_ic_visa, shadowOf(cardIcon.getDrawable()).getCreatedFromResId());
        TextView bonus = page.requireView().findViewById(R.id.textViewBonusAmount);
        waitFor("the card's GO! bonus", () -> "1 200".contentEquals(bonus.getText()));

        ((Switch) page.requireView().findViewById(R.id.switchGoBonus)).setChecked(true);
        TextView pay = page.requireView().findViewById(R.id.payButtonTextView);
        // 5000 less the 1 200 bonus gives the 3 800 the button must show once the switch is on.
        assertEquals(true, pay.getText().toString().contains("3 800"));
        click(page, R.id.payButtonTextView);

        await(PaymentSuccessFragment.class);
        // The amount is a double, so it is compared within 0.001.
        assertEquals(3800.0, viewModel().getPaymentResult().getValue().peekContent().getData().getAmount(), 0.001);
    }
}
