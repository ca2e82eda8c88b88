/*
 * Car search criteria for Gson: departure and arrival stations as plain strings, plus a forward
 * and a backward CarSearchDirection, each under its field name.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

public class CarSearchModel {

    /**
     * The stations are plain strings and nothing here checks their format.
     */
    @Expose
    private String arrivalStation;
    /**
     * If left null, Gson with default settings leaves this direction out of its output instead of
     * writing null.
     */
    @Expose
    private CarSearchDirection backwardDirection;
    @Expose
    private String departureStation;
    @Expose
    private CarSearchDirection forwardDirection;

    public String getArrivalStation() {
        return arrivalStation;
    }

    public CarSearchDirection getBackwardDirection() {
        return backwardDirection;
    }

    public String getDepartureStation() {
        return departureStation;
    }

    public CarSearchDirection getForwardDirection() {
        return forwardDirection;
    }

    public void setArrivalStation(String arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    public void setBackwardDirection(CarSearchDirection backwardDirection) {
        this.backwardDirection = backwardDirection;
    }

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    public void setForwardDirection(CarSearchDirection forwardDirection) {
        this.forwardDirection = forwardDirection;
    }

}
