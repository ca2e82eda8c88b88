/*
 * Static helpers that build and show AlertDialogs and DatePickerDialogs at once; none returns the
 * dialog. handleError maps a Throwable to one of the message dialogs, and the two date pickers
 * write their result straight into the given text field as "dd-MM-yyyy" through DateUtils.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.custom_exeption.NoConnectivityException;
import kz.pritaza.bilet.ktjbilets.models.ErrorModel;
import retrofit2.HttpException;

/**
 * The app's plain message dialogs and its date pickers.
 */
public class AlertDialogsUtils {

    /**
     * A null button listener just dismisses the dialog; the caller gets no callback.
     */
    public static void showErrorDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Resolves the resource first, then shares the String version.
     */
    public static void showErrorDialog(Context context, @StringRes int message) {
        showErrorDialog(context, context.getString(message));
    }

    public static void showInfoDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showAlertDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showNoConnectionDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.no_connection_title)
                .setMessage(R.string.no_connection_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * No connection gets the no-connection dialog; an HTTP error shows the server's message (or
     * its error_description) when its body has one; anything else the general error text.
     */
    public static void handleError(Throwable throwable, Context context) {
        // Checked first, since a missing connection gives no HTTP body to read.
        if (throwable instanceof NoConnectivityException) {
            showNoConnectionDialog(context);
            return;
        }
        String message = null;
        if (throwable instanceof HttpException) {
            try {
                // A null response or error body throws here and is caught, as is a read failure;
                // the body can be read only once.
                String body = ((HttpException) throwable).response().errorBody().string();
                // For an empty body Gson returns null, so getMessage throws and message stays
                // null.
                ErrorModel errorModel = new Gson().fromJson(body, ErrorModel.class);
                message = errorModel.getMessage() != null ? errorModel.getMessage() : errorModel.getErrorDescription();
            } catch (Exception ignored) {
            }
        }
        // For example, a 400 with {"error_description":"bad grant"} shows "bad grant", while a 500
        // with an HTML body fails to parse and falls back to the general text.
        showErrorDialog(context, message != null ? message : context.getString(R.string.something_went_wrong));
    }

    /**
     * The rule text with a "don't show again" box; on OK the callback gets whether the box is
     * ticked.
     */
    public static void showRulesDialog(Context context, @StringRes int message, Consumer<Boolean> onClose) {
        // A fresh box each call, so it always starts unticked.
        CheckBox dontShowAgain = new CheckBox(context);
        dontShowAgain.setText(R.string.dont_show_again);
        // setCancelable(false) leaves OK as the only way out, so onClose always runs when the
        // dialog closes.
        new AlertDialog.Builder(context)
                .setTitle(R.string.warning)
                .setMessage(message)
                .setView(dontShowAgain)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onClose.accept(dontShowAgain.isChecked()))
                .show();
    }

    /**
     * Opens on the calendar's date; the picked day is kept in the calendar and written to the
     * field as "dd-MM-yyyy". Days before today can't be picked.
     */
    public static void showDateDialog(Context context, Calendar calendar, TextInputEditText editText) {
        // The caller's calendar is changed in place, so it also holds the picked day afterwards.
        // Month is zero-based in both the picker and Calendar and passes straight through.
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            editText.setText(DateUtils.format(calendar));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Midnight today as the minimum keeps today pickable.
        dialog.getDatePicker().setMinDate(DateUtils.getResetCalendar().getTimeInMillis());
        dialog.show();
    }

    /**
     * Birth date picker: opens on the date already in the field, else on today, and writes the
     * picked day as "dd-MM-yyyy". No day after today can be picked; for a child, no day before the
     * child age limit either.
     */
    public static void showDateYearDialog(Context context, EditText editText, boolean isChild) {
        Calendar calendar = Calendar.getInstance();
        String current = editText.getText() != null ? editText.getText().toString() : null;
        // The field is checked with birthdayValid first, so an empty, partial or future date never
        // reaches the parse below.
        if (DateUtils.birthdayValid(current)) {
            try {
                calendar.setTime(DateUtils.getSimpleDateFormat(context, DateUtils.DATE_FORMAT).parse(current));
            } catch (java.text.ParseException ignored) {
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // A fresh Calendar, so only the picked day matters; its time of day is now and is
            // dropped by the format.
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            editText.setText(DateUtils.format(picked));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The maximum is now, so today can be picked.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        if (isChild) {
            Calendar earliest = DateUtils.getResetCalendar();
            earliest.add(Calendar.YEAR, -DateUtils.CHILD_AGE);
            // The extra day matches isPassengerChild. Someone born exactly twelve years ago today
            // has turned 12, while one born a day later is still a child, so the earliest pickable
            // day is tomorrow's date twelve years back.
            earliest.add(Calendar.DAY_OF_MONTH, 1);
            dialog.getDatePicker().setMinDate(earliest.getTimeInMillis());
        }
        dialog.show();
    }
}
