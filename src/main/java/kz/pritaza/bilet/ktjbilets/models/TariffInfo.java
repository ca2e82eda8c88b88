/*
 * Extends TariffCommon with tariff amounts, a BoardingForm number, an ElRegPossible object and a
 * SeatModel of seat counts, all read by Gson under their field names.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;

public class TariffInfo extends TariffCommon{

    /**
     * ElRegPossible here is an object, while TrainCommon has a Boolean with the same name. The two
     * classes are unrelated, so Gson sees no clash.
     */
    @Expose
    private ElRegPossibleModel ElRegPossible;
    @Expose
    private Integer BoardingForm;
    /**
     * Amounts use BigDecimal, which Gson builds from the JSON number text, so values keep their
     * exact decimal digits with no floating-point rounding.
     */
    @Expose
    private BigDecimal TariffValue;
    @Expose
    private BigDecimal TariffService;
    @Expose
    private SeatModel Seats;

    public Integer getBoardingForm() {
        return BoardingForm;
    }

    public ElRegPossibleModel getElRegPossible() {
        return ElRegPossible;
    }

    public SeatModel getSeats() {
        return Seats;
    }

    public BigDecimal getTariffService() {
        return TariffService;
    }

    public BigDecimal getTariffValue() {
        return TariffValue;
    }

    public void setBoardingForm(Integer boardingForm) {
        BoardingForm = boardingForm;
    }

    public void setElRegPossible(ElRegPossibleModel elRegPossible) {
        ElRegPossible = elRegPossible;
    }

    public void setSeats(SeatModel seats) {
        Seats = seats;
    }

    public void setTariffService(BigDecimal tariffService) {
        TariffService = tariffService;
    }

    public void setTariffValue(BigDecimal tariffValue) {
        TariffValue = tariffValue;
    }
}
