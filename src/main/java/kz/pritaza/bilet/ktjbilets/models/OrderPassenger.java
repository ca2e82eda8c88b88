/*
 * Holds a passenger as listed in an order; sex and citizenship are Object, so Gson fills them with
 * a string, number, map or null, depending on the JSON.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderPassenger {
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Doc")
    @Expose
    public String doc;
    @SerializedName("BirthDay")
    @Expose
    public String birthDay;
    @SerializedName("Sex")
    @Expose
    public Object sex;
    @SerializedName("Citizenship")
    @Expose
    public Object citizenship;
}
