package kz.pritaza.bilet.ktjbilets.models.extra_services;

/**
 * One entry of the "services" list sent when buying extra services.
 */
public class ExtraServiceRequest {
}
