/*
 * Wraps the purchase form under the buy_form key, so the JSON sent is an object whose one field
 * holds the serialized BuyForm.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderRequest {
    @SerializedName("buy_form")
    @Expose
    private BuyForm buyForm;

    /**
     * 
     * @return
     *     The buyForm
     */
    public BuyForm getBuyForm() {
        return buyForm;
    }

    /**
     * 
     * @param buyForm
     *     The buy_form
     */
    public void setBuyForm(BuyForm buyForm) {
        this.buyForm = buyForm;
    }

}
