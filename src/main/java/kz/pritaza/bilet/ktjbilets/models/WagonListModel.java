package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

import java.util.List;
import java.util.Map;

/**
 * Ordered by car number, ascending.
 */
public class WagonListModel implements Comparable<WagonListModel> {

    @a_2
    private CarInfoCustomModel carInfo;
    @a_2
    private Integer carNumber;
    @a_2
    private Map<String, Wagon> classWagonMap;
    @a_2
    @c_2("SpecialCarDetails")
    private List<Integer> SpecialCarDetails;

    /**
     * Not annotated, so it is never mapped from or to the payload and starts as false.
     */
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
     * Subtracting the numbers fails with NullPointerException if either car number is null, and
     * can overflow for numbers far apart, which gives the wrong sign.
     */
    @Override
    public int compareTo(WagonListModel o) {
        return carNumber - o.getCarNumber();
    }
}
