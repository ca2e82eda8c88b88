/*
 * Maps a reservation to JSON: stations, times, trains, car, tickets, status, payer, carrier and
 * terminal fields, mostly under keys named by SerializedName. Lombok supplies getters and setters,
 * while getTalgo and getTotalAmuount are written by hand; the latter derives a total from the
 * tickets list.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Reservation {

    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * Gson writes this name but never reads it, so after parsing it stays null until set; without
     * SerializedName its key is the field name.
     */
    @Expose(deserialize = false)
    private String departureStationName;
    @Expose
    @SerializedName("departure_station_code")
    private String departureStationCode;

    /**
     * How a JSON value becomes a Date depends on the date format set on the Gson instance used.
     */
    @Expose
    @SerializedName("departure_time")
    private Date departureTime;

    @Expose
    @SerializedName("departureTrain")
    private String departureTrain;

    /**
     * Like departureStationName, this is written to JSON but never filled in when parsing.
     */
    @Expose(deserialize = false)
    private String arrivalStationName;
    @Expose
    @SerializedName("arrival_station_code")
    private String arrivalStationCode;

    @Expose
    @SerializedName("arrival_time")
    private Date arrivalTime;

    @Expose
    @SerializedName("arrivalTrain")
    private String arrivalTrain;

    @Expose
    @SerializedName("car")
    private String car;

    /**
     * Starts as null; getTotalAmuount treats null the same as an empty list.
     */
    @Expose
    @SerializedName("tickets")
    private List<Ticket> tickets = null;

    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("serviceClass")
    private String serviceClass;

    @Expose
    @SerializedName("isTalgo")
    private Boolean isTalgo;

    @Expose
    @SerializedName("carType")
    private Integer carType;

    @Expose
    @SerializedName("carCarrierName")
    private String carCarrierName;

    @Expose
    @SerializedName("carrier")
    private String carrier;

    @Expose
    @SerializedName("payerInfoName")
    private String payerInfoName;

    @Expose
    @SerializedName("payerInfoBin")
    private String payerInfoBin;

    @Expose
    @SerializedName("payerInfoIsAgent")
    private Boolean payerInfoIsAgent;

    @Expose
    @SerializedName("payerInfoIsVatCharged")
    private Boolean payerInfoIsVatCharged;

    @Expose
    @SerializedName("nds")
    private String nds;

    @Expose
    @SerializedName("iidb")
    private String iidb;

    @Expose
    @SerializedName("carrierName")
    private String carrierName;

    @Expose
    @SerializedName("carrierINN")
    private String carrierINN;

    @Expose
    @SerializedName("express_id")
    private String expressId;

    @Expose
    @SerializedName("api_id")
    private String apiId;

    @Expose
    @SerializedName("departureTimeZone")
    private Integer departureTimeZone;

    @Expose
    @SerializedName("arrivalTimeZone")
    private Integer arrivalTimeZone;

    @Expose
    @SerializedName("bin")
    private String bin;

    @Expose
    @SerializedName("paymentType")
    private Boolean paymentType;

    @Expose
    @SerializedName("terminalName")
    private String terminalName;

    @Expose
    @SerializedName("signGB")
    private String signGB;

    @Expose
    @SerializedName("terminalZNKKM")
    private String terminalZNKKM;

    /**
     * Returns the isTalgo field as is, including null.
     */
    public Boolean getTalgo() {
        return isTalgo;
    }

    /**
     * Adds getTariffTotal().intValue() for each ticket, starting from 0, so a null or empty list
     * gives 0. intValue drops any fractional part per ticket before adding, so totals of 100.7 and
     * 200.6 give 300, not 301. Every ticket's getTariffTotal must be non-null.
     */
    public Integer getTotalAmuount() {
        Integer totalAmuount = 0;
        if (this.tickets != null) {
            for (Ticket ticket : this.tickets) {
                totalAmuount = totalAmuount + ticket.getTariffTotal().intValue();
            }
        }
        return totalAmuount;
    }

}
