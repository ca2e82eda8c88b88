package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

import java.math.BigDecimal;
import java.util.List;

/**
 * Detailed tariff with its list of wagons. TariffService here is separate from the TariffService
 * field in TariffInfo.
 */
public class TariffInfoDetailed extends TariffCommon{
    @a_2
    private List<Wagon> Cars;
    @a_2
    private BigDecimal Tariff;
    @a_2
    private BigDecimal TariffService;
    @a_2
    private String Type;
    @a_2
    private String CarServiceType;

    /**
     * Only this field carries the second annotation with an explicit name. The other fields rely
     * on the field name alone.
     */
    @a_2
    @c_2("AddSigns")
    private String AddSigns;
    @a_2
    private String TrainLetter;

    public String getAddSigns() {
        return AddSigns;
    }

    public String getCarServiceType() {
        return CarServiceType;
    }

    public List<Wagon> getCars() {
        return Cars;
    }

    public BigDecimal getTariff() {
        return Tariff;
    }

    public BigDecimal getTariffService() {
        return TariffService;
    }

    public String getTrainLetter() {
        return TrainLetter;
    }

    public String getType() {
        return Type;
    }

    public void setAddSigns(String addSigns) {
        AddSigns = addSigns;
    }

    public void setCarServiceType(String carServiceType) {
        CarServiceType = carServiceType;
    }

    public void setCars(List<Wagon> cars) {
        Cars = cars;
    }

    public void setTariff(BigDecimal tariff) {
        Tariff = tariff;
    }

    public void setTariffService(BigDecimal tariffService) {
        TariffService = tariffService;
    }

    public void setTrainLetter(String trainLetter) {
        TrainLetter = trainLetter;
    }

    public void setType(String type) {
        Type = type;
    }
}
