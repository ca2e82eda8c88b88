/*
 * Declares an empty abstract class with no fields or methods.
 */
package kz.pritaza.bilet.ktjbilets.view;

public abstract class ViewBase {

}
