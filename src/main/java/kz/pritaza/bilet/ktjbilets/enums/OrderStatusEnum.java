/*
 * Eight constants with no fields, starting at NONE and including several _PROCESS states.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public enum OrderStatusEnum {
    NONE, RESERVED, PAYMENT_ERROR, PAID, EXPIRED, PAYMENT_PROCESS, TICKET_PROCESS, SERVICES_PROCESS
}
