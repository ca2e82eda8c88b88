package kz.pritaza.bilet.ktjbilets.pojo;

import B4.a_2;
import B4.c_2;

/**
 * One station record from the update feed; the capitalised private fields map to the server keys
 * shown.
 */
public class RemoteStation {

    @a_2
    @c_2("Id")
    public Integer id;
    @a_2
    @c_2("DateModified")
    public String dateModified;
    @a_2
    @c_2("StationType")
    public Integer type;

    @a_2
    @c_2("BaseStation")
    private Boolean BaseStation;

    @a_2
    @c_2("StationCode")
    private String StationCode;

    @a_2
    @c_2("StationNameFull")
    private String StationNameFull;

    @a_2
    @c_2("CountryName")
    private String CountryName;

    /**
     * Has no serialization annotation, so it is not read from the feed and is filled only through
     * setSlug.
     */
    private String slug;


    /**
     * Boxed Boolean, so it is null when the key is missing from the response.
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
