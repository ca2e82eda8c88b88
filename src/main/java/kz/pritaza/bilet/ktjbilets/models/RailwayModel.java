/*
 * Carries a railway code and name, both exposed to Gson, with Lombok accessors.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class RailwayModel {
    @Expose
    private String Code;

    @Expose
    private String Name;
}
