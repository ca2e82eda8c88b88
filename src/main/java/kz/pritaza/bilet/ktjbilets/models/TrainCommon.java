/*
 * Base Gson model shared by RouteModelShort and TrainForCarSearch: train numbers, type, travel
 * time, route and comment lists, and an ElRegPossible flag. Keys come from the field names exactly
 * as spelled, so these names also fix the JSON format of both subclasses.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class TrainCommon {
    @Expose
    private String Number;
    @Expose
    private String Number2;
    @Expose
    private String Type;
    /**
     * TimeInWay is kept as a string rather than a duration, so any arithmetic needs parsing first.
     */
    @Expose
    private String TimeInWay;
    @Expose
    private List<String> Route;
    @Expose
    private List<String> Comments;
    /**
     * Boxed Boolean, so it is null when the key is absent; test it with Boolean.TRUE.equals rather
     * than unboxing.
     */
    @Expose
    private Boolean ElRegPossible;


    public List<String> getComments() {
        return Comments;
    }

    public Boolean getElRegPossible() {
        return ElRegPossible;
    }

    public String getNumber() {
        return Number;
    }

    public String getNumber2() {
        return Number2;
    }

    public List<String> getRoute() {
        return Route;
    }

    public String getTimeInWay() {
        return TimeInWay;
    }

    public String getType() {
        return Type;
    }

    public void setComments(List<String> comments) {
        Comments = comments;
    }

    public void setElRegPossible(Boolean elRegPossible) {
        ElRegPossible = elRegPossible;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public void setNumber2(String number2) {
        Number2 = number2;
    }

    public void setRoute(List<String> route) {
        Route = route;
    }

    public void setTimeInWay(String timeInWay) {
        TimeInWay = timeInWay;
    }

    public void setType(String type) {
        Type = type;
    }
}
