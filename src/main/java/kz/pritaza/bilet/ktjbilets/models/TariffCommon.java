/*
 * Base Gson model for tariff data, holding Carrier, ClassService and Owner objects plus a
 * SaleLimitation number; TariffInfo and TariffInfoDetailed both extend it.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

public class TariffCommon {

    @Expose
    private CarrierModel Carrier;
    @Expose
    private ClassServiceModel ClassService;
    @Expose
    private OwnerModel Owner;
    @Expose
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
