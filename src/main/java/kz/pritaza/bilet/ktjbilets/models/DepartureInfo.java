package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;

import java.util.Date;

/**
 * Fields carry no key annotation, so their capitalised names are the JSON keys.
 */
public class DepartureInfo {
    @a_2
    private Date Stop;
    @a_2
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
