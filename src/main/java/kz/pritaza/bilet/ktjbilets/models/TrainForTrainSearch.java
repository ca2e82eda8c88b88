/*
 * Holds one train from a train-search result as Gson maps it from JSON. On top of the TrainCommon
 * fields it adds arrival and departure times, the list of cars, stop and detail data, and several
 * display flags. Field names keep their capitalised form because, without @SerializedName, Gson
 * matches JSON keys to field names exactly, so renaming a field changes the key it reads.
 * compareTo orders trains by DepartureDateTime, so sorting a list of them puts the earliest
 * departure first.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class TrainForTrainSearch extends TrainCommon implements Comparable<TrainForTrainSearch> {

    @Expose
    private Date ArrivalDateTime;
    @Expose
    private String ArrivalDiffTime;
    @Expose
    private Date ArrivalLocalDateTime;
    @Expose
    private List<CarInfo> Cars;
    @Expose
    private Date DepartureDateTime;
    @Expose
    private String DepartureDiffTime;
    @Expose
    private Date DepartureLocalDateTime;
    @Expose
    private Date DepartureStop;
    @Expose
    @SerializedName("descriptionExists")
    private boolean descriptionExists;
    /**
     * These flags use Boolean wrappers rather than primitives, so a key missing from the JSON
     * stays null and callers must check for null before unboxing.
     */
    @Expose
    private Boolean IsWithoutPassengerInfo;
    @Expose
    private Boolean ShowLocalArrivalTime;
    @Expose
    private Boolean ShowLocalDepartureTime;
    @Expose
    private TrainDetailModel TrainDetail;

    public Date getArrivalDateTime() { return ArrivalDateTime; }

    public String getArrivalDiffTime() { return ArrivalDiffTime; }

    public Date getArrivalLocalDateTime() { return ArrivalLocalDateTime; }

    public List<CarInfo> getCars() {
        return Cars;
    }

    public Date getDepartureDateTime() { return DepartureDateTime; }

    public String getDepartureDiffTime() { return DepartureDiffTime; }

    public Date getDepartureLocalDateTime() {
        return DepartureLocalDateTime;
    }

    public Date getDepartureStop() { return DepartureStop; }

    public Boolean getIsWithoutPassengerInfo() {
        return IsWithoutPassengerInfo;
    }

    public Boolean getShowLocalArrivalTime() {
        return ShowLocalArrivalTime;
    }

    public Boolean getShowLocalDepartureTime() {
        return ShowLocalDepartureTime;
    }

    public TrainDetailModel getTrainDetail() {
        return TrainDetail;
    }

    /**
     * isDescriptionExist and isDescriptionExists both return the same descriptionExists field, so
     * either name gives the same answer.
     */
    public boolean isDescriptionExist() {
        return descriptionExists;
    }

    public boolean isDescriptionExists() {
        return descriptionExists;
    }

    public void setArrivalDateTime(Date arrivalDateTime) { ArrivalDateTime = arrivalDateTime; }

    public void setArrivalDiffTime(String arrivalDiffTime) {
        this.ArrivalDiffTime = arrivalDiffTime;
    }

    public void setArrivalLocalDateTime(Date arrivalLocalDateTime) {
        ArrivalLocalDateTime = arrivalLocalDateTime;
    }

    public void setCars(List<CarInfo> cars) {
        Cars = cars;
    }

    public void setDepartureDateTime(Date departureDateTime) { DepartureDateTime = departureDateTime; }

    public void setDepartureDiffTime(String departureDiffTime) {
        this.DepartureDiffTime = departureDiffTime;
    }

    public void setDepartureLocalDateTime(Date departureLocalDateTime) {
        DepartureLocalDateTime = departureLocalDateTime;
    }

    public void setDepartureStop(Date departureStop) {
        this.DepartureStop = departureStop;
    }

    public void setDescriptionExists(boolean descriptionExists) {
        this.descriptionExists = descriptionExists;
    }

    public void setIsWithoutPassengerInfo(Boolean isWithoutPassengerInfo) {
        IsWithoutPassengerInfo = isWithoutPassengerInfo;
    }

    public void setShowLocalArrivalTime(Boolean showLocalArrivalTime) {
        ShowLocalArrivalTime = showLocalArrivalTime;
    }

    public void setShowLocalDepartureTime(Boolean showLocalDepartureTime) {
        ShowLocalDepartureTime = showLocalDepartureTime;
    }

    public void setTrainDetail(TrainDetailModel trainDetail) {
        TrainDetail = trainDetail;
    }

    /**
     * Compares only DepartureDateTime through Date.compareTo, so both trains need a non-null
     * departure time; a train leaving at 08:00 sorts before one leaving at 14:30 on the same day.
     */
    @Override
    public int compareTo(TrainForTrainSearch trainForTrainSearch) {
        return getDepartureDateTime().compareTo(trainForTrainSearch.getDepartureDateTime());
    }
}
