/*
 * Opens the QR tile and checks its image was set, then moves the QR status on the gateway. SCANNED
 * must bring the loading screen and PAID the receipt, with no tap by the test in between.
 */
package app.payment;

import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;

import app.payment.ui.PaymentQrFragment;
import com.ss.halykepay.data.model.Invoice;
import com.ss.halykepay.data.model.PaymentMethod;
import com.ss.halykepay.ui.fragment.PaymentSuccessFragment;
import com.ss.halykepay.ui.fragment.QRLoadingPayment;

import kz.pritaza.bilet.ktjbilets.R;
import org.junit.Test;

/** P8: the QR page polls the gateway; a scanned QR moves to the wait screen, a paid one to the receipt. */
public class QrPaymentTest extends EpayFlow {
    @Test
    public void scannedThenPaidQrEndsOnTheReceipt() {
        Invoice invoice = invoice(5000, null, null, false);
        launch(invoice);
        tapMethod(PaymentMethod.Type.QR);
        PaymentQrFragment page = awaitPage(PaymentQrFragment.class);
        // awaitPage alone doesn't prove the image was filled, so its drawable is checked too.
        assertNotNull(((ImageView) page.requireView().findViewById(R.id.qrImageView)).getDrawable());

        // Status is keyed by the invoice id, so the fresh id of this invoice keeps other tests' QR
        // states apart.
        gateway.setQrStatus(invoice.getId(), "SCANNED");
        await(QRLoadingPayment.class);
        gateway.setQrStatus(invoice.getId(), "PAID");
        await(PaymentSuccessFragment.class);
    }
}
