/*
 * Gson model that pairs forward and backward RouteData with a passenger list and the
 * IsObligativeElReg flag. No field has @SerializedName, so each JSON key is the field name exactly
 * as spelled, and renaming a field changes the wire format.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RouteModelForOrder {
    @Expose
    RouteData backward;
    @Expose
    RouteData forward;
    @Expose
    Boolean IsObligativeElReg;
    @Expose
    List<PassengerModel> Passengers;

    private boolean isFemaleVagon = false;

    public RouteData getBackward() {
        return backward;
    }

    public RouteData getForward() {
        return forward;
    }

    public Boolean getIsObligativeElReg() {
        return IsObligativeElReg;
    }

    public List<PassengerModel> getPassengers() {
        return Passengers;
    }

    public boolean isFemaleVagon() {
        return isFemaleVagon;
    }

    public void setBackward(RouteData backward) {
        this.backward = backward;
    }

    public void setFemaleVagon(boolean femaleVagon) {
        isFemaleVagon = femaleVagon;
    }

    public void setForward(RouteData forward) {
        this.forward = forward;
    }

    public void setIsObligativeElReg(Boolean isObligativeElReg) {
        IsObligativeElReg = isObligativeElReg;
    }

    public void setPassengers(List<PassengerModel> passengers) {
        Passengers = passengers;
    }
}
