/*
 * Models the reply to an extra-service purchase: a success flag and the list of bought items, each
 * read into a BoughtServiceItems.
 */
package kz.pritaza.bilet.ktjbilets.models.extra_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyResponse {
    @SerializedName("items")
    @Expose
    private List<BoughtServiceItems> items;
    /**
     * Boxed, so it is null when the key is absent; unboxing it in a condition would then throw.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public List<BoughtServiceItems> getItems() {
        return items;
    }

    public Boolean getSuccess() {
        return success;
    }

}
