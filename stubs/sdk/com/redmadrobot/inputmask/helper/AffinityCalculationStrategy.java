// Stand-in for com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
// (com.redmadrobot:input-mask-android, which no registry here serves): how a mask is chosen among several.
package com.redmadrobot.inputmask.helper;

public enum AffinityCalculationStrategy {
    /** The mask whose leading fixed characters agree longest with the start of the text. */
    PREFIX
}
