/*
 * Two plain constants, Success and Error, carrying no data.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public enum ResultCodes {
    Success, Error
}
