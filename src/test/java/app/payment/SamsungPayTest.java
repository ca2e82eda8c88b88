/*
 * Pays an invoice of 5000 with Samsung Pay. It sets the SDK's status to ready and tells
 * PaymentManager to approve the next sheet with a credential JSON. Submitting the card payment
 * page must then end on the receipt with the full amount.
 */
package app.payment;

import static org.junit.Assert.assertEquals;

import app.payment.ui.CardPaymentFragment;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.ss.halykepay.data.model.PaymentMethod;
import com.ss.halykepay.ui.fragment.PaymentSuccessFragment;

import kz.pritaza.bilet.ktjbilets.R;
import org.junit.After;
import org.junit.Test;

/** P7: with Samsung Pay ready, the credential of the custom sheet is sent to the gateway. */
public class SamsungPayTest extends EpayFlow {
    @After
    public void samsungPayNotReadyAgain() {
        // The status is static on SamsungPay, so it is set back to not ready for every other test.
        SamsungPay.setStatus(SpaySdk.SPAY_NOT_READY);
    }

    @Test
    public void sheetCredentialIsPaid() {
        SamsungPay.setStatus(SpaySdk.SPAY_READY);
        gateway.approvePayments(true);
        launch(invoice(5000, null, null, false));
        tapMethod(PaymentMethod.Type.SAMSUNG_PAY);
        CardPaymentFragment page = awaitPage(CardPaymentFragment.class);

        // The credential has the "3DS" object with a data string that PaymentCredential binds.
        PaymentManager.approveNextPayment("{\"3DS\":{\"type\":\"S\",\"version\":\"100\",\"data\":\"eyJhbGciOiJSU0ExXzUifQ.spay\"}}");
        // The sheet opens from this button and at once returns the credential set above.
        click(page, R.id.submitButton);

        await(PaymentSuccessFragment.class);
        assertEquals(5000.0, viewModel().getPaymentResult().getValue().peekContent().getData().getAmount(), 0.001);
    }
}
