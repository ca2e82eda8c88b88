package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

import java.util.List;

/**
 * Route listing with a title, route strings and an ordered list of stops. The annotation values
 * are capitalised and differ from the field names.
 */
public class Routes {
    @a_2
    @c_2("Title")
    String title;
    @a_2
    @c_2("Route")
    List<String> route;
    @a_2
    @c_2("Stop")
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
