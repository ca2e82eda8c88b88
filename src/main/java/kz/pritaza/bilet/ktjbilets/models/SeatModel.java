/*
 * Holds six seat counts read by Gson, keyed by their exact field names such as SeatsDn and
 * FreeComp; TariffInfo carries one as its Seats.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

public class SeatModel {
    /**
     * All counts are boxed Integer, so a key missing from the JSON leaves null, and unboxing that
     * into an int throws NullPointerException. Callers must null-check each count before
     * arithmetic, for example before adding SeatsUp and SeatsDn.
     */
    @Expose
    private Integer FreeComp;
    @Expose
    private Integer SeatsDn;
    @Expose
    private Integer SeatsLateralDn;
    @Expose
    private Integer SeatsLateralUp;
    @Expose
    private Integer SeatsUndef;
    @Expose
    private Integer SeatsUp;

    public Integer getFreeComp() {
        return FreeComp;
    }

    public Integer getSeatsDn() {
        return SeatsDn;
    }

    public Integer getSeatsLateralDn() {
        return SeatsLateralDn;
    }

    public Integer getSeatsLateralUp() {
        return SeatsLateralUp;
    }

    public Integer getSeatsUndef() {
        return SeatsUndef;
    }

    public Integer getSeatsUp() {
        return SeatsUp;
    }

    public void setFreeComp(Integer freeComp) {
        FreeComp = freeComp;
    }

    public void setSeatsDn(Integer seatsDn) {
        SeatsDn = seatsDn;
    }

    public void setSeatsLateralDn(Integer seatsLateralDn) {
        SeatsLateralDn = seatsLateralDn;
    }

    public void setSeatsLateralUp(Integer seatsLateralUp) {
        SeatsLateralUp = seatsLateralUp;
    }

    public void setSeatsUndef(Integer seatsUndef) {
        SeatsUndef = seatsUndef;
    }

    public void setSeatsUp(Integer seatsUp) {
        SeatsUp = seatsUp;
    }
}
