/*
 * Holds one waiting-list entry: the departure and arrival station names, their codes and the
 * train, as public fields set once by the constructor. It is Serializable, so the whole entry can
 * be stored or handed on as one object.
 */
package kz.pritaza.bilet.ktjbilets.models;

import java.io.Serializable;

public class WaitingListData implements Serializable {
    public String departureStation;
    public String arrivalStation;
    public String departureStationCode;
    public String arrivalStationCode;
    public String train;

    /**
     * The two name arguments come before the two code arguments, and all are Strings, so swapping
     * them stores names in the code fields without any error.
     */
    public WaitingListData(String departureStation, String arrivalStation, String departureStationCode, String arrivalStationCode, String train) {
        this.departureStation = departureStation;
        this.arrivalStation = arrivalStation;
        this.departureStationCode = departureStationCode;
        this.arrivalStationCode = arrivalStationCode;
        this.train = train;
    }
}
