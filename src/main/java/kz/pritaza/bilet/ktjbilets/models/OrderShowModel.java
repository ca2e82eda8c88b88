/*
 * Gson-mapped view of one order: its id, server date, funding deadline, funded flag, provider,
 * banking details and reservation list. Lombok's @Data adds accessors for all fields, and
 * getTotalCost builds a sum from those reservations.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.pojo.banking.Banking;
import lombok.Data;

@Data
public class OrderShowModel {

    @Expose
    @SerializedName("id")
    public Long id;

    @Expose
    @SerializedName("serverDate")
    private String serverDate;

    @Expose
    @SerializedName("fundDeadline")
    public String fundDeadline;

    @Expose
    @SerializedName("reservations")
    public List<Reservation> reservations = null;

    @Expose
    @SerializedName("banking")
    public Banking banking;

    @Expose
    @SerializedName("isFunded")
    private Boolean isFunded;

    @Expose
    @SerializedName("provider")
    private String provider;

    public Banking getBanking() {
        return banking;
    }

    public String getFundDeadline() {
        return fundDeadline;
    }

    public Boolean getFunded() {
        return isFunded;
    }

    /**
     * Adds each reservation's getTotalAmuount to a running Integer that starts at 0, so an empty
     * list gives 0 and amounts 1500 and 2500 give 4000. The reservations list must be non-null.
     */
    public Integer getTotalCost(){
        Integer amount = 0;
        for(Reservation reservation : getReservations()){
            amount += reservation.getTotalAmuount();
        }
        return amount;
    }
}
