/*
 * TextWatcher that rewrites the whole field from its digits after every change.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Input mask for a date typed as digits: keeps at most eight digits and puts a '-' after the day
 * and the month, so "01022000" reads "01-02-2000", the form DateUtils parses.
 */
public class DateMask implements TextWatcher {

    /**
     * Set while this watcher replaces the text, since replace fires afterTextChanged again and
     * would otherwise recurse.
     */
    private boolean editing;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        String digits = s.toString().replaceAll("[^0-9]", "");
        StringBuilder masked = new StringBuilder();
        // Digits past the eighth are dropped, so a ninth keypress is undone.
        for (int i = 0; i < digits.length() && i < 8; i++) {
            if (i == 2 || i == 4) {
                masked.append('-');
            }
            masked.append(digits.charAt(i));
        }
        // Replacing only when the text differs ends the cycle. Deleting the last digit of "01-0"
        // leaves "01-", which becomes "01", so a trailing dash never stays.
        if (!masked.toString().equals(s.toString())) {
            editing = true;
            s.replace(0, s.length(), masked);
            editing = false;
        }
    }
}
