package kz.pritaza.bilet.ktjbilets.models.extra_services;

import B4.a_2;
import B4.c_2;

/**
 * Response entry for one bought extra service, and every field may be null when the key is missing
 * from the reply.
 */
public class BoughtServiceItems {
    @c_2("id")
    @a_2
    private Integer itemId;
    @c_2("promocode")
    @a_2
    private String promoCode;
    @c_2("service_name")
    @a_2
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
