/*
 * Opens the installment tile for a 150000 invoice and checks that choosing a term row switches the
 * title from the installment text to the credit text. After that, no tap moves the flow: changing
 * the order status on the gateway alone brings up the waiting screen. Its title then follows the
 * status as it changes from IN_PROGRESS to ACCEPT. The waiting screen's close button opens a
 * dialog instead of leaving.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.CreditConditionsFragment;
import app.payment.ui.HelpDialogFragment;
import com.ss.halykepay.data.model.Invoice;
import com.ss.halykepay.data.model.PaymentMethod;
import com.ss.halykepay.ui.fragment.WaitingResultFragment;

import kz.pritaza.bilet.ktjbilets.R;
import org.junit.Test;

/** P9: the installment offer of a large invoice, then the application status the order poll reports. */
public class InstallmentTest extends EpayFlow {
    @Test
    public void offerThenApplicationStatus() {
        Invoice invoice = invoice(150000, null, null, false);
        launch(invoice);
        tapMethod(PaymentMethod.Type.INSTALLMENT_PAY);
        CreditConditionsFragment page = awaitPage(CreditConditionsFragment.class);
        TextView title = page.requireView().findViewById(R.id.titleTextView);
        RecyclerView terms = page.requireView().findViewById(R.id.segmentRecyclerView);
        // Waits until at least three term rows are bound, so the third can be tapped.
        waitFor("the terms", () -> terms.findViewHolderForAdapterPosition(2) != null);
        assertEquals(epay.getString(R.string.pay_installment_title), title.getText().toString());
        terms.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(epay.getString(R.string.pay_credit_title), title.getText().toString());

        // Keyed by this invoice's id; the screen reaches the waiting result page through the order
        // poll, not through any tap.
        gateway.setOrderStatus(invoice.getId(), "IN_PROGRESS");
        WaitingResultFragment status = await(WaitingResultFragment.class);
        TextView statusTitle = status.requireView().findViewById(R.id.statusTitleTextView);
        waitFor("in progress", () -> epay.getString(R.string.pay_in_progress_title).contentEquals(statusTitle.getText()));
        click(status, R.id.closeButtonTextView);
        // While the order is in progress, close adds a fragment tagged "dialog" to the same
        // fragment manager instead of ending the flow.
        assertNotNull(status.getParentFragmentManager().findFragmentByTag("dialog"));

        // The title changes on the same screen instance, so polling keeps going after the dialog
        // is shown.
        gateway.setOrderStatus(invoice.getId(), "ACCEPT");
        waitFor("accepted", () -> epay.getString(R.string.pay_accepted_title).contentEquals(statusTitle.getText()));
    }
}
