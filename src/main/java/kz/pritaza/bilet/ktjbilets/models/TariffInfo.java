package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;

import java.math.BigDecimal;

/**
 * Tariff summary with seat counts. Money amounts use BigDecimal, so compare them with compareTo
 * rather than equals when scale may differ.
 */
public class TariffInfo extends TariffCommon{

    @a_2
    private ElRegPossibleModel ElRegPossible;
    @a_2
    private Integer BoardingForm;
    @a_2
    private BigDecimal TariffValue;
    @a_2
    private BigDecimal TariffService;
    /**
     * May be null. SeatModel fields are also individually nullable.
     */
    @a_2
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
