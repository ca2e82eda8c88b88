/*
 * Holds one direction of a car search response: an integer type, route info and its list of
 * trains.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class DirectionForCarSearch {
    /**
     * Without SerializedName, Gson's default naming reads the keys Type, PassRoute and Trains
     * exactly as the fields are spelled, capitals included.
     */
    @Expose
    private Integer Type;
    @Expose
    private PassRouteInfo PassRoute;
    @Expose
    private List<TrainScheduleForCarSearch> Trains;

    public PassRouteInfo getPassRoute() {
        return PassRoute;
    }

    public List<TrainScheduleForCarSearch> getTrains() {
        return Trains;
    }

    public Integer getType() {
        return Type;
    }

    public void setPassRoute(PassRouteInfo passRoute) {
        PassRoute = passRoute;
    }

    public void setTrains(List<TrainScheduleForCarSearch> trains) {
        Trains = trains;
    }

    public void setType(Integer type) {
        Type = type;
    }
}
