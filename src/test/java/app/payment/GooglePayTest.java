/*
 * Pays an invoice of 5000 with Google Pay through the method picker. The first tap on pay gets the
 * sheet's default cancelled answer and must leave the same page in place. After PaymentsClient is
 * set to approve the next request, a second tap must end on the receipt with the full invoice
 * amount.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.payment.ui.GooglePayFragment;
import com.google.android.gms.wallet.PaymentsClient;
import com.ss.halykepay.data.model.PaymentMethod;
import com.ss.halykepay.ui.fragment.PaymentSuccessFragment;

import kz.pritaza.bilet.ktjbilets.R;
import org.junit.Test;

/** P6: Google Pay cancelled by default; an approved sheet's token goes to the gateway. */
public class GooglePayTest extends EpayFlow {
    /**
     * Shaped like a Google Pay API version 2 payment data object; the token is itself a JSON
     * string, escaped inside this one.
     */
    private static final String PAYMENT_DATA = "{\"apiVersion\":2,\"apiVersionMinor\":0,\"paymentMethodData\":{"
            + "\"description\":\"Visa 1111\",\"type\":\"CARD\",\"info\":{\"cardDetails\":\"1111\",\"cardNetwork\":\"VISA\"},"
            + "\"tokenizationData\":{\"type\":\"PAYMENT_GATEWAY\",\"token\":\"{\\\"signature\\\":\\\"sig\\\"}\"}}}";

    @Test
    public void cancelledSheetStaysThenApprovedTokenIsPaid() {
        gateway.approvePayments(true);
        launch(invoice(5000, null, null, false));
        tapMethod(PaymentMethod.Type.GOOGLE_PAY);
        GooglePayFragment page = awaitPage(GooglePayFragment.class);

        click(page, R.id.payButton);
        // The pay button turns clickable again once the cancelled answer is handled; the same page
        // instance must then still be shown, proving no navigation happened.
        waitFor("the cancelled sheet", () -> page.requireView().findViewById(R.id.payButton).isClickable());
        assertSame(page, awaitPage(GooglePayFragment.class));

        PaymentsClient.approveNextPayment(PAYMENT_DATA);
        click(page, R.id.payButton);
        await(PaymentSuccessFragment.class);
        // The amount is read from the activity's payment result; 0.001 is the double comparison
        // tolerance.
        assertEquals(5000.0, viewModel().getPaymentResult().getValue().peekContent().getData().getAmount(), 0.001);
    }
}
