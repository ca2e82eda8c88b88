/*
 * Gson-mapped sort spec whose field and direction default to "id" and "desc".
 */
package kz.pritaza.bilet.ktjbilets.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sort {

    @Expose
    @SerializedName("field")
    public String field = "id";

    @Expose
    @SerializedName("sort")
    public String sort = "desc";
}
