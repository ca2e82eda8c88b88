package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

/**
 * Envelope that sends the purchase form under the "buy_form" key.
 */
public class OrderRequest {
    @c_2("buy_form")
    @a_2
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
