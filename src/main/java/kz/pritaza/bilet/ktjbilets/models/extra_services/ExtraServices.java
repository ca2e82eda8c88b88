package kz.pritaza.bilet.ktjbilets.models.extra_services;

import B4.a_2;
import B4.c_2;

import java.util.List;

/**
 * Request wrapper that puts the list under "services", keeping the caller's list as passed.
 */
public class ExtraServices{
    @c_2("services")
    @a_2
    private List<ExtraServiceRequest> services;

    public ExtraServices(List<ExtraServiceRequest> services) {
        this.services = services;
    }

    public List<ExtraServiceRequest> getServices() {
        return services;
    }
}
