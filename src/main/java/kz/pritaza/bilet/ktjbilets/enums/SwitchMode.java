/*
 * Two-value mode flag, EDIT or CHOOSE, with no extra data.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public enum SwitchMode {

    EDIT,
    CHOOSE
}
