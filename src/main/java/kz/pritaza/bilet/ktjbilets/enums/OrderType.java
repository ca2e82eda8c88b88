/*
 * Two constants, ASC and DESC, with no fields or methods.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public enum OrderType {
    ASC, DESC
}
