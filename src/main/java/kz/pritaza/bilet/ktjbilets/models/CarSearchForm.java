/*
 * Wraps a CarSearchModel under the JSON key car_search_form, which comes from the field name since
 * no @SerializedName is given.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

public class CarSearchForm {

    @Expose
    CarSearchModel car_search_form;

    public CarSearchModel getCar_search_form() {
        return car_search_form;
    }

    public void setCar_search_form(CarSearchModel car_search_form) {
        this.car_search_form = car_search_form;
    }
}
