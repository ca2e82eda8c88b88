/*
 * Describes one leg of a purchase request sent as JSON: stations at each end, departure time,
 * train, the requested car, chosen seats, the wanted counts of upper and lower seats and a bedding
 * flag. SerializedName writes each field under a matching camelCase key, so a Java name and its
 * wire name must change together.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class OrderDirection {
    @SerializedName("departureStation")
    @Expose
    private String departureStation;
    @SerializedName("arrivalStation")
    @Expose
    private String arrivalStation;
    /**
     * This is a Date rather than a string, so its text form depends on the date format of the Gson
     * instance that writes it; two Gson setups can produce different strings for the same moment.
     */
    @SerializedName("departureDatetime")
    @Expose
    private Date departureDatetime;
    @SerializedName("train")
    @Expose
    private String train;
    @SerializedName("car")
    @Expose
    private OrderCarRequest car;
    /**
     * Starts null rather than empty, so with Gson's default of skipping nulls the seats key is
     * left out entirely until setSeats supplies a list.
     */
    @SerializedName("seats")
    @Expose
    private List<String> seats = null;
    /**
     * Seat counts are strings, so they go out quoted: a count of 2 is sent as "2", not as a bare
     * number.
     */
    @SerializedName("upSeatCount")
    @Expose
    private String upSeatCount;
    @SerializedName("downSeatCount")
    @Expose
    private String downSeatCount;
    @SerializedName("withoutBedding")
    @Expose
    private Boolean withoutBedding;

    /**
     * 
     * @return
     *     The departureStation
     */
    public String getDepartureStation() {
        return departureStation;
    }

    /**
     * 
     * @param departureStation
     *     The departureStation
     */
    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    /**
     * 
     * @return
     *     The arrivalStation
     */
    public String getArrivalStation() {
        return arrivalStation;
    }

    /**
     * 
     * @param arrivalStation
     *     The arrivalStation
     */
    public void setArrivalStation(String arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    /**
     * 
     * @return
     *     The departureDatetime
     */
    public Date getDepartureDatetime() {
        return departureDatetime;
    }

    /**
     * 
     * @param departureDatetime
     *     The departureDatetime
     */
    public void setDepartureDatetime(Date departureDatetime) {
        this.departureDatetime = departureDatetime;
    }

    /**
     * 
     * @return
     *     The train
     */
    public String getTrain() {
        return train;
    }

    /**
     * 
     * @param train
     *     The train
     */
    public void setTrain(String train) {
        this.train = train;
    }

    /**
     * 
     * @return
     *     The car
     */
    public OrderCarRequest getCar() {
        return car;
    }

    /**
     * 
     * @param car
     *     The car
     */
    public void setCar(OrderCarRequest car) {
        this.car = car;
    }

    /**
     * 
     * @return
     *     The seats
     */
    public List<String> getSeats() {
        return seats;
    }

    /**
     * 
     * @param seats
     *     The seats
     */
    public void setSeats(List<String> seats) {
        // Stores the caller's list itself, so later changes to that list show up in the next
        // serialization.
        this.seats = seats;
    }


    public String getUpSeatCount() {
        return upSeatCount;
    }

    public void setUpSeatCount(String upSeatCount) {
        this.upSeatCount = upSeatCount;
    }

    public String getDownSeatCount() {
        return downSeatCount;
    }

    public void setDownSeatCount(String downSeatCount) {
        this.downSeatCount = downSeatCount;
    }

    public Boolean getWithoutBedding() {
        return withoutBedding;
    }

    public void setWithoutBedding(Boolean withoutBedding) {
        this.withoutBedding = withoutBedding;
    }
}
