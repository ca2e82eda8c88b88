/*
 * Holds an arrival date and time for Gson. The capitalized field names are the JSON keys Date and
 * Time, because no @SerializedName is given.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class ArrivalInfo {

    @Expose
    private Date Date;
    @Expose
    private Date Time;

    public ArrivalInfo() {
    }

    public Date getDate() {
        return Date;
    }

    public Date getTime() {
        return Time;
    }

    public void setDate(Date date) {
        Date = date;
    }

    public void setTime(Date time) {
        Time = time;
    }
}
