/*
 * Write-only Gson body for the car chosen in an order; unset fields stay null, and a default Gson
 * leaves null fields out of the JSON.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The car part of a purchase direction: the two-digit car number, its service class and car type.
 */
public class OrderCarRequest {
    /**
     * A String, so a leading zero as in "05" is kept.
     */
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("type")
    @Expose
    private String type;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setType(String type) {
        this.type = type;
    }
}
