/*
 * Integer codes for ticket states, from booking and confirmation to refund and return, compared by
 * value.
 */
package kz.pritaza.bilet.ktjbilets.utils.epay;

public final class TicketStatus {
    public static final int APPLIED_TO_REFUND = -3;
    public static final int CONFIRM_FAILED = -1;
    public static final int BOOKED = 0;
    public static final int CONFIRM_IN_PROCESS = 1;
    public static final int CONFIRMED = 2;
    public static final int REFUND_FAILED = 3;
    public static final int RETURNED = -4;
}
