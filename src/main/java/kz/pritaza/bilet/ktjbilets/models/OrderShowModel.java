package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.pojo.banking.Banking;
import lombok.Data;

@Data
public class OrderShowModel {

    @a_2
    @c_2("id")
    public Long id;

    @a_2
    @c_2("serverDate")
    private String serverDate;

    @a_2
    @c_2("fundDeadline")
    public String fundDeadline;

    @a_2
    @c_2("reservations")
    public List<Reservation> reservations = null;

    @a_2
    @c_2("banking")
    public Banking banking;

    @a_2
    @c_2("isFunded")
    private Boolean isFunded;

    @a_2
    @c_2("provider")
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
     * Sums each reservation's total; throws if reservations is null or any total is null, and
     * returns 0 for an empty list.
     */
    public Integer getTotalCost(){
        Integer amount = 0;
        for(Reservation reservation : getReservations()){
            amount += reservation.getTotalAmuount();
        }
        return amount;
    }
}
