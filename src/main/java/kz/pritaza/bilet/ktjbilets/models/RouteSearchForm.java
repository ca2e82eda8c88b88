/*
 * Wraps a TrainSearchModel so that Gson writes it under the key train_search_form, the field name
 * as spelled; renaming the field changes that key.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

public class RouteSearchForm {

    @Expose
    TrainSearchModel train_search_form;


    public TrainSearchModel getTrain_search_form() {
        return train_search_form;
    }

    public void setTrain_search_form(TrainSearchModel train_search_form) {
        this.train_search_form = train_search_form;
    }
}
