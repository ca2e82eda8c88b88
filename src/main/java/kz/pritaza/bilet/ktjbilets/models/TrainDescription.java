/*
 * Gson model for a train's descriptive record with public fields name, website, content and two
 * votes. The votes arrive as strings, and the key train_id maps to the field id.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainDescription {
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("website")
    public String website;
    @Expose
    @SerializedName("averageVote")
    public String averageVote;
    @Expose
    @SerializedName("userVote")
    public String userVote;
    @Expose
    @SerializedName("train_id")
    public Integer id;
    @Expose
    @SerializedName("content")
    public String content;
}
