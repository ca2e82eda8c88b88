package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;

import java.util.Date;

/**
 * Date and Time are kept as separate fields.
 */
public class ArrivalInfo {

    @a_2
    private Date Date;
    @a_2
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
