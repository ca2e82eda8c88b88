package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;

import java.util.List;

/**
 * Car search result for one direction; field names are used as JSON keys as written.
 */
public class DirectionForCarSearch {
    @a_2
    private Integer Type;
    @a_2
    private PassRouteInfo PassRoute;
    /**
     * Null when the key is absent from the payload.
     */
    @a_2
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
