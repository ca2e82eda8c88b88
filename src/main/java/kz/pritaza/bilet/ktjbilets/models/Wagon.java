/*
 * Describes one car as Gson maps it from JSON: its number, subtype, boarding and smoking data, a
 * SeatModel of seat counts and an array of place strings. merge folds another wagon's SeatModel
 * counts and places into this one. Calling it once for each further wagon sums all of them into
 * this record.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kz.pritaza.bilet.ktjbilets.helpers.ArrayHelper;

public class Wagon {

    @Expose
    private Integer BoardingForm;
    @Expose
    private ElRegPossibleModel ElRegPossible;
    /**
     * These top-level FreeComp and SeatsLateralUp values are separate from the counts of the same
     * names inside Seats, and merge changes only the Seats counts.
     */
    @Expose
    private Integer FreeComp;
    @Expose
    private Boolean NonSmoking;
    @Expose
    private String Number;
    /**
     * merge assigns the array returned by ArrayHelper.concatenateTwoArrays to this field, so a
     * reference taken earlier from getPlaces is not the one the field holds afterwards.
     */
    @Expose
    private String[] Places;
    @Expose
    private SeatModel Seats;
    @Expose
    private Integer SeatsLateralUp;
    @Expose
    @SerializedName("SubType")
    private String SubType;
    @Expose
    private String TypePlaces;

    public Integer getBoardingForm() {
        return BoardingForm;
    }

    public ElRegPossibleModel getElRegPossible() {
        return ElRegPossible;
    }

    public Integer getFreeComp() {
        return FreeComp;
    }

    public Boolean getNonSmoking() {
        return NonSmoking;
    }

    public String getNumber() {
        return Number;
    }

    public String[] getPlaces() {
        return Places;
    }

    public SeatModel getSeats() {
        return Seats;
    }

    public Integer getSeatsLateralUp() {
        return SeatsLateralUp;
    }

    public String getSubType() {
        return SubType;
    }

    public String getTypePlaces() {
        return TypePlaces;
    }

    // Adds the other wagon's seat counts and places to this wagon.
    public void merge(Wagon nextWagon) {
        // nextWagon must not be null. When it has no Seats, nothing changes, and its Places are
        // ignored too, because the Places step sits inside this check.
        if (nextWagon.getSeats() != null) {
            // If this wagon has no SeatModel, an empty one is created so the sums below have
            // somewhere to go.
            if (this.Seats == null) {
                this.Seats = new SeatModel();
            }
            // Every count follows the same pattern: a null on the other wagon leaves this count
            // unchanged, and a null on this wagon counts as 0. With SeatsDn at 3 here and 2 there
            // the result is 5; null here and 4 there gives 4; 3 here and null there stays 3.
            if (nextWagon.getSeats().getFreeComp() != null) {
                int freeComp = this.Seats.getFreeComp() != null ? this.Seats.getFreeComp() : 0;
                this.Seats.setFreeComp(freeComp + nextWagon.getSeats().getFreeComp());
            }
            if (nextWagon.getSeats().getSeatsDn() != null) {
                int seat = this.Seats.getSeatsDn() != null ? this.Seats.getSeatsDn() : 0;
                this.Seats.setSeatsDn(seat + nextWagon.getSeats().getSeatsDn());
            }
            if (nextWagon.getSeats().getSeatsUp() != null) {
                int seat = this.Seats.getSeatsUp() != null ? this.Seats.getSeatsUp() : 0;
                this.Seats.setSeatsUp(seat + nextWagon.getSeats().getSeatsUp());
            }
            if (nextWagon.getSeats().getSeatsLateralUp() != null) {
                int seat = this.Seats.getSeatsLateralUp() != null ? this.Seats.getSeatsLateralUp() : 0;
                this.Seats.setSeatsLateralUp(seat + nextWagon.getSeats().getSeatsLateralUp());
            }
            if (nextWagon.getSeats().getSeatsLateralDn() != null) {
                int seat = this.Seats.getSeatsLateralDn() != null ? this.Seats.getSeatsLateralDn() : 0;
                this.Seats.setSeatsLateralDn(seat + nextWagon.getSeats().getSeatsLateralDn());
            }
            if (nextWagon.getSeats().getSeatsUndef() != null) {
                int seat = this.Seats.getSeatsUndef() != null ? this.Seats.getSeatsUndef() : 0;
                this.Seats.setSeatsUndef(seat + nextWagon.getSeats().getSeatsUndef());
            }
            // Places are joined only when the other wagon has a non-empty array, so an empty or
            // null one leaves this.Places as it was.
            if (nextWagon.getPlaces() != null && nextWagon.getPlaces().length > 0) {
                this.Places = ArrayHelper.concatenateTwoArrays(this.Places, nextWagon.getPlaces());
            }
        }
    }

    public void setBoardingForm(Integer boardingForm) {
        BoardingForm = boardingForm;
    }

    public void setElRegPossible(ElRegPossibleModel elRegPossible) {
        ElRegPossible = elRegPossible;
    }

    public void setFreeComp(Integer freeComp) {
        FreeComp = freeComp;
    }

    public void setNonSmoking(Boolean nonSmoking) {
        NonSmoking = nonSmoking;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public void setPlaces(String[] places) {
        Places = places;
    }

    public void setSeats(SeatModel seats) {
        Seats = seats;
    }

    public void setSeatsLateralUp(Integer seatsLateralUp) {
        SeatsLateralUp = seatsLateralUp;
    }

    public void setSubType(String subType) {
        SubType = subType;
    }

    public void setTypePlaces(String typePlaces) {
        TypePlaces = typePlaces;
    }
}
