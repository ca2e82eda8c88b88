/*
 * One direction of a car search for Gson: the train, its departure time as an unparsed string, and
 * the fluentDeparture flag.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

public class CarSearchDirection {

    @Expose
    private String departureTime;
    @Expose
    private Boolean fluentDeparture;
    @Expose
    private String train;

    public String getDepartureTime() {
        return departureTime;
    }

    /**
     * This Boolean is boxed, so null means unset, and unboxing it throws NullPointerException.
     */
    public Boolean getFluentDeparture() {
        return fluentDeparture;
    }

    public String getTrain() {
        return train;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setFluentDeparture(Boolean fluentDeparture) {
        this.fluentDeparture = fluentDeparture;
    }

    public void setTrain(String train) {
        this.train = train;
    }

}
