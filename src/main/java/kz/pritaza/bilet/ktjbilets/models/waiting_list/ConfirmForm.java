/*
 * Carries the identity and protection code that confirm a waiting-list request, with Lombok's
 * @Data supplying accessors for the package-private fields.
 */
package kz.pritaza.bilet.ktjbilets.models.waiting_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class ConfirmForm {
    @Expose
    @SerializedName("identity")
    String identity;
    @Expose
    @SerializedName("protectionCode")
    String protectionCode;
}
