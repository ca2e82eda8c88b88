/*
 * Three plain constants, Left, Right and Center, with no attached data.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public enum OrientationEnum {
    Left, Right, Center
}
