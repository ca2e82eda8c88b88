/*
 * Car summary for Gson with a free seat count, a seat model, a tariff list and a numeric type. The
 * capitalized field names are the JSON keys.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class CarInfo {
    @Expose
    private Integer FreeSeats;
    @Expose
    private SeatModel Seats;
    @Expose
    private List<TariffInfo> Tariffs;
    /**
     * These boxed fields stay null when the key is missing from the JSON, and unboxing a null
     * throws NullPointerException.
     */
    @Expose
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
