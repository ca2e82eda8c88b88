/*
 * Maps the numeric status codes of a waiting-list request to constants, each paired with its
 * display resources; Gson picks the constant whose serialized name matches the incoming value.
 */
package kz.pritaza.bilet.ktjbilets.models.waiting_list;

import com.google.gson.annotations.SerializedName;

/** Waiting-list request status; status and statusDesc are string resource ids. */
public enum RequestStatus {
    /**
     * Codes run from 0 to 10, then jump to 21, 51, 61 and 71, and each constant's id equals its
     * serialized name.
     */
    @SerializedName("0")
    WAITING(0, 2132017930, 2132017410),
    @SerializedName("1")
    UNCONFIRMED_REQUEST_OUT_OF_DATE(1, 2132018063,
            2132017414),
    @SerializedName("2")
    SEARCHING(2, 2132017965, 2132017412),
    @SerializedName("3")
    REQUEST_OUT_OF_DATE(3, 2132017931, 2132017411),
    @SerializedName("4")
    BOOKING_PLACES_IN_PROCESS(4, 2132017224,
            2132017405),
    @SerializedName("5")
    SEAT_RESERVATION_DONE(5, 2132017968, 2132017413),
    @SerializedName("6")
    REJECTION_IN_PROCESS(6, 2132017920, 2132017409),
    @SerializedName("7")
    REJECTION_DONE(7, 2132017919, 2132017408),
    @SerializedName("8")
    BOOKING_ORDER_IN_PROCESS(8, 2132017229,
            2132017406),
    @SerializedName("9")
    ORDER_DONE(9, 2132017839, 2132017407),
    @SerializedName("10")
    BOOKING_ORDER_CONFIRMED(10, 2132017227,
            2132017228),
    @SerializedName("21")
    REQUEST_CANCELLED(21, 2132017925, 2132017926),
    @SerializedName("51")
    BOOKING_ISSUED_REQUEST_CANCELLED(51, 2132017225,
            2132017226),
    @SerializedName("61")
    CANCELLED_REQUEST_BOOKING_REJECTION_PROCESSING(61, 2132017253,
            2132017254),
    @SerializedName("71")
    BOOKING_REJECTION_FAILED(71, 2132017230,
            2132017231);

    /**
     * Numeric code kept alongside the serialized name; changing one without the other would make
     * getId disagree with what Gson reads and writes.
     */
    public final int id;

    public final int status;

    public final int statusDesc;

    RequestStatus(int id, int status, int statusDesc) {
        this.id = id;
        this.status = status;
        this.statusDesc = statusDesc;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusDesc() {
        return statusDesc;
    }
}
