/*
 * Pairs a car's CarInfoCustomModel with its number. Neither field has @Expose, so a Gson instance
 * that requires that annotation skips both.
 */
package kz.pritaza.bilet.ktjbilets.models;

public class CarShortModel {

    private CarInfoCustomModel carInfo;
    private Integer carNumber;

    public CarInfoCustomModel getCarInfo() {
        return carInfo;
    }

    public Integer getCarNumber() {
        return carNumber;
    }

    public void setCarInfo(CarInfoCustomModel carInfo) {
        this.carInfo = carInfo;
    }

    public void setCarNumber(Integer carNumber) {
        this.carNumber = carNumber;
    }
}
