/*
 * Integer status codes for a waiting-list request, kept as plain int constants.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public class WaitingListStatus {
    /**
     * The values are not contiguous: 0 to 10 run in sequence, then 21, 51, 61 and 71 stand alone.
     */
    public final static int Requested = 0,
            ObsoleteRequested = 1,
            RequestConfirmed = 2,
            ObsoleteRequestConfirmed = 3,
            BookingIssuanceProcessing = 4,
            BookingIssued = 5,
            BookingRejectionProcessing = 6,
            BookingRejected = 7,
            BookingConfirmationProcessing = 8,
            BookingConfirmed = 9,
            BookingOrderConfirmed = 10,

            RequestCancelled = 21,

            BookingIssuedRequestCancelled = 51,

            CancelledRequestBookingRejectionProcessing = 61,

            BookingRejectionFailed = 71;
}
