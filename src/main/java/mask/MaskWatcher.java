/*
 * Reformats an editable field to a mask after every edit. It first collects the digits the user
 * typed, leaving out mask characters that already stand at their own place, then lays those digits
 * into the mask's placeholder slots. The rewrite goes back through the same Editable and fires
 * afterTextChanged again, so the selfChange flag makes that nested call return at once.
 */
package mask;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats an input field by a mask such as "8 ###-### ## ##": each placeholder character takes the
 * next digit typed, the other characters are put in as they stand.
 */
public final class MaskWatcher implements TextWatcher {
    private final String mask;
    private final char placeholder;
    private boolean selfChange;

    public MaskWatcher(String mask, char placeholder) {
        this.mask = mask;
        this.placeholder = placeholder;
    }

    /**
     * Nothing is done before or during an edit; the whole text is rebuilt in afterTextChanged once
     * the edit is in place.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChange) {
            return;
        }
        // The digits typed: a mask character standing at its own place is not one of them (a single
        // character is always a typed digit, so a first "8" is not taken for the mask's leading 8).
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            boolean literalInPlace = s.length() > 1 && i < mask.length() && mask.charAt(i) != placeholder && mask.charAt(i) == c;
            if (!literalInPlace && Character.isDigit(c)) {
                digits.append(c);
            }
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        // The loop stops when the digits run out, so literals after the last digit are left off.
        // With mask "8 ###-### ## ##" and '#', typing "7" gives "8 7", and "8 7012" gives "8
        // 701-2". Digits beyond the last placeholder are dropped.
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            char m = mask.charAt(i);
            if (m == placeholder) {
                out.append(digits.charAt(next++));
            } else {
                out.append(m);
            }
        }
        // An already formatted text is not written back.
        if (!out.toString().contentEquals(s)) {
            selfChange = true;
            s.replace(0, s.length(), out);
            selfChange = false;
        }
    }
}
