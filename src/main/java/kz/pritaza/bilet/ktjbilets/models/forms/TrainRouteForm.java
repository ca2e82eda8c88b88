package kz.pritaza.bilet.ktjbilets.models.forms;

import B4.a_2;
import B4.c_2;

/**
 * Route query whose fields stay null until set, so unset ones are left out or sent as null
 * according to the serializer.
 */
public class TrainRouteForm {
    @c_2("date")
    @a_2
    private String date;

    @c_2("station")
    @a_2
    private String station;

    @c_2("trainNumber")
    @a_2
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
