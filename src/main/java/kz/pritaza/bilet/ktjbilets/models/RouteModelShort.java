/*
 * Gson model for one train leg. It adds departure and arrival times, route endpoints, chosen
 * places, a car and seat counts to the fields it inherits from TrainCommon. Two helpers classify
 * the car by comparing its car-info type against fixed strings: hasUpperPlaces accepts three of
 * them and isPlatskart only one, so any car that passes isPlatskart also passes hasUpperPlaces.
 * Gson rejects a class hierarchy that repeats a JSON key, so a field named like one in TrainCommon
 * (Type, Route, Number) cannot be added here.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class RouteModelShort extends TrainCommon{
    private Date DepartureDateTime;
    private Date ArrivalDateTime;
    private Date DepartureLocalDateTime;
    private Date ArrivalLocalDateTime;
    private String PassRouteCodeFrom;
    private String PassRouteCodeTo;
    private String PassRouteFrom;
    private String PassRouteTo;
    private Boolean ShowLocalArrivalTime;
    private Boolean ShowLocalDepartureTime;
    private List<Integer> Places;
    private CarShortModel car;

    /**
     * The seat counts are held as strings under explicit JSON keys, so numeric use needs parsing
     * and a null check.
     */
    @Expose
    @SerializedName("downSeatCount")
    private String downSeatCount;
    @Expose
    @SerializedName("upSeatCount")
    private String upSeatCount;
    @Expose
    @SerializedName("withoutBedding")
    private Boolean withoutBedding;

    public Date getArrivalDateTime() {
        return ArrivalDateTime;
    }

    public Date getArrivalLocalDateTime() {
        return ArrivalLocalDateTime;
    }

    public CarShortModel getCar() {
        return car;
    }

    public Date getDepartureDateTime() {
        return DepartureDateTime;
    }

    public Date getDepartureLocalDateTime() {
        return DepartureLocalDateTime;
    }

    public String getDownSeatCount() {
        return downSeatCount;
    }

    public String getPassRouteCodeFrom() {
        return PassRouteCodeFrom;
    }

    public String getPassRouteCodeTo() {
        return PassRouteCodeTo;
    }

    public String getPassRouteFrom() {
        return PassRouteFrom;
    }

    public String getPassRouteTo() {
        return PassRouteTo;
    }

    public List<Integer> getPlaces() {
        return Places;
    }

    public Boolean getShowLocalArrivalTime() {
        return ShowLocalArrivalTime;
    }

    public Boolean getShowLocalDepartureTime() {
        return ShowLocalDepartureTime;
    }

    public String getUpSeatCount() {
        return upSeatCount;
    }

    public Boolean getWithoutBedding() {
        return withoutBedding;
    }

    /**
     * Reads car.getCarInfo().getType(), so car and its car info must both be set or a
     * NullPointerException follows. The constant sits on the left of equals, so a null type gives
     * false rather than throwing. Example: a type equal to the second string returns true, and a
     * type matching none of the three returns false.
     */
    public boolean hasUpperPlaces(){
        String carType =  car.getCarInfo().getType();
        if("\u041f\u043b\u0430\u0446\u043a\u0430\u0440\u0442\u043d\u044b\u0439".equals(carType) || "\u041a\u0443\u043f\u0435".equals(carType)
                || "\u041b\u044e\u043a\u0441".equals(carType)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Uses the same lookup as hasUpperPlaces and needs car and car info in the same way, but only
     * the first of the three strings returns true.
     */
    public boolean isPlatskart(){
        String carType =  car.getCarInfo().getType();
        if ("\u041f\u043b\u0430\u0446\u043a\u0430\u0440\u0442\u043d\u044b\u0439".equals(carType)){
            return true;
        }else {
            return false;
        }
    }

    public void setArrivalDateTime(Date arrivalDateTime) {
        ArrivalDateTime = arrivalDateTime;
    }

    public void setArrivalLocalDateTime(Date arrivalLocalDateTime) {
        ArrivalLocalDateTime = arrivalLocalDateTime;
    }

    public void setCar(CarShortModel car) {
        this.car = car;
    }

    public void setDepartureDateTime(Date departureDateTime) {
        DepartureDateTime = departureDateTime;
    }

    public void setDepartureLocalDateTime(Date departureLocalDateTime) {
        DepartureLocalDateTime = departureLocalDateTime;
    }

    public void setDownSeatCount(String downSeatCount) {
        this.downSeatCount = downSeatCount;
    }

    public void setPassRouteCodeFrom(String passRouteCodeFrom) {
        PassRouteCodeFrom = passRouteCodeFrom;
    }

    public void setPassRouteCodeTo(String passRouteCodeTo) {
        PassRouteCodeTo = passRouteCodeTo;
    }

    public void setPassRouteFrom(String passRouteFrom) {
        PassRouteFrom = passRouteFrom;
    }

    public void setPassRouteTo(String passRouteTo) {
        PassRouteTo = passRouteTo;
    }

    public void setPlaces(List<Integer> places) {
        Places = places;
    }

    public void setShowLocalArrivalTime(Boolean showLocalArrivalTime) {
        ShowLocalArrivalTime = showLocalArrivalTime;
    }

    public void setShowLocalDepartureTime(Boolean showLocalDepartureTime) {
        ShowLocalDepartureTime = showLocalDepartureTime;
    }

    public void setUpSeatCount(String upSeatCount) {
        this.upSeatCount = upSeatCount;
    }

    public void setWithoutBedding(Boolean withoutBedding) {
        this.withoutBedding = withoutBedding;
    }

}
