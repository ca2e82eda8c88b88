/*
 * Holds a useDiscount flag and a discount string that Gson serializes under those keys; Lombok
 * supplies the builder, getters and setters.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class BlankDiscount {
    @Expose
    @SerializedName("useDiscount")
    public Boolean useDiscount;
    @Expose
    @SerializedName("discount")
    public String discount;
}
