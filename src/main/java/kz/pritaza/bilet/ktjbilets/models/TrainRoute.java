/*
 * Maps a train's number and its list of route strings from the JSON keys Number and Routes; the
 * fields are package-private and have no accessors.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainRoute {

    @Expose
    @SerializedName("Number")
    String trainNumber;

    @Expose
    @SerializedName("Routes")
    List<String> routes;

}
