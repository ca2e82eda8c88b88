/*
 * Holds one RouteModelShort as routeInfo, which stays null until set.
 */
package kz.pritaza.bilet.ktjbilets.models;

public class RouteData {

    RouteModelShort routeInfo;

    public RouteData() {
    }

    public RouteModelShort getRouteInfo() {
        return routeInfo;
    }

    public void setRouteInfo(RouteModelShort routeInfo) {
        this.routeInfo = routeInfo;
    }
}
