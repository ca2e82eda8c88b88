/*
 * Car pricing and service details that Gson reads through capitalized field names; Lombok supplies
 * the constructors, builder, getters and setters.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

import kz.pritaza.bilet.ktjbilets.enums.CarTypeEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Setter
public class CarInfoCustomModel {
    @Expose
    private BigDecimal Tariff;
    @Expose
    private BigDecimal TariffService;
    @Expose
    private String Type;
    @Expose
    private String TrainLetter;
    @Expose
    private String CarServiceType;
    @Expose
    private ClassServiceModel classService;
    @Expose
    private CarrierModel Carrier;

    /**
     * Converts the string Type to an int through CarTypeEnum.getCarType, which decides what a null
     * or unknown Type gives.
     */
    public int getCarType() {
        return CarTypeEnum.getCarType(Type);
    }

    /**
     * Replaces null Tariff and TariffService with zero as a side effect, then returns Tariff
     * plus TariffService.
     */
    public BigDecimal getFullTariff() {
        if (Tariff == null) Tariff = BigDecimal.ZERO;
        if (TariffService == null) TariffService = BigDecimal.ZERO;
        // For example, Tariff 1500 with a null TariffService returns 1500 and stores TariffService
        // as 0, so getTariffService no longer returns null afterwards.
        return Tariff.add(TariffService);
    }

}
