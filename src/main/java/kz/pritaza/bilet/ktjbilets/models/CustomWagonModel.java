/*
 * Bundles one wagon offer: wagons keyed by string, ticket and service tariffs, a service class
 * model, an integer list for special cars and a female flag. It has no Gson annotations and only
 * plain accessors, so code fills it field by field.
 */
package kz.pritaza.bilet.ktjbilets.models;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class CustomWagonModel {
    private Map<String, Wagon> classWagonMap;

    /**
     * Starts false and changes only through setFemaleVagon.
     */
    private boolean isFemaleVagon = false;

    /**
     * BigDecimal keeps tariff sums exact to the cent, with none of the rounding drift that double
     * would add.
     */
    private BigDecimal ticketTariff;
    private BigDecimal serviceTariff;

    private ClassServiceModel classServiceModel;

    private List<Integer> SpecialCarDetails;

    public ClassServiceModel getClassServiceModel() {
        return classServiceModel;
    }

    public Map<String, Wagon> getClassWagonMap() {
        return classWagonMap;
    }

    public BigDecimal getServiceTariff() {
        return serviceTariff;
    }

    /**
     * Returns the stored list itself, so a caller's changes reach every holder of this object.
     */
    public List<Integer> getSpecialCarDetails() {
        return SpecialCarDetails;
    }

    public BigDecimal getTicketTariff() {
        return ticketTariff;
    }

    public boolean isFemaleVagon() {
        return isFemaleVagon;
    }

    public void setClassServiceModel(ClassServiceModel classServiceModel) {
        this.classServiceModel = classServiceModel;
    }

    public void setClassWagonMap(Map<String, Wagon> classWagonMap) {
        this.classWagonMap = classWagonMap;
    }

    public void setFemaleVagon(boolean femaleVagon) {
        isFemaleVagon = femaleVagon;
    }

    public void setServiceTariff(BigDecimal serviceTariff) {
        this.serviceTariff = serviceTariff;
    }

    public void setSpecialCarDetails(List<Integer> specialCarDetails) {
        SpecialCarDetails = specialCarDetails;
    }

    public void setTicketTariff(BigDecimal ticketTariff) {
        this.ticketTariff = ticketTariff;
    }

}
