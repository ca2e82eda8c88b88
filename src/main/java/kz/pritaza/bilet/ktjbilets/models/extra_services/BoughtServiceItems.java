/*
 * Holds one item returned after buying extra services: its id, promo code and service name, filled
 * by Gson from the JSON keys in the annotations.
 */
package kz.pritaza.bilet.ktjbilets.models.extra_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoughtServiceItems {
    @SerializedName("id")
    @Expose
    private Integer itemId;
    /**
     * The JSON key is the lowercase "promocode", which differs from the Java name only in case.
     */
    @SerializedName("promocode")
    @Expose
    private String promoCode;
    @SerializedName("service_name")
    @Expose
    private String serviceName;

    public Integer getItemId() {
        return itemId;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getServiceName() {
        return serviceName;
    }

}
