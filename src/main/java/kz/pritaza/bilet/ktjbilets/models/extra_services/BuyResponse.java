package kz.pritaza.bilet.ktjbilets.models.extra_services;

import B4.a_2;
import B4.c_2;

import java.util.List;

/**
 * Reply to a buy request, with success boxed so that a missing key stays null rather than false.
 */
public class BuyResponse {
    @c_2("items")
    @a_2
    private List<BoughtServiceItems> items;
    @c_2("success")
    @a_2
    private Boolean success;

    public List<BoughtServiceItems> getItems() {
        return items;
    }

    public Boolean getSuccess() {
        return success;
    }

}
