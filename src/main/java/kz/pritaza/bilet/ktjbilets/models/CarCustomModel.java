/*
 * Plain holder that pairs a car's CarInfoCustomModel with a map of CustomWagonModel entries keyed
 * by string, plus an isFemaleVagon flag that is false until set.
 */
package kz.pritaza.bilet.ktjbilets.models;

import java.util.Map;

public class CarCustomModel {
    private CarInfoCustomModel carInfo;
    /**
     * No map is created here; numberMap stays null until setNumberMap is called.
     */
    private Map<String, CustomWagonModel> numberMap;
    private boolean isFemaleVagon = false;

    public CarInfoCustomModel getCarInfo() {
        return carInfo;
    }

    public Map<String, CustomWagonModel> getNumberMap() {
        return numberMap;
    }

    public boolean isFemaleVagon() {
        return isFemaleVagon;
    }

    public void setCarInfo(CarInfoCustomModel carInfo) {
        this.carInfo = carInfo;
    }

    public void setFemaleVagon(boolean femaleVagon) {
        isFemaleVagon = femaleVagon;
    }

    public void setNumberMap(Map<String, CustomWagonModel> numberMap) {
        this.numberMap = numberMap;
    }
}
