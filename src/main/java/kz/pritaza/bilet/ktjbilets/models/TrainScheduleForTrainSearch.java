package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;

import java.util.Date;
import java.util.List;

/**
 * Schedule entry for one date; the train list may be null or empty when nothing runs.
 */
public class TrainScheduleForTrainSearch {

    @a_2
    private Date Date;
    @a_2
    private List<TrainForTrainSearch> TrainsCollection;

    public Date getDate() {
        return Date;
    }

    public List<TrainForTrainSearch> getTrainsCollection() {
        return TrainsCollection;
    }

    public void setDate(Date date) {
        this.Date = date;
    }

    public void setTrainsCollection(List<TrainForTrainSearch> trainsCollection) {
        this.TrainsCollection = trainsCollection;
    }
}
