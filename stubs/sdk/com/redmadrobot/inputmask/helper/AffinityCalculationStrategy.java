/*
 * Stand-in for com.redmadrobot.inputmask.helper.AffinityCalculationStrategy of RedMadRobot's
 * input-mask-android library (not served by the package registry). Only the strategy the app uses.
 */
package com.redmadrobot.inputmask.helper;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

/**
 * How well a mask fits the text the user typed; the listener picks the mask with the highest
 * affinity, the primary mask winning ties.
 */
public enum AffinityCalculationStrategy {
    /**
     * Length of the common prefix of the text and the text formatted by the mask.
     */
    PREFIX;

    public int calculateAffinityOfMask(MaskedTextChangedListener.Mask mask, String text) {
        String formatted = mask.apply(text, false).formattedValue;
        int length = Math.min(formatted.length(), text.length());
        int common = 0;
        while (common < length && formatted.charAt(common) == text.charAt(common)) {
            common++;
        }
        return common;
    }
}
