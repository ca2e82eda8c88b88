/*
 * Gson model of one remote station record: id, modification date, numeric station type,
 * base-station flag, code, full name and country. Private fields keep the capitalised JSON key
 * names and are read and written through getters and setters, while id, dateModified and type are
 * public.
 */
package kz.pritaza.bilet.ktjbilets.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoteStation {

    @Expose
    @SerializedName("Id")
    public Integer id;
    @Expose
    @SerializedName("DateModified")
    public String dateModified;
    @Expose
    @SerializedName("StationType")
    public Integer type;

    @Expose
    @SerializedName("BaseStation")
    private Boolean BaseStation;

    @Expose
    @SerializedName("StationCode")
    private String StationCode;

    @Expose
    @SerializedName("StationNameFull")
    private String StationNameFull;

    @Expose
    @SerializedName("CountryName")
    private String CountryName;

    private String slug;


    /**
     * Boxed Boolean that is null when the key is absent, so unboxing it directly can throw
     * NullPointerException.
     */
    public Boolean getBaseStation() {
        return BaseStation;
    }

    public String getCountryName() {
        return CountryName;
    }

    public String getSlug() {
        return slug;
    }

    public String getStationCode() {
        return StationCode;
    }

    public String getStationNameFull() {
        return StationNameFull;
    }

    public void setBaseStation(Boolean baseStation) {
        BaseStation = baseStation;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStationCode(String stationCode) {
        StationCode = stationCode;
    }

    public void setStationNameFull(String stationNameFull) {
        StationNameFull = stationNameFull;
    }


}
