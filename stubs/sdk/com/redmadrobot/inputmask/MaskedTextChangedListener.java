/*
 * Stand-in for com.redmadrobot.inputmask.MaskedTextChangedListener of RedMadRobot's
 * input-mask-android library (not served by the package registry). It keeps the library's mask
 * syntax for what the app uses: "[0]" a digit, "[9]" an optional digit, "[A]"/"[a]" a letter
 * (optional), "[_]"/"[-]" a letter or digit (optional), "{x}" a fixed character that belongs to
 * the value, and any other character a fixed character that does not. Typed text is formatted
 * with the primary or one of the affine masks, whichever fits best.
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher {

    public static final Companion Companion = new Companion();

    /**
     * Told the result after every change of the field's text.
     */
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final EditText field;
    private final Mask primaryMask;
    private final List<Mask> affineMasks = new ArrayList<>();
    private final AffinityCalculationStrategy affinityCalculationStrategy;
    private final ValueListener valueListener;
    private Mask.Result result;
    private int caretPosition;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats,
                                     AffinityCalculationStrategy affinityCalculationStrategy,
                                     EditText field, ValueListener valueListener) {
        this.field = field;
        this.primaryMask = new Mask(primaryFormat);
        for (String format : affineFormats) {
            affineMasks.add(new Mask(format));
        }
        this.affinityCalculationStrategy = affinityCalculationStrategy;
        this.valueListener = valueListener;
    }

    private Mask pickMask(String text) {
        Mask best = primaryMask;
        int bestAffinity = affinityCalculationStrategy.calculateAffinityOfMask(primaryMask, text);
        for (Mask mask : affineMasks) {
            int affinity = affinityCalculationStrategy.calculateAffinityOfMask(mask, text);
            if (affinity > bestAffinity) {
                best = mask;
                bestAffinity = affinity;
            }
        }
        return best;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        int caret = Math.min(start + count, text.length());
        // Fixed characters are added ahead of the caret only while typing at the end of the text.
        boolean autocomplete = count > 0 && caret == text.length();
        Mask mask = pickMask(text);
        result = mask.apply(text, autocomplete);
        caretPosition = Math.min(mask.apply(text.substring(0, caret), autocomplete).formattedValue.length(),
                result.formattedValue.length());
    }

    @Override
    public void afterTextChanged(Editable edit) {
        if (result == null) {
            return;
        }
        Mask.Result applied = result;
        result = null;
        field.removeTextChangedListener(this);
        edit.replace(0, edit.length(), applied.formattedValue);
        field.setSelection(Math.min(caretPosition, edit.length()));
        field.addTextChangedListener(this);
        if (valueListener != null) {
            valueListener.onTextChanged(applied.complete, applied.extractedValue, applied.formattedValue);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Makes a listener for the masks and sets it on the field.
         */
        public MaskedTextChangedListener installOn(EditText editText, String primaryFormat,
                                                   List<String> affineFormats,
                                                   AffinityCalculationStrategy affinityCalculationStrategy,
                                                   ValueListener valueListener) {
            MaskedTextChangedListener listener = new MaskedTextChangedListener(primaryFormat, affineFormats,
                    affinityCalculationStrategy, editText, valueListener);
            // Only the text watcher is set here; the library's installOn also makes the listener
            // the field's focus-change listener, which this stub does not implement.
            editText.addTextChangedListener(listener);
            return listener;
        }
    }

    /**
     * A parsed mask format.
     */
    public static final class Mask {

        private static final class Slot {
            final char character;
            final boolean value;
            final boolean extracted;
            final boolean optional;

            Slot(char character, boolean value, boolean extracted, boolean optional) {
                this.character = character;
                this.value = value;
                this.extracted = extracted;
                this.optional = optional;
            }

            boolean accepts(char c) {
                switch (Character.toUpperCase(character)) {
                    case '0':
                    case '9':
                        return Character.isDigit(c);
                    case 'A':
                        return Character.isLetter(c);
                    default:
                        return Character.isLetterOrDigit(c);
                }
            }
        }

        public static final class Result {
            public final String formattedValue;
            public final String extractedValue;
            public final boolean complete;

            Result(String formattedValue, String extractedValue, boolean complete) {
                this.formattedValue = formattedValue;
                this.extractedValue = extractedValue;
                this.complete = complete;
            }
        }

        private final List<Slot> slots = new ArrayList<>();

        public Mask(String format) {
            boolean inValue = false;
            boolean inFixed = false;
            for (int i = 0; i < format.length(); i++) {
                char c = format.charAt(i);
                if (c == '\\' && i + 1 < format.length()) {
                    slots.add(new Slot(format.charAt(++i), false, inFixed, false));
                } else if (c == '[') {
                    inValue = true;
                } else if (c == ']') {
                    inValue = false;
                } else if (c == '{') {
                    inFixed = true;
                } else if (c == '}') {
                    inFixed = false;
                } else if (inValue) {
                    slots.add(new Slot(c, true, true, c == '9' || c == 'a' || c == '-'));
                } else {
                    slots.add(new Slot(c, false, inFixed, false));
                }
            }
        }

        /**
         * Formats text: characters that fit the value slots are kept, others dropped, and the
         * fixed characters are put in between. With autocomplete the fixed characters after the
         * last typed one are added too.
         */
        public Result apply(String text, boolean autocomplete) {
            StringBuilder formatted = new StringBuilder();
            StringBuilder extracted = new StringBuilder();
            int textIndex = 0;
            int slotIndex = 0;
            while (slotIndex < slots.size() && textIndex < text.length()) {
                Slot slot = slots.get(slotIndex);
                char c = text.charAt(textIndex);
                if (!slot.value) {
                    formatted.append(slot.character);
                    if (slot.extracted) {
                        extracted.append(slot.character);
                    }
                    if (c == slot.character) {
                        textIndex++;
                    }
                    slotIndex++;
                } else if (slot.accepts(c)) {
                    formatted.append(c);
                    extracted.append(c);
                    textIndex++;
                    slotIndex++;
                } else if (slot.optional) {
                    slotIndex++;
                } else {
                    textIndex++;
                }
            }
            while (autocomplete && slotIndex < slots.size() && !slots.get(slotIndex).value) {
                Slot slot = slots.get(slotIndex++);
                formatted.append(slot.character);
                if (slot.extracted) {
                    extracted.append(slot.character);
                }
            }
            boolean complete = true;
            for (int i = slotIndex; i < slots.size(); i++) {
                if (slots.get(i).value && !slots.get(i).optional) {
                    complete = false;
                    break;
                }
            }
            return new Result(formatted.toString(), extracted.toString(), complete);
        }
    }
}
