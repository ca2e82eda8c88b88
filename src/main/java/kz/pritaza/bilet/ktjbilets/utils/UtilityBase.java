/*
 * Declares an empty abstract class with no fields or methods.
 */
package kz.pritaza.bilet.ktjbilets.utils;

public abstract class UtilityBase {
}
