/*
 * Wraps a NextUpdate so Gson writes it under the single key station_next_search.
 */
package kz.pritaza.bilet.ktjbilets.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StationNextSearch {
    @Expose
    @SerializedName("station_next_search")
    public NextUpdate nextUpdate;
    public StationNextSearch(NextUpdate nextUpdate){
        this.nextUpdate = nextUpdate;
    }
}
