/*
 * Plain holder for a tariff range; both bounds are boxed Integers, so a bound never set stays null
 * rather than 0.
 */
package kz.pritaza.bilet.ktjbilets.models;

/**
 * Lowest and highest tariff of a car type, in whole tenge.
 */
public class CarPrices {

    private Integer minPrice;
    private Integer maxPrice;

    public Integer getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }
}
