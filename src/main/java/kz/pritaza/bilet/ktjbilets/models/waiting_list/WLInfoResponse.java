/*
 * Gson target for a waiting-list request; Lombok @Data adds getters, setters, equals, hashCode and
 * toString on top of the public fields.
 */
package kz.pritaza.bilet.ktjbilets.models.waiting_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.enums.CarTypeEnum;

/**
 * Full state of one waiting-list request: the request itself, its passengers, and the booking or
 * order made for it. The fields shared with WLDataResponse use the same keys. The flags are boxed,
 * like Order.isFunded, so a missing key stays null.
 */
@Data
public class WLInfoResponse {

    /**
     * Boxed like the flags, so a missing id is null rather than 0.
     */
    @Expose
    @SerializedName("id")
    public Integer id;

    /**
     * Gson's enum handling gives null for a value that matches no constant, so status and carType
     * need null checks.
     */
    @Expose
    @SerializedName("status")
    public RequestStatus status;

    /**
     * Null, not an empty list, when the key is missing.
     */
    @Expose
    @SerializedName("blanks")
    public List<WLBlank> blanks;

    @Expose
    @SerializedName("order")
    public Order order;

    @Expose
    @SerializedName("booking")
    public Booking booking;

    @Expose
    @SerializedName("car_type")
    public CarTypeEnum carType;

    /**
     * For boxed Boolean fields Lombok keeps the is prefix in the getter name, for example
     * getIsWantToPay(); only primitive booleans get an isX() getter.
     */
    @Expose
    @SerializedName("is_status_available_for_confirm_booking")
    public Boolean isStatusAvailableForConfirmBooking;

    @Expose
    @SerializedName("is_want_to_pay")
    public Boolean isWantToPay;

    @Expose
    @SerializedName("is_available_for_fund")
    public Boolean isAvailableForFund;

    @Expose
    @SerializedName("departure_station_name")
    public String departureStationName;

    @Expose
    @SerializedName("arrival_station_name")
    public String arrivalStationName;

    @Expose
    @SerializedName("identity")
    public String identity;

    @Expose
    @SerializedName("protection_code")
    public String protectionCode;

    @Expose
    @SerializedName("train_number")
    public String trainNumber;

    /**
     * Same key as in WLDataResponse, spelled "departure_fate_from" by the server.
     */
    @Expose
    @SerializedName("departure_fate_from")
    public String departureDateFrom;

    /**
     * Unlike its partner field, this key is spelled the same as the field name.
     */
    @Expose
    @SerializedName("departure_date_to")
    public String departureDateTo;

    @Expose
    @SerializedName("request_timestamp")
    public String requestTimestamp;
}
