/*
 * Runs the transfer flows, each chosen by a flag on the invoice, each one's own form filled field
 * by field and ended on the transfer receipt. The first test chains three launches: a card-to-card
 * transfer that saves both cards, then the card ID flow that reuses the saved sender card, then
 * one that reuses both saved cards. The others check the debit and credit forms and a phone
 * transfer whose number comes from a contact pick. Results are read back from the activity's view
 * model through paid.
 */
package app.payment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ss.halykepay.data.model.CardIDReceiver;
import com.ss.halykepay.data.model.CardIDSender;
import com.ss.halykepay.data.model.CardId;
import com.ss.halykepay.data.model.Invoice;
import com.ss.halykepay.data.model.PaymentResponseBody;
import com.ss.halykepay.ui.fragment.AFTFragment;
import com.ss.halykepay.ui.fragment.CardIDFragment;
import com.ss.halykepay.ui.fragment.OCTFragment;
import com.ss.halykepay.ui.fragment.P2PFragment;
import com.ss.halykepay.ui.fragment.P2PPaymentSuccess;
import com.ss.halykepay.ui.fragment.P2PPhoneNumberFragment;
import com.ss.halykepay.ui.fragment.PaymentSuccessFragment;

import java.util.Calendar;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.fakes.RoboCursor;

/** P10: card-to-card (P2P), debit (AFT), credit (OCT), to a phone picked from contacts, and by a saved card ID. */
public class TransferTest extends EpayFlow {
    /**
     * In results these come back masked as the first six and last four digits, such as
     * "411111******1111".
     */
    private static final String SENDER = "4111111111111111";
    private static final String RECEIVER = "5555555555554444";

    @Before
    public void approve() {
        gateway.approvePayments(true);
    }

    @Test
    public void p2pSavesTheSenderCardThenCardIdTransferUsesIt() {
        Invoice p2p = invoice(5000, null, null, false);
        p2p.setP2P(true);
        launch(p2p);
        P2PFragment form = await(P2PFragment.class);
        fillSenderCard(form, R.id.monthEditText, R.id.yearEditText);
        type(form, R.id.cardHolderEditText, "IVAN IVANOV");
        type(form, R.id.secondCardNumberEditText, RECEIVER);
        ((CheckBox) form.requireView().findViewById(R.id.checkBoxSaveSender)).setChecked(true);
        ((CheckBox) form.requireView().findViewById(R.id.checkBoxSaveReceiver)).setChecked(true);
        click(form, R.id.payButtonTextView);
        await(P2PPaymentSuccess.class);
        // The receiver's PAN is masked: first six digits, six asterisks, last four.
        assertEquals("555555******4444", paid().getReceiverCardPAN());
        // Kept for the third launch, which sends the receiver by this ID.
        String receiverCardId = paid().getReceiverCardID();

        // The sender card ID comes from the first payment's result, so this form needs only the
        // receiver number and an email.
        Invoice byCardId = invoice(5000, null, new CardId(new CardIDSender(false, paid().getSenderCardID(), SENDER,
                "IVAN IVANOV", "TYPECARDID"), null), false);
        launch(byCardId);
        CardIDFragment cardIdForm = await(CardIDFragment.class);
        type(cardIdForm, R.id.receiverCardNumberEditText, RECEIVER);
        type(cardIdForm, R.id.emailEditText, "ivan@mail.example");
        click(cardIdForm, R.id.payButtonTextView);
        await(PaymentSuccessFragment.class);
        assertEquals("411111******1111", paid().getSenderCardPAN());

        // Both cards saved: the receiver field shows the masked number, and the receiver is sent by its card ID.
        launch(invoice(5000, null, new CardId(new CardIDSender(false, paid().getSenderCardID(), SENDER, "IVAN IVANOV",
                "TYPECARDID"), new CardIDReceiver(false, receiverCardId, RECEIVER, "TYPECARDID")), false));
        cardIdForm = await(CardIDFragment.class);
        type(cardIdForm, R.id.emailEditText, "ivan@mail.example");
        click(cardIdForm, R.id.payButtonTextView);
        await(PaymentSuccessFragment.class);
        // The receiver card ID given in the invoice is the one the result carries back.
        assertEquals(receiverCardId, paid().getReceiverCardID());
    }

