package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;

import java.util.List;

/**
 * Per-car data: free seat count, seats, tariffs and a numeric type. Every field may be null.
 */
public class CarInfo {
    @a_2
    private Integer FreeSeats;
    @a_2
    private SeatModel Seats;
    @a_2
    private List<TariffInfo> Tariffs;
    @a_2
    private Integer Type;

    public Integer getFreeSeats() {
        return FreeSeats;
    }

    public SeatModel getSeats() {
        return Seats;
    }

    public List<TariffInfo> getTariffs() {
        return Tariffs;
    }

    public Integer getType() {
        return Type;
    }

    public void setFreeSeats(Integer freeSeats) {
        FreeSeats = freeSeats;
    }

    public void setSeats(SeatModel seats) {
        Seats = seats;
    }

    public void setTariffs(List<TariffInfo> tariffs) {
        Tariffs = tariffs;
    }

    public void setType(Integer type) {
        Type = type;
    }
}
