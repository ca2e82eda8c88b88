/*
 * Holds one merged car for display: its number, subtype, the cheapest tariff group's info, one
 * Wagon per place type and a price-to-places map. MergeWagonsUseCase.getWagonsInfo fills all of
 * these through the setters, and sorting orders cars by number.
 */
package kz.pritaza.bilet.ktjbilets.use_cases;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Map;

import kz.pritaza.bilet.ktjbilets.models.CarInfoCustomModel;
import kz.pritaza.bilet.ktjbilets.models.Wagon;

public class WagonListModel implements Comparable<WagonListModel>{

    /**
     * When Gson is set to require Expose, only the marked fields are written, so isFemaleVagon and
     * tariffsMap are left out.
     */
    @com.google.gson.annotations.Expose
    private Integer carNumber;


    @SerializedName("SubType")
    @com.google.gson.annotations.Expose
    private String SubType;

    private boolean isFemaleVagon = false; //является ли вагон женским

    //покажет цену за билет и вагон
    @com.google.gson.annotations.Expose
    private CarInfoCustomModel carInfo;

    //информация о вагоне по каждому типу мест
    @com.google.gson.annotations.Expose
    private Map<String, Wagon> classWagonMap;

    //хранится информация, какие места по какой цене
    private Map<BigDecimal, Integer[]> tariffsMap;

    public CarInfoCustomModel getCarInfo() {
        return carInfo;
    }

    public Integer getCarNumber() {
        return carNumber;
    }

    public Map<String, Wagon> getClassWagonMap() {
        return classWagonMap;
    }

    public String getSubType() {
        return SubType;
    }

    public Map<BigDecimal, Integer[]> getTariffsMap() {
        return tariffsMap;
    }

    public boolean isFemaleVagon() {
        return isFemaleVagon;
    }

    public void setCarInfo(CarInfoCustomModel carInfoCustomModel) {
        this.carInfo = carInfoCustomModel;
    }

    public void setCarNumber(Integer carNumber) {
        this.carNumber = carNumber;
    }

    public void setClassWagonMap(Map<String, Wagon> classWagonMap) {
        this.classWagonMap = classWagonMap;
    }

    public void setFemaleVagon(boolean femaleVagon) {
        isFemaleVagon = femaleVagon;
    }

    public void setSubType(String subType) {
        SubType = subType;
    }

    public void setTariffsMap(Map<BigDecimal, Integer[]> tariffsMap) {
        this.tariffsMap = tariffsMap;
    }

    @Override
    public int compareTo(WagonListModel another) {
           // Orders cars ascending by number through subtraction, so car 3 against car 7 gives -4;
           // a null number on either side throws when unboxed.
           return carNumber-another.getCarNumber();
    }
}
