/*
 * Holds a waiting-list request: stations, train, car type, a price cap, a departure date range and
 * order blanks. It is filled through setters and sent inside MainWaitingListForm under
 * "request_form". The date range is a nested object created with the form, so callers set its
 * bounds through getDepartureDate() without building one.
 */
package kz.pritaza.bilet.ktjbilets.models.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.models.OrderBlank;
import lombok.Data;

/**
 * Lombok skips any accessor already written below, so here it mainly adds equals, hashCode and
 * toString.
 */
@Data
public class WaitingListForm {
    @SerializedName("departureStation")
    @Expose
    private String departureStation;

    @SerializedName("arrivalStation")
    @Expose
    private String arrivalStation;

    @SerializedName("train")
    @Expose
    private String train;

    @SerializedName("carType")
    @Expose
    private String carType;

    /**
     * The Java name maxPrice maps to the JSON key "maxTariff", and the value is kept as text.
     */
    @SerializedName("maxTariff")
    @Expose
    private String maxPrice;

    /**
     * This is a non-static inner class, so a new instance needs an enclosing form, as in form.new
     * DepartureDate(). Its from and to strings become the "from" and "to" keys.
     */
    public class DepartureDate {
        @SerializedName("from")
        @Expose
        private String from;
        @SerializedName("to")
        @Expose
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

    @SerializedName("departureDate")
    @Expose
    private DepartureDate departureDate = new DepartureDate();

    /**
     * Null until setBlanks is called; with Gson's default settings, a null field is left out of
     * the JSON.
     */
    @SerializedName("blanks")
    @Expose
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

    /**
     * Replacing the range drops the one created with the form; passing null leaves no range object
     * at all.
     */
    public void setDepartureDate(DepartureDate departureDate) {
        this.departureDate = departureDate;
    }

    public void setBlanks(List<OrderBlank> blanks) {
        this.blanks = blanks;
    }
}
