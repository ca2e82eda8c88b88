/*
 * Gson model for one stop on a route, as listed in Routes.stopList. Each field is bound by
 * @SerializedName to a capitalized JSON key, so the Java names can change while the keys stay
 * fixed.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stop {
    @Expose
    @SerializedName("Code")
    private String code;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Station")
    private String station;
    /**
     * Departure, arrival and waiting times stay as raw strings. Nothing here parses them, so their
     * format is whatever the JSON holds.
     */
    @Expose
    @SerializedName("DepTime")
    private String depTime;
    @Expose
    @SerializedName("ArvTime")
    private String arvTime;
    @Expose
    @SerializedName("WaitingTime")
    private String waitingTime;
    /**
     * Days and Distance are boxed Integer and stay null when their keys are absent; unboxing a
     * missing one throws NullPointerException.
     */
    @Expose
    @SerializedName("Days")
    private Integer days;
    @Expose
    @SerializedName("Distance")
    private Integer distance;

    public String getArvTime() {
        return arvTime;
    }

    public String getCode() {
        return code;
    }

    public Integer getDays() {
        return days;
    }

    public String getDepTime() {
        return depTime;
    }

    public Integer getDistance() {
        return distance;
    }

    public String getStation() {
        return station;
    }

    public String getTitle() {
        return title;
    }

    public String getWaitingTime() {
        return waitingTime;
    }

    public void setArvTime(String arvTime) {
        this.arvTime = arvTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWaitingTime(String waitingTime) {
        this.waitingTime = waitingTime;
    }
}
