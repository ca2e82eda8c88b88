/*
 * Describes one extra service offered at a station, with price, limits, terms and validity dates
 * read from JSON. Two more fields hold selection state for the screen.
 */
package kz.pritaza.bilet.ktjbilets.models.extra_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtraService {
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("comments")
    public String comments;

    /**
     * Dates are kept as the raw strings from the JSON; nothing here parses them.
     */
    @Expose
    @SerializedName("end_date")
    public String endDate;

    @Expose
    @SerializedName("limited")
    public Boolean limited;

    @Expose
    @SerializedName("max_available_count")
    public Integer maxAvailableCount;

    @Expose
    @SerializedName("price")
    public Double price;

    @Expose
    @SerializedName("service_name")
    public String serviceName;

    @Expose
    @SerializedName("start_date")
    public String startDate;

    @Expose
    @SerializedName("station_code")
    public String stationCode;

    @Expose
    @SerializedName("station_name")
    public String stationName;

    @Expose
    @SerializedName("terms")
    public String terms;

    @Expose(serialize = false, deserialize = false)
    public boolean isChecked = false;

    /**
     * The same exclusion applies here, and the chosen quantity starts at 1 rather than 0.
     */
    @Expose(serialize = false, deserialize = false)
    public int count = 1;
}
