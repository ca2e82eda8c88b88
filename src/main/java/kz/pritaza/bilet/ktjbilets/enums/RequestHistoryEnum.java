/*
 * A single constant, TRAIN_SEARCH, with no fields or methods.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public enum RequestHistoryEnum {
    TRAIN_SEARCH
}
