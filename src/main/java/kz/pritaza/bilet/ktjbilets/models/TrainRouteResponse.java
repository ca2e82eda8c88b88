/*
 * Wraps a route lookup reply: Gson fills the Routes list and the TrainRoute object from keys of
 * the same names, and the getters and setters pass those references through unchanged.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainRouteResponse {

    @Expose
    @SerializedName("Routes")
    List<Routes> routes;

    @Expose
    @SerializedName("TrainRoute")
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
