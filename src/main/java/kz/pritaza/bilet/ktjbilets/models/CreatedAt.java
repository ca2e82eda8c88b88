/*
 * Holds a timestamp object read from JSON as three raw values: a date string, a numeric zone kind
 * and a zone name. Nothing here parses or converts them, so callers get the text exactly as sent.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatedAt {
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Maps the snake_case JSON key timezone_type onto a camelCase field; if the annotation value
     * no longer matches the key, this field is left null on read.
     */
    @SerializedName("timezone_type")
    @Expose
    private Integer timezoneType;
    @SerializedName("timezone")
    @Expose
    private String timezone;

    /**
     * 
     * @return
     *     The date
     */
    public String getDate() {
        return date;
    }

    /**
     * 
     * @param date
     *     The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 
     * @return
     *     The timezoneType
     */
    public Integer getTimezoneType() {
        return timezoneType;
    }

    /**
     * 
     * @param timezoneType
     *     The timezone_type
     */
    public void setTimezoneType(Integer timezoneType) {
        this.timezoneType = timezoneType;
    }

    /**
     * 
     * @return
     *     The timezone
     */
    public String getTimezone() {
        return timezone;
    }

    /**
     * 
     * @param timezone
     *     The timezone
     */
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

}
