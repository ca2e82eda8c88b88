/*
 * Owner description that combines a type string with nested country and railway models. Without
 * @SerializedName the JSON keys are the field names Type, Country and Railway, and Gson builds the
 * nested objects recursively.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

public class OwnerModel {

    @Expose
    private String Type;

    @Expose
    private OwnerCountryModel Country;

    @Expose
    private RailwayModel Railway;

    public OwnerCountryModel getCountry() {
        return Country;
    }

    public RailwayModel getRailway() {
        return Railway;
    }

    public String getType() {
        return Type;
    }

    public void setCountry(OwnerCountryModel Country) {
        this.Country = Country;
    }

    public void setRailway(RailwayModel Railway) {
        this.Railway = Railway;
    }

    public void setType(String Type) {
        this.Type = Type;
    }
}
