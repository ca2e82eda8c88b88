/*
 * Holds an integer PrintBlank and an untyped ElRegPossible value, which Gson reads as a map when
 * the JSON holds an object.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderPrintedBlankInfo {
    @SerializedName("PrintBlank")
    @Expose
    public Integer printBlank;
    @SerializedName("ElRegPossible")
    @Expose
    public Object elRegPossible;
}
