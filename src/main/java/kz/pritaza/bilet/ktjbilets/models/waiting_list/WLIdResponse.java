/*
 * Reads only the id of a waiting-list request from a JSON response, with @Data supplying getId.
 */
package kz.pritaza.bilet.ktjbilets.models.waiting_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class WLIdResponse {
    @Expose
    @SerializedName("id")
    Integer id;
}
