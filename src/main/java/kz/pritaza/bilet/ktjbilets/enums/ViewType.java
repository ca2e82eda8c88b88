/*
 * Two-value layout size flag: HALF_SCREEN or FULL_SCREEN.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public enum ViewType {

    HALF_SCREEN,
    FULL_SCREEN
}
