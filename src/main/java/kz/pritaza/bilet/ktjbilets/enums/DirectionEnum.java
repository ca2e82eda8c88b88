/*
 * Three constants, Left, Right and Fade, with no fields or behaviour.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public enum DirectionEnum {

    Left, Right, Fade
}
