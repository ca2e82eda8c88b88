/*
 * One batch of stations as Gson reads it: the Items list of RemoteStation records plus the Next
 * cursor.
 */
package kz.pritaza.bilet.ktjbilets.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StationUpdate {

    @Expose
    @SerializedName("Items")
    public List<RemoteStation> stationList;

    @Expose
    @SerializedName("Next")
    public NextUpdate nextUpdate;
}
