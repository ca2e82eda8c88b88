/*
 * Summarises one waiting-list request: its id, route stations, departure date window and status,
 * with the dates left as strings.
 */
package kz.pritaza.bilet.ktjbilets.models.waiting_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class WLDataResponse {

    @Expose
    @SerializedName("departure_station_name")
    public String departureStation;

    @Expose
    @SerializedName("arrival_station_name")
    public String arrivalStation;

    @Expose
    @SerializedName("id")
    public Integer id;

    /**
     * Decoded through RequestStatus's serialized names, so a code of 5 becomes
     * SEAT_RESERVATION_DONE.
     */
    @Expose
    @SerializedName("status")
    public RequestStatus status;

    @Expose
    @SerializedName("departure_fate_from")
    public String departureDateFrom;

    @Expose
    @SerializedName("departure_date_to")
    public String departureDateTo;
}
