package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;

/**
 * Base for tariff models. Holds carrier, service class, owner and sale limitation, shared by
 * TariffInfo and TariffInfoDetailed.
 */
public class TariffCommon {

    @a_2
    private CarrierModel Carrier;
    @a_2
    private ClassServiceModel ClassService;
    @a_2
    private OwnerModel Owner;
    @a_2
    private Integer SaleLimitation;

    public CarrierModel getCarrier() {
        return Carrier;
    }

    public ClassServiceModel getClassService() {
        return ClassService;
    }

    public OwnerModel getOwner() {
        return Owner;
    }

    public Integer getSaleLimitation() {
        return SaleLimitation;
    }

    public void setCarrier(CarrierModel carrier) {
        Carrier = carrier;
    }

    public void setClassService(ClassServiceModel classService) {
        ClassService = classService;
    }

    public void setOwner(OwnerModel owner) {
        Owner = owner;
    }

    public void setSaleLimitation(Integer saleLimitation) {
        SaleLimitation = saleLimitation;
    }
}
