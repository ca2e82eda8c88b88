/*
 * Date utilities that clamp a Date to the start or end of its calendar day in the default time
 * zone. They also turn a duration in milliseconds into localised text of days, hours, minutes and
 * seconds, built from string resources with a {0} placeholder.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

import kz.pritaza.bilet.ktjbilets.R;

public class DateHelper {
    public Date getStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Re-setting year, month and day to their own values leaves them unchanged; only the time
        // fields below move. Milliseconds are not cleared, so the result keeps the input's
        // millisecond part.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }

    public Date getEndOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTime();
    }

    public static String getStyledTime(Context appContext, Long tripTimeLength) {
        long seconds = tripTimeLength / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        // Days are also reduced modulo 24. E.g. 90061000 ms gives 90061 s, 1501 min and 25 h,
        // which becomes 1 day, 1 hour, 1 minute and 1 second.
        long days = hours / 24 % 24;

        hours %= 24;
        minutes %= 60;
        seconds %= 60;

        String text = "";

        if (days > 0)
            text += appContext.getResources().getString(R.string.day).replace("{0}", String.valueOf(days)) + " ";
        if (hours > 0)
            text += appContext.getResources().getString(R.string.hour).replace("{0}", String.valueOf(hours)) + " ";
        // Minutes are shown whenever hours are, even at zero, and seconds whenever minutes or
        // hours are. So 3600000 ms gives hour 1, minute 0 and second 0, while a zero span gives an
        // empty string.
        if (minutes > 0 || hours > 0)
            text += appContext.getResources().getString(R.string.minute).replace("{0}", String.valueOf(minutes)) + " ";
        if (seconds > 0 || minutes > 0 || hours > 0)
            text += appContext.getResources().getString(R.string.second).replace("{0}", String.valueOf(seconds));

        return text;
    }
}
