/*
 * Gson model that holds one Kkb object read from the JSON key kkb.
 */
package kz.pritaza.bilet.ktjbilets.pojo.banking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banking {

    @Expose
    @SerializedName("kkb")
    public Kkb kkb;

}
