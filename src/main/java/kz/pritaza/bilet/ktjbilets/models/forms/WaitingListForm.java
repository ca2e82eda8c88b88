package kz.pritaza.bilet.ktjbilets.models.forms;

import B4.a_2;
import B4.c_2;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.models.OrderBlank;
import lombok.Data;

/**
 * Waiting-list request keyed by the JSON names the server reads, with maxPrice sent as
 * "maxTariff".
 */
@Data
public class WaitingListForm {
    @c_2("departureStation")
    @a_2
    private String departureStation;

    @c_2("arrivalStation")
    @a_2
    private String arrivalStation;

    @c_2("train")
    @a_2
    private String train;

    @c_2("carType")
    @a_2
    private String carType;

    @c_2("maxTariff")
    @a_2
    private String maxPrice;

    /**
     * Non-static inner class, so each instance holds its outer form.
     */
    public class DepartureDate {
        @c_2("from")
        @a_2
        private String from;
        @c_2("to")
        @a_2
        private String to;

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }

    /**
     * Created eagerly so callers can set dates without a null check, but setDepartureDate can
     * still put null here.
     */
    @c_2("departureDate")
    @a_2
    private DepartureDate departureDate = new DepartureDate();

    /**
     * Starts null, so blanks stay absent until setBlanks is called.
     */
    @c_2("blanks")
    @a_2
    private List<OrderBlank> blanks = null;

    public String getDepartureStation() {
        return departureStation;
    }

    public String getArrivalStation() {
        return arrivalStation;
    }

    public String getTrain() {
        return train;
    }

    public String getCarType() {
        return carType;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public DepartureDate getDepartureDate() {
        return departureDate;
    }

    public List<OrderBlank> getBlanks() {
        return blanks;
    }

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    public void setArrivalStation(String arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    public void setTrain(String train) {
        this.train = train;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setDepartureDate(DepartureDate departureDate) {
        this.departureDate = departureDate;
    }

    public void setBlanks(List<OrderBlank> blanks) {
        this.blanks = blanks;
    }
}
