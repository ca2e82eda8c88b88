/*
 * Extends TrainCommon with Arrival and Departure info, a Distance, and a list of
 * TariffInfoDetailed entries. Each of those entries holds its own Wagon list, so the data nests
 * train, then tariff entry, then car.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class TrainForCarSearch extends TrainCommon {

    @Expose
    private ArrivalInfo Arrival;
    @Expose
    private DepartureInfo Departure;
    /**
     * Distance is a boxed Integer and is null when absent. TrainCommon has no field of this name,
     * so Gson accepts it.
     */
    @Expose
    private Integer Distance;
    @Expose
    private List<TariffInfoDetailed> Cars;

    public ArrivalInfo getArrival() {
        return Arrival;
    }

    public List<TariffInfoDetailed> getCars() {
        return Cars;
    }

    public DepartureInfo getDeparture() {
        return Departure;
    }

    public Integer getDistance() {
        return Distance;
    }

    public void setArrival(ArrivalInfo arrival) {
        Arrival = arrival;
    }

    public void setCars(List<TariffInfoDetailed> cars) {
        Cars = cars;
    }

    public void setDeparture(DepartureInfo departure) {
        Departure = departure;
    }

    public void setDistance(Integer distance) {
        Distance = distance;
    }
}
