/*
 * Gson model for a train's route: a title, a list of route strings and a list of Stop entries,
 * read from the JSON keys Title, Route and Stop.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Routes {
    @Expose
    @SerializedName("Title")
    String title;
    @Expose
    @SerializedName("Route")
    List<String> route;
    @Expose
    @SerializedName("Stop")
    List<Stop> stopList;

    public List<String> getRoute() {
        return route;
    }

    public List<Stop> getStopList() {
        return stopList;
    }

    public String getTitle() {
        return title;
    }

    public void setRoute(List<String> route) {
        this.route = route;
    }

    public void setStopList(List<Stop> stopList) {
        this.stopList = stopList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
