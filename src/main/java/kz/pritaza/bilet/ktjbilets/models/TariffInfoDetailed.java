/*
 * Extends TariffCommon with per-car detail: a list of Wagon entries, tariff amounts, and the
 * strings Type, CarServiceType, AddSigns and TrainLetter. TrainForCarSearch holds a list of these
 * as its Cars.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class TariffInfoDetailed extends TariffCommon{
    /**
     * Cars here is a list of Wagon, which differs from TrainForCarSearch.Cars, a list of objects
     * of this class. A null list means the key was absent.
     */
    @Expose
    private List<Wagon> Cars;
    @Expose
    private BigDecimal Tariff;
    @Expose
    private BigDecimal TariffService;
    @Expose
    private String Type;
    @Expose
    private String CarServiceType;

    /**
     * The explicit name AddSigns equals the field name, so it changes nothing now but keeps the
     * key fixed if the field is renamed.
     */
    @Expose
    @SerializedName("AddSigns")
    private String AddSigns;
    @Expose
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
