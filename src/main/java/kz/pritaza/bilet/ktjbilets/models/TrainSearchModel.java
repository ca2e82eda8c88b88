/*
 * Carries a train-search query: arrival and departure station values with their names, a forward
 * and a backward departure date, the wanted car types and day shifts, and a fluentDeparture flag.
 * It is Serializable, so the whole query can be stored or handed on as one object, and Gson writes
 * its exposed fields as JSON. The dates are kept as Strings, so their format is whatever the
 * caller sets. The two station name fields are marked @Expose(serialize = false), so they can be
 * read from JSON but are left out when the query is written.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class TrainSearchModel implements Serializable {

    @Expose
    private String arrivalStation;
    /**
     * Gson can read this name from JSON but leaves it out of any JSON it writes from this object.
     */
    @Expose(serialize = false)
    private String arrivalStationName;
    /**
     * A backward date that was never set stays null, and Gson leaves null fields out of its output
     * unless serializeNulls is turned on.
     */
    @Expose
    private String backwardDepartureDate;
    @Expose
    private List<String> carTypes;
    @Expose
    private List<String> dayShift;
    @Expose
    private String departureStation;
    @Expose(serialize = false)
    private String departureStationName;
    /**
     * A Boolean wrapper lets an unset flag stay null instead of defaulting to false.
     */
    @Expose
    private Boolean fluentDeparture;
    @Expose
    private String forwardDepartureDate;

    /**
     * The no-argument constructor leaves every field null; callers fill in the query through the
     * setters.
     */
    public TrainSearchModel() {
    }

    public String getArrivalStation() {
        return arrivalStation;
    }

    public String getArrivalStationName() {
        return arrivalStationName;
    }

    public String getBackwardDepartureDate() {
        return backwardDepartureDate;
    }

    public List<String> getCarTypes() {
        return carTypes;
    }

    public List<String> getDayShift() {
        return dayShift;
    }

    public String getDepartureStation() {
        return departureStation;
    }

    public String getDepartureStationName() {
        return departureStationName;
    }

    public Boolean getFluentDeparture() {
        return fluentDeparture;
    }

    public String getForwardDepartureDate() {
        return forwardDepartureDate;
    }

    public void setArrivalStation(String arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    public void setArrivalStationName(String arrivalStationName) {
        this.arrivalStationName = arrivalStationName;
    }

    public void setBackwardDepartureDate(String backwardDepartureDate) {
        this.backwardDepartureDate = backwardDepartureDate;
    }

    public void setCarTypes(List<String> carTypes) {
        this.carTypes = carTypes;
    }

    public void setDayShift(List<String> dayShift) {
        this.dayShift = dayShift;
    }

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    public void setDepartureStationName(String departureStationName) {
        this.departureStationName = departureStationName;
    }

    public void setFluentDeparture(Boolean fluentDeparture) {
        this.fluentDeparture = fluentDeparture;
    }

    public void setForwardDepartureDate(String forwardDepartureDate) {
        this.forwardDepartureDate = forwardDepartureDate;
    }
}
