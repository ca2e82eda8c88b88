/*
 * Gson model of a paging cursor made of a TimeStamp string and an Id. getNextStationSearch wraps
 * this cursor for the next station query.
 */
package kz.pritaza.bilet.ktjbilets.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextUpdate {
    @Expose
    @SerializedName("TimeStamp")
    public String timeStamp;
    @Expose
    @SerializedName("Id")
    public Integer id;

    public NextUpdate(String timeStamp, Integer id) {
        this.timeStamp = timeStamp;
        this.id = id;
    }

    /**
     * The wrapper holds this same instance, so later changes to timeStamp or id show up in it.
     */
    public StationNextSearch getNextStationSearch(){
        return new StationNextSearch(this);
    }
}
