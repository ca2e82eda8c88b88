/*
 * Holds the carrier of an order; code is an Object, so Gson fills it with whatever JSON type
 * arrives.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderCarrier {
    @SerializedName("Code")
    @Expose
    public Object code;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Inn")
    @Expose
    public String inn;
}
