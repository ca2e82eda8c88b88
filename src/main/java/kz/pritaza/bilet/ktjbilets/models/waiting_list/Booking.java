/*
 * Holds one booking entry as Gson maps it from snake_case JSON keys onto public fields; there are
 * no accessors, so callers read the fields directly.
 */
package kz.pritaza.bilet.ktjbilets.models.waiting_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Booking {

    @Expose
    @SerializedName("booked_seats_count")
    public Integer bookedSeatsCount;

    @Expose
    @SerializedName("booking_identity")
    public String bookingIdentity;

    /**
     * Timestamps and date-times stay as raw strings, since nothing here parses them.
     */
    @Expose
    @SerializedName("arrival_timestamp")
    public String arrivalTimestamp;

    @Expose
    @SerializedName("departure_station_name")
    public String departureStationName;

    @Expose
    @SerializedName("train_number")
    public String trainNumber;

    @Expose
    @SerializedName("departure_date_time")
    public String departureDateTime;

    @Expose
    @SerializedName("arrival_station_name")
    public String arrivalStationName;
}
