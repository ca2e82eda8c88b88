/*
 * A mutable holder for a train route query: date, station and train number, each sent under its
 * own JSON key. The no-argument constructor leaves all three null until their setters run.
 */
package kz.pritaza.bilet.ktjbilets.models.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainRouteForm {
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("station")
    @Expose
    private String station;

    /**
     * This key is camelCase, unlike snake_case keys such as "current_password" in other forms.
     */
    @SerializedName("trainNumber")
    @Expose
    private String trainNumber;

    public TrainRouteForm() {
    }

    public String getDate() {
        return date;
    }

    public String getStation() {
        return station;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }
}
