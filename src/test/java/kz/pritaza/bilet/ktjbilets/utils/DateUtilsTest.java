/*
 * Checks DateUtils against dates built relative to today, so the expectations hold on whatever day
 * the tests run. daysFromToday shifts the current date by whole years and then by days, and
 * formats it as dd-MM-yyyy, the form input format that the birthday checks take.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/** The date rules of the passenger forms and of order deadlines. */
public class DateUtilsTest {

    private static String daysFromToday(int years, int days) {
        Calendar calendar = Calendar.getInstance();
        // Years are shifted before days, so (-12, 1) means the day after the date twelve years
        // ago.
        calendar.add(Calendar.YEAR, years);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calendar.getTime());
    }

    @Test
    public void birthDateMustBeARealPastDayInFormFormat() {
        // 29 February must be accepted in a leap year and refused in 2001, not rolled over into
        // March.
        assertTrue(DateUtils.birthdayValid("29-02-2000"));
        assertFalse(DateUtils.birthdayValid("29-02-2001"));
        // A year-first string is refused; only the day-month-year form counts.
        assertFalse(DateUtils.birthdayValid("2000-02-01"));
        // Tomorrow's date fails, so a birth date may not lie in the future.
        assertFalse(DateUtils.birthdayValid(daysFromToday(0, 1)));
        assertFalse(DateUtils.birthdayValid(null));
    }

    @Test
    public void passengerIsAChildUntilTheTwelfthBirthday() {
        // One day short of the twelfth birthday is still a child; on the birthday itself the
        // passenger is not.
        assertTrue(DateUtils.isPassengerChild(daysFromToday(-12, 1)));
        assertFalse(DateUtils.isPassengerChild(daysFromToday(-12, 0)));
        // Unparseable input answers false instead of throwing.
        assertFalse(DateUtils.isPassengerChild("not a date"));
    }

    @Test
    public void ageUnderXCountsFullYears() {
        // The same full-year boundary applies to any age: born seven years ago plus a day is under
        // 7, and seven years and a day ago is not.
        assertTrue(DateUtils.isAgeUnderX(daysFromToday(-7, 1), 7));
        assertFalse(DateUtils.isAgeUnderX(daysFromToday(-7, -1), 7));
        assertFalse(DateUtils.isAgeUnderX(null, 7));
    }

    @Test
    public void orderCanBePaidUntilItsDeadline() {
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        // Deadlines use the server's yyyy-MM-dd'T'HH:mm:ss form in local time: one minute ahead
        // can still be paid, and one minute past cannot.
        assertTrue(DateUtils.isOrderValid(server.format(System.currentTimeMillis() + 60_000)));
        assertFalse(DateUtils.isOrderValid(server.format(System.currentTimeMillis() - 60_000)));
        assertFalse(DateUtils.isOrderValid(null));
    }

    @Test
    public void serverDatesAreShownDayFirst() {
        assertEquals("05.03.2025", DateUtils.getFormattedDateStr("2025-03-05"));
        assertEquals("05.03.2025 14:30", DateUtils.getFormattedDateStrWithTime("2025-03-05T14:30:00"));
        // The birthday form drops the time and uses dashes, matching the dd-MM-yyyy that the form
        // accepts.
        assertEquals("05-03-2025", DateUtils.getBirthdayFormattedStr("2025-03-05 08:00:00"));
        // A null server date formats to an empty string, not to null.
        assertEquals("", DateUtils.getFormattedDateStr(null));
    }
}
