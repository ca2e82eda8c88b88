/*
 * Groups one car for the car list: its CarInfoCustomModel, its car number, a map from a String key
 * to a Wagon, and a list of special-detail integers. compareTo orders entries by ascending
 * carNumber, and a local flag marks a female-only car without taking part in JSON mapping.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class WagonListModel implements Comparable<WagonListModel> {

    @Expose
    private CarInfoCustomModel carInfo;
    @Expose
    private Integer carNumber;
    @Expose
    private Map<String, Wagon> classWagonMap;
    @Expose
    @SerializedName("SpecialCarDetails")
    private List<Integer> SpecialCarDetails;

    private boolean isFemaleVagon = false;

    public CarInfoCustomModel getCarInfo() {
        return carInfo;
    }

    public Integer getCarNumber() {
        return carNumber;
    }

    public Map<String, Wagon> getClassWagonMap() {
        return classWagonMap;
    }

    public List<Integer> getSpecialCarDetails() {
        return SpecialCarDetails;
    }

    public boolean isFemaleVagon() {
        return isFemaleVagon;
    }

    public void setCarInfo(CarInfoCustomModel carInfo) {
        this.carInfo = carInfo;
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

    public void setSpecialCarDetails(List<Integer> specialCarDetails) {
        SpecialCarDetails = specialCarDetails;
    }

    /**
     * Returns this carNumber minus the other one, so the sign of the result gives the order: car 3
     * against car 7 gives -4. Both numbers are unboxed, so neither may be null.
     */
    @Override
    public int compareTo(WagonListModel o) {
        return carNumber - o.getCarNumber();
    }
}
