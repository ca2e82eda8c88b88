/*
 * Three constants, Info, Warn and Error, with no fields or methods.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public enum DialogTypeEnum {
    Info, Warn, Error
}
