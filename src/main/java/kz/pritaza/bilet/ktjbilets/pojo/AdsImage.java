/*
 * Gson maps the JSON keys url, link and thumb onto these three public string fields of one ad
 * image.
 */
package kz.pritaza.bilet.ktjbilets.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsImage {
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("thumb")
    public String thumb;
}
