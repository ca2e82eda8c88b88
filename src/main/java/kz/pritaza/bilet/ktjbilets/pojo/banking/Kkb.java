/*
 * Gson model holding five string values, each tied to the exact JSON key named in its
 * SerializedName, some capitalised or underscored unlike the field names.
 */
package kz.pritaza.bilet.ktjbilets.pojo.banking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Kkb {
    @Expose
    @SerializedName("Appendix")
    public String appendix;
    @Expose
    @SerializedName("backLink")
    public String backLink;
    @Expose
    @SerializedName("postLink")
    public String postLink;
    /**
     * The JSON key Signed_Order_B64 maps to the camel-case field signedOrderB64, and Gson matches
     * the key exactly as written.
     */
    @Expose
    @SerializedName("Signed_Order_B64")
    public String signedOrderB64;
    @Expose
    @SerializedName("template")
    public String template;
}
