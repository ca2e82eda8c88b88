/*
 * Pairs a schedule Date with the single TrainForCarSearch it describes, both read by Gson from the
 * JSON keys Date and Train.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class TrainScheduleForCarSearch {

    @Expose
    private Date Date;
    @Expose
    private TrainForCarSearch Train;

    public Date getDate() {
        return Date;
    }

    public TrainForCarSearch getTrain() {
        return Train;
    }

    public void setDate(Date date) {
        this.Date = date;
    }

    public void setTrain(TrainForCarSearch train) {
        this.Train = train;
    }
}
