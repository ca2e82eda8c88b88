package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;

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
    @a_2
    private BigDecimal Tariff;
    @a_2
    private BigDecimal TariffService;
    @a_2
    private String Type;
    @a_2
    private String TrainLetter;
    @a_2
    private String CarServiceType;
    @a_2
    private ClassServiceModel classService;
    @a_2
    private CarrierModel Carrier;

    public int getCarType() {
        return CarTypeEnum.getCarType(Type);
    }

    /**
     * Replaces null Tariff and TariffService with zero as a side effect, then returns Tariff
     * alone. TariffService is not added in.
     */
    public BigDecimal getFullTariff() {
        if (Tariff == null) Tariff = BigDecimal.ZERO;
        if (TariffService == null) TariffService = BigDecimal.ZERO;
        return Tariff;
    }

}
