/*
 * Static date helpers around three kinds of strings: form dates, server dates and remaining-time
 * spans. parseFormDate reads form dates strictly, and birthdayValid and isAgeUnderX check them.
 * Server dates go through parseServerDate, which returns null when nothing fits, or parseDate,
 * which throws. reformat ties server parsing to the display patterns.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kz.pritaza.bilet.ktjbilets.helpers.DateHelper;

/**
 * Date handling for the forms and the screens. Dates typed or picked by the user and dates sent
 * as search dates are "dd-MM-yyyy"; dates coming from the server are "yyyy-MM-dd'T'HH:mm:ss",
 * "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd".
 */
public class DateUtils {

    /** Day format of the forms: birth dates, search dates and waiting-list dates. */
    public static final String DATE_FORMAT = "dd-MM-yyyy";
    private static final String DISPLAY_DATE_FORMAT = "dd.MM.yyyy";
    private static final String DISPLAY_DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm";
    /**
     * Order matters. parse(String) ignores trailing text, so "yyyy-MM-dd" comes last; otherwise it
     * would accept a full timestamp and drop its time. The space form fails on the 'T' form
     * because it expects a space there.
     */
    private static final String[] SERVER_FORMATS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
    /** A passenger is a child before this birthday. */
    public static final int CHILD_AGE = 12;
    /** A remaining time such as "1.02:03:04" or "02:03:04" (days, hours, minutes, seconds). */
    private static final Pattern TIME_SPAN = Pattern.compile("(-)?(?:(\\d+)\\.)?(\\d+):(\\d+)(?::(\\d+))?(?:\\.\\d+)?");

    /**
     * A format in the app's language, so month and day names read in that language.
     */
    public static SimpleDateFormat getSimpleDateFormat(Context context, String pattern) {
        return new SimpleDateFormat(pattern, LocaleManager.getLocale(context));
    }

    public static String format(Calendar calendar) {
        return format(DATE_FORMAT, calendar.getTime());
    }

    public static String format(Date date) {
        return format(DATE_FORMAT, date);
    }

    public static String format(String pattern, Date date) {
        // Uses the device default locale, unlike getSimpleDateFormat, which matters only for
        // patterns with month or day names.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Today at midnight, the earliest date a search can start from.
     */
    public static Calendar getResetCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Clearing milliseconds too makes every call on the same day return the same instant.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * True for a real calendar day in "dd-MM-yyyy" that is not after today: "31-02-2000" and a
     * date in the future are both rejected.
     */
    public static boolean birthdayValid(String birthDate) {
        Date date = parseFormDate(birthDate);
        // Today itself passes, since midnight today is not after now.
        return date != null && !date.after(new Date());
    }

    /**
     * True when the passenger born on the "dd-MM-yyyy" date has not yet turned CHILD_AGE.
     */
    public static boolean isPassengerChild(String birthDate) {
        return isAgeUnderX(birthDate, CHILD_AGE);
    }

    /**
     * True when the person born on the "dd-MM-yyyy" date has not yet had their years-th birthday;
     * false when the date can't be read.
     */
    public static boolean isAgeUnderX(String birthDate, int years) {
        Date date = parseFormDate(birthDate);
        if (date == null) {
            return false;
        }
        Calendar birthday = Calendar.getInstance();
        birthday.setTime(date);
        birthday.add(Calendar.YEAR, years);
        // On the birthday itself, now is past midnight of that day, so the person no longer counts
        // as under the age.
        return Calendar.getInstance().before(birthday);
    }

    /**
     * True while the server deadline has not passed; false when there is none.
     */
    public static boolean isOrderValid(String deadline) {
        Date date = parseServerDate(deadline);
        // Strictly before: at the deadline itself the order is no longer valid.
        return date != null && new Date().before(date);
    }

    /**
     * A server date shown as "dd.MM.yyyy"; an unreadable value is shown as it came, null as "".
     */
    public static String getFormattedDateStr(String date) {
        return reformat(date, DISPLAY_DATE_FORMAT);
    }

    /**
     * A server date and time shown as "dd.MM.yyyy HH:mm".
     */
    public static String getFormattedDateStrWithTime(String date) {
        return reformat(date, DISPLAY_DATE_TIME_FORMAT);
    }

    /**
     * A server date shown in the birth date format, "dd-MM-yyyy".
     */
    public static String getBirthdayFormattedStr(String date) {
        return reformat(date, DATE_FORMAT);
    }

    /**
     * Reads a server date; throws IllegalArgumentException when it is in none of the server
     * formats.
     */
    public static Date parseDate(Context context, String date) {
        // Unlike parseServerDate, this uses the app locale and throws instead of returning null,
        // including for null input.
        if (date != null) {
            for (String pattern : SERVER_FORMATS) {
                try {
                    return getSimpleDateFormat(context, pattern).parse(date);
                } catch (ParseException ignored) {
                }
            }
        }
        throw new IllegalArgumentException("Unparseable date: \"" + date + "\"");
    }

    /**
     * A remaining time given as "[d.]hh:mm[:ss]" in words, e.g. "1.02:03:04" as one day, two
     * hours, three minutes and four seconds; "" when there is none or it can't be read.
     */
    public static String getParsedTime(String timeBeforeDep, Context context) {
        if (timeBeforeDep == null) {
            return "";
        }
        Matcher matcher = TIME_SPAN.matcher(timeBeforeDep.trim());
        if (!matcher.matches()) {
            return "";
        }
        // Groups are 1 sign, 2 days, 3 hours, 4 minutes and 5 seconds; a trailing fraction is
        // matched but ignored.
        long days = matcher.group(2) != null ? Long.parseLong(matcher.group(2)) : 0;
        long hours = Long.parseLong(matcher.group(3));
        long minutes = Long.parseLong(matcher.group(4));
        long seconds = matcher.group(5) != null ? Long.parseLong(matcher.group(5)) : 0;
        // "1.02:03:04" gives ((1*24+2)*60+3)*60+4 = 93,784 seconds, so 93,784,000 ms, all in long
        // arithmetic.
        long millis = (((days * 24 + hours) * 60 + minutes) * 60 + seconds) * 1000;
        if (matcher.group(1) != null) {
            // The sign is applied after the sum, so "-00:01" becomes -60,000 ms.
            millis = -millis;
        }
        return DateHelper.getStyledTime(context, millis);
    }

    private static Date parseFormDate(String date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // Strict parsing rejects day 31 of February or month 13 instead of rolling them over into
        // a later date.
        format.setLenient(false);
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date parseServerDate(String date) {
        if (date == null) {
            return null;
        }
        for (String pattern : SERVER_FORMATS) {
            try {
                // Lenient by default; input that fails one pattern falls through to the next.
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String reformat(String date, String pattern) {
        if (date == null) {
            return "";
        }
        Date parsed = parseServerDate(date);
        // An unreadable value is returned unchanged, so odd server text still shows instead of an
        // empty field.
        return parsed != null ? format(pattern, parsed) : date;
    }
}
