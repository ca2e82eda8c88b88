/*
 * Groups the trains found for one date: Gson reads Date and TrainsCollection, and because
 * TrainForTrainSearch is Comparable the collection can be sorted by departure time.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.List;

public class TrainScheduleForTrainSearch {

    @Expose
    private Date Date;
    /**
     * The getter returns this same list, so sorting what it returns sorts the stored collection;
     * the list is null when the JSON lacks the key.
     */
    @Expose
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
