/*
 * Runs ViewUtils.checkIfFormsAreValid on a single passenger form and, whenever it rejects the
 * form, reads the message of the dialog it showed through Robolectric's ShadowDialog. adultForm
 * gives a form that passes every check. Each test changes one field to break one rule, and where
 * it then restores that field, it shows that this rule was the only thing blocking the form.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;
import kz.pritaza.bilet.ktjbilets.models.PassengerForm;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The checks a passenger form passes before booking, with the dialog each failure shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PassengerFormValidationTest {

    private ContextThemeWrapper context;

    @Before
    public void setUp() {
        // The checks receive this themed context, so any dialog they build from it gets an
        // AppCompat theme rather than the bare application's.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    private static String bornYearsAgo(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calendar.getTime());
    }

    private static PassengerForm adultForm() {
        PassengerForm form = new PassengerForm();
        // Every field an adult booking needs is filled in, and the birth date is 30 years back so
        // the age rules pass; iinRequired is false, so no IIN is checked for this document type.
        form.setTariffId(TicketTariff.ADULT.getCode());
        form.setLastName("Ivanov");
        form.setFirstName("Ivan");
        form.setDocTypeId(DocumentTypeEnum.PASSPORT_RUS.getId());
        form.setDocNumber("1234 567890");
        form.setIinRequired(false);
        form.setPhoneNumber("+7 (701) 123-45-67");
        form.setBirthDate(bornYearsAgo(30));
        return form;
    }

    private boolean check(PassengerForm form) {
        // The first argument is false in every test, and the list holds only the one form.
        return ViewUtils.checkIfFormsAreValid(false, Collections.singletonList(form), context);
    }

    private String shownMessage() {
        // getLatestDialog returns the last dialog shown, and the text is read from
        // android.R.id.message, the view that holds an alert dialog's message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void completeAdultFormPassesWithoutADialog() {
        assertTrue(check(adultForm()));
        // Passing must show no dialog at all, not merely return true.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void childOnAnAdultTariffIsRejected() {
        PassengerForm form = adultForm();
        form.setBirthDate(bornYearsAgo(5));

        assertFalse(check(form));
        // A failed age check also leaves the form's birthDateValid flag false.
        assertFalse(form.isBirthDateValid());
        assertEquals(context.getString(R.string.errPassengerIsChild), shownMessage());
    }

    @Test
    public void adultOnAChildTariffIsRejected() {
        PassengerForm form = adultForm();
        // The same 30-year-old, now on the KID tariff.
        form.setTariffId(TicketTariff.KID.getCode());

        assertFalse(check(form));
        assertEquals(context.getString(R.string.errPassengerNoChild2), shownMessage());
    }

    @Test
    public void internationalTripNeedsABirthDateButADomesticOneDoesNot() {
        PassengerForm form = adultForm();
        // 31 February does not exist; the form as built requires a valid birth date, so it fails.
        form.setBirthDate("31-02-1990");
        assertFalse(check(form));
        assertEquals(context.getString(R.string.errPassengerBirthdayValid), shownMessage());

        form.isInternationalTrip = false;
        // birthDateValid is set back to true before the recheck because the failed check can leave
        // it false; clearing the trip flag alone would not show the form passing.
        form.setBirthDateValid(true);
        assertTrue(check(form));
    }

    @Test
    public void kazakhPassportNeedsAValidIin() {
        PassengerForm form = adultForm();
        form.setDocTypeId(DocumentTypeEnum.PASSPORT_KAZ.getId());
        // An eight-character number, which this document type accepts, as the final check shows.
        form.setDocNumber("12345678");
        form.setIinRequired(true);
        // The first six digits are read as year, month and day: 901301 has month 13 and is
        // refused, while 900101, with the other digits unchanged, passes.
        form.setIin("901301300012");
        assertFalse("month 13", check(form));
        assertEquals(context.getString(R.string.errPassengerIINWrong), shownMessage());

        form.setIin("900101300012");
        assertTrue(check(form));
    }
}
