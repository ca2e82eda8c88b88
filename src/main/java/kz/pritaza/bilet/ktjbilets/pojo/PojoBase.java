/*
 * Empty abstract base class; it declares no fields, methods or constructors.
 */
package kz.pritaza.bilet.ktjbilets.pojo;

public abstract class PojoBase {
}
