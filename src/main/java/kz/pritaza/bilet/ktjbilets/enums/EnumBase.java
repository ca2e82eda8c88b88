/*
 * Empty abstract base class; it declares no members or behavior.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public abstract class EnumBase {
}
