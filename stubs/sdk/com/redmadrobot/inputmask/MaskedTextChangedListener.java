// Stand-in for com.redmadrobot.inputmask.MaskedTextChangedListener (com.redmadrobot:input-mask-android,
// which no registry here serves): only the members the app calls. A TextWatcher that formats the text of
// an EditText with a mask such as "+7 ([000]) [000]-[00]-[00]": "[0]" takes a digit, any other character
// is fixed and is inserted where the text lacks it. Among the primary and the affine masks the one
// chosen by the affinity strategy is applied.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher {

    public static final Companion Companion = new Companion();

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    public static final class Companion {
        private Companion() {
        }

        public MaskedTextChangedListener installOn(EditText editText, String primaryFormat, List<String> affineFormats,
                                                   AffinityCalculationStrategy affinityCalculationStrategy,
                                                   ValueListener valueListener) {
            MaskedTextChangedListener listener = new MaskedTextChangedListener(editText, primaryFormat, affineFormats,
                    affinityCalculationStrategy, valueListener);
            editText.addTextChangedListener(listener);
            return listener;
        }
    }

    private final EditText editText;
    private final List<String> formats = new ArrayList<>();
    private final ValueListener valueListener;
    private boolean formatting;

    private MaskedTextChangedListener(EditText editText, String primaryFormat, List<String> affineFormats,
                                      AffinityCalculationStrategy affinityCalculationStrategy, ValueListener valueListener) {
        this.editText = editText;
        this.formats.add(primaryFormat);
        this.formats.addAll(affineFormats);
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        String text = editable.toString();
        String format = formats.get(0);
        int best = prefixAffinity(format, text);
        for (String candidate : formats) {
            int affinity = prefixAffinity(candidate, text);
            if (affinity > best) {
                best = affinity;
                format = candidate;
            }
        }

        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        boolean filled = apply(format, text, formatted, extracted);

        if (!formatted.toString().equals(text)) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            editText.setSelection(editable.length());
            formatting = false;
        }
        if (valueListener != null) {
            valueListener.onTextChanged(filled, extracted.toString(), formatted.toString());
        }
    }

    /** PREFIX affinity: how many leading characters of the text match the mask's leading fixed characters. */
    private static int prefixAffinity(String format, String text) {
        int i = 0;
        while (i < format.length() && i < text.length() && format.charAt(i) != '[' && format.charAt(i) == text.charAt(i)) {
            i++;
        }
        return i;
    }

    /** Writes the masked text and the digits it takes; true when every digit slot is filled. */
    private static boolean apply(String format, String text, StringBuilder formatted, StringBuilder extracted) {
        int t = 0;
        boolean inSlots = false;
        StringBuilder pendingFixed = new StringBuilder();
        int pendingTyped = 0;
        for (int f = 0; f < format.length(); f++) {
            char m = format.charAt(f);
            if (m == '[') {
                inSlots = true;
                continue;
            }
            if (m == ']') {
                inSlots = false;
                continue;
            }
            if (inSlots && m == '0') {
                while (t < text.length() && !Character.isDigit(text.charAt(t))) {
                    t++;
                }
                if (t >= text.length()) {
                    formatted.append(pendingFixed, 0, pendingTyped);
                    return false;
                }
                formatted.append(pendingFixed);
                pendingFixed.setLength(0);
                pendingTyped = 0;
                formatted.append(text.charAt(t));
                extracted.append(text.charAt(t));
                t++;
            } else {
                // A fixed character is shown once a digit follows it or when it was typed itself.
                pendingFixed.append(m);
                if (t < text.length() && text.charAt(t) == m) {
                    t++;
                    pendingTyped = pendingFixed.length();
                }
            }
        }
        formatted.append(pendingFixed);
        return true;
    }
}
