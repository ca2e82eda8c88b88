/*
 * Empty class in the room package, with no fields or methods.
 */
package kz.pritaza.bilet.ktjbilets.room;

public class PlaceHolder {
}
