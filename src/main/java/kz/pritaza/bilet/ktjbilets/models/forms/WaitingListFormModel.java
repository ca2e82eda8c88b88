/*
 * Declares departure and arrival station fields with their JSON keys; with no constructor
 * arguments or accessors, only reflection such as Gson can fill or read them.
 */
package kz.pritaza.bilet.ktjbilets.models.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WaitingListFormModel {
    @SerializedName("departureStation")
    @Expose
    private String departureStation;

    @SerializedName("arrivalStation")
    @Expose
    private String arrivalStation;
}
