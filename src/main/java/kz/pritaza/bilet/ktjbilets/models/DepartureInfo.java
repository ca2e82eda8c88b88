/*
 * Holds two Date values from JSON under the keys Stop and Time, which Gson's default naming takes
 * from the fields as spelled.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class DepartureInfo {
    @Expose
    private Date Stop;
    @Expose
    private Date Time;

    public Date getStop() {
        return Stop;
    }

    public Date getTime() {
        return Time;
    }

    public void setStop(Date stop) {
        Stop = stop;
    }

    public void setTime(Date time) {
        Time = time;
    }
}
