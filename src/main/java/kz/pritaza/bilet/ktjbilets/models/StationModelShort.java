/*
 * Mutable pair of station code and name, filled through setters.
 */
package kz.pritaza.bilet.ktjbilets.models;

/**
 * A station as typed in the search form: its code and, when given, its name.
 */
public class StationModelShort {

    private String stationCode;
    /**
     * Stays null when only the code was set.
     */
    private String stationName;

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
