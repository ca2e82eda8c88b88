/*
 * Holds the arrival end of an order as read from JSON: a date string, the station name and code,
 * an integer timezone and the train string.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderArrival {
    @SerializedName("Date")
    @Expose
    public String date;
    @SerializedName("Station")
    @Expose
    public String station;
    @SerializedName("StationCode")
    @Expose
    public String stationCode;
    @SerializedName("Timezone")
    @Expose
    public Integer timezone;
    @SerializedName("Train")
    @Expose
    public String train;
}
