/*
 * Wraps a list of ExtraServiceRequest under the "services" key so that the list is sent as one
 * JSON object.
 */
package kz.pritaza.bilet.ktjbilets.models.extra_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExtraServices{
    @SerializedName("services")
    @Expose
    private List<ExtraServiceRequest> services;

    /**
     * Stores the reference it is given, so later changes to the caller's list show up here.
     */
    public ExtraServices(List<ExtraServiceRequest> services) {
        this.services = services;
    }

    public List<ExtraServiceRequest> getServices() {
        return services;
    }
}
