package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

import java.util.List;

/**
 * Pairs the route list with the train it belongs to.
 */
public class TrainRouteResponse {

    @a_2
    @c_2("Routes")
    List<Routes> routes;

    @a_2
    @c_2("TrainRoute")
    TrainRoute trainRoute;


    public List<Routes> getRoutes() {
        return routes;
    }

    public TrainRoute getTrainRoute() {
        return trainRoute;
    }

    public void setRoutes(List<Routes> routes) {
        this.routes = routes;
    }

    public void setTrainRoute(TrainRoute trainRoute) {
        this.trainRoute = trainRoute;
    }

}
