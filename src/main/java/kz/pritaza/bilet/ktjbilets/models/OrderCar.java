/*
 * Holds the car details of an order from JSON: service class, integer type, car number, additional
 * signs, owner type and carrier name, each kept as received.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderCar {
    @SerializedName("ClassService")
    @Expose
    public String classService;
    @SerializedName("Type")
    @Expose
    public Integer type;
    @SerializedName("Number")
    @Expose
    public String number;
    @SerializedName("AddSigns")
    @Expose
    public String addSigns;
    @SerializedName("OwnerType")
    @Expose
    public String ownerType;
    @SerializedName("CarrierName")
    @Expose
    public String carrierName;
}
