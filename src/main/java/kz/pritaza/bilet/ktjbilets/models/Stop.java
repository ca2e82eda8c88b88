package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

/**
 * One stop on a route. Times are kept as strings, so any time arithmetic needs parsing first.
 */
public class Stop {
    @a_2
    @c_2("Code")
    private String code;
    @a_2
    @c_2("Title")
    private String title;
    @a_2
    @c_2("Station")
    private String station;
    @a_2
    @c_2("DepTime")
    private String depTime;
    @a_2
    @c_2("ArvTime")
    private String arvTime;
    @a_2
    @c_2("WaitingTime")
    private String waitingTime;
    /**
     * Boxed, so null is possible. Unbox only after a null check.
     */
    @a_2
    @c_2("Days")
    private Integer days;
    @a_2
    @c_2("Distance")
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