    @Test
    public void aftDebitsTheSenderCard() {
        Invoice aft = invoice(5000, null, null, false);
        aft.setAFT(true);
        launch(aft);
        AFTFragment form = await(AFTFragment.class);
        fillSenderCard(form, R.id.monthEditText, R.id.yearEditText);
        type(form, R.id.cardHolderEditText, "IVAN IVANOV");
        click(form, R.id.payButtonTextView);
        await(P2PPaymentSuccess.class);
        assertEquals("411111******1111", paid().getSenderCardPAN());
        // A debit has no receiver card, so the result leaves its PAN null.
        assertNull(paid().getReceiverCardPAN());
    }

    @Test
    public void octCreditsTheReceiverCard() {
        Invoice oct = invoice(5000, null, null, false);
        oct.setOCT(true);
        launch(oct);
        OCTFragment form = await(OCTFragment.class);
        type(form, R.id.secondCardNumberEditText, RECEIVER);
        click(form, R.id.payButtonTextView);
        await(P2PPaymentSuccess.class);
        assertEquals("555555******4444", paid().getReceiverCardPAN());
    }

    @Test
    public void toAPhonePickedFromContacts() {
        // toPhone true opens the phone transfer form, and opening it must ask for the contacts
        // permission.
        launch(invoice(5000, null, null, true));
        P2PPhoneNumberFragment form = await(P2PPhoneNumberFragment.class);
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS},
                shadowOf(epay).getLastRequestedPermission().requestedPermissions);
        fillSenderCard(form, R.id.expiryMonthEditText, R.id.expiryYearEditText);
        type(form, R.id.receiverIdEditText, "900101300123");

        Uri contact = Uri.withAppendedPath(Phone.CONTENT_URI, "1");
        RoboCursor row = new RoboCursor();
        row.setColumnNames(List.of(Phone.NUMBER, Phone.DISPLAY_NAME));
        row.setResults(new Object[][]{{"+7 701 123 45 67", "Aigerim"}});
        // The cursor answers queries on this one contact URI, so the form's lookup after the pick
        // finds the number and name.
        shadowOf(epay.getContentResolver()).setCursor(contact, row);
        click(form, R.id.pickContactButton);
        Intent pick = shadowOf(epay).getNextStartedActivityForResult().intent;
        // The test captures the pick intent the button started and answers it with RESULT_OK and
        // the contact URI.
        shadowOf(epay).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
        idle();
        // The picked "+7 701 123 45 67" shows in the field with 8 in place of +7.
        assertEquals("8 701 123 45 67", ((EditText) form.requireView().findViewById(R.id.receiverPhoneEditText)).getText().toString());

        click(form, R.id.payButtonTextView);
        await(P2PPaymentSuccess.class);
        assertEquals("411111******1111", paid().getSenderCardPAN());
    }

    private void fillSenderCard(Fragment form, int monthId, int yearId) {
        type(form, R.id.cardNumberEditText, SENDER);
        type(form, monthId, "12");
        // The year is two years ahead, written as its last two digits, so the card is not expired.
        type(form, yearId, String.valueOf((Calendar.getInstance().get(Calendar.YEAR) + 2) % 100));
        type(form, R.id.cvvEditText, "123");
    }

    private static void type(Fragment form, int id, String text) {
        ((EditText) form.requireView().findViewById(id)).setText(text);
    }

    private PaymentResponseBody paid() {
        // Reads the latest payment result of the current epay; after each launch this is the new
        // activity's result.
        return viewModel().getPaymentResult().getValue().peekContent().getData();
    }
}
