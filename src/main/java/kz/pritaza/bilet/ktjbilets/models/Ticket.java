/*
 * Gson model for a ticket record: identifiers, status and confirmation, passengers and seats, and
 * a set of tariff figures, each tied to a lower-camel JSON key by @SerializedName. Two extra
 * flags, isTicketDownloaded and isReceiptDownloaded, are local state kept outside the JSON; they
 * start false and change only through their setters. Money fields are Integer, so amounts are
 * whole numbers, and like every boxed field here they are null when the key is absent.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Ticket {

    /**
     * apiId, expressId and ticketId are three separate string identifiers, and id is a separate
     * Long; this class derives none of them from another.
     */
    @Expose
    @SerializedName("apiId")
    private String apiId;
    @Expose
    @SerializedName("commission")
    private Integer commission;
    @Expose
    @SerializedName("cost")
    private Integer cost;
    /**
     * elRegStatus is a primitive boolean, unlike the other flags. A missing key leaves it false,
     * so an absent value and false cannot be told apart.
     */
    @Expose
    @SerializedName("elRegStatus")
    private boolean elRegStatus;
    @Expose
    @SerializedName("expressId")
    private String expressId;
    @Expose
    @SerializedName("id")
    private Long id;
    /**
     * isConfirmed is boxed and may be null. getConfirmed and getIsConfirmed both return it, so
     * unboxing either one in a condition throws NullPointerException when the key was absent.
     */
    @Expose
    @SerializedName("isConfirmed")
    private Boolean isConfirmed;
    @Expose
    @SerializedName("ndsCertificate")
    private String ndsCertificate;
    /**
     * The explicit null matches the default. Gson replaces it only when the JSON has the key, so
     * callers must null-check before iterating.
     */
    @Expose
    @SerializedName("passengers")
    private List<Passenger> passengers = null;
    @Expose
    @SerializedName("seats")
    private List<String> seats = null;
    @Expose
    @SerializedName("status")
    private Integer status;
    /**
     * Parsed as a java.util.Date, so its text must match the date format of the Gson instance that
     * reads it.
     */
    @Expose
    @SerializedName("stopDate")
    private Date stopDate;
    /**
     * Nine tariff figures follow, from tariff through tariffTotal, each a boxed Integer under its
     * own key. Nothing in this class sums them or checks them against one another, so tariffTotal
     * is only what the JSON says.
     */
    @Expose
    @SerializedName("tariff")
    private Integer tariff;
    @Expose
    @SerializedName("tariffB")
    private Integer tariffB;
    @Expose
    @SerializedName("tariffDealer")
    private Integer tariffDealer;
    @Expose
    @SerializedName("tariffNDS")
    private Integer tariffNDS;
    @Expose
    @SerializedName("tariffNDSService")
    private Integer tariffNDSService;
    @Expose
    @SerializedName("tariffP")
    private Integer tariffP;
    @Expose
    @SerializedName("tariffPWithoutService")
    private Integer tariffPWithoutService;
    @Expose
    @SerializedName("tariffService")
    private Integer tariffService;
    @Expose
    @SerializedName("tariffTotal")
    private Integer tariffTotal;
    /**
     * tariffType is a numeric code kept exactly as received.
     */
    @Expose
    @SerializedName("tariffType")
    private Integer tariffType;
    @Expose
    @SerializedName("ticketId")
    private String ticketId;
    @Expose
    @SerializedName("woBedding")
    private Boolean woBedding;

    private boolean isTicketDownloaded = false;
    private boolean isReceiptDownloaded = false;


    public String getApiId() {
        return apiId;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public Integer getCommission() {
        return commission;
    }

    public void setCommission(Integer commission) {
        this.commission = commission;
    }

    public Integer getCost() {
        return cost;
    }

    /**
     * Returns the same field as getIsConfirmed.
     */
    public Boolean getConfirmed() {
        return isConfirmed;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public boolean isElRegStatus() {
        return elRegStatus;
    }

    public void setElRegStatus(boolean elRegStatus) {
        this.elRegStatus = elRegStatus;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getIsConfirmed() {
        return isConfirmed;
    }

    public void setIsConfirmed(Boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public String getNdsCertificate() {
        return ndsCertificate;
    }

    public void setNdsCertificate(String ndsCertificate) {
        this.ndsCertificate = ndsCertificate;
    }

    public List<Passenger> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<Passenger> passengers) {
        this.passengers = passengers;
    }

    public List<String> getSeats() {
        return seats;
    }

    public void setSeats(List<String> seats) {
        this.seats = seats;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getStopDate() {
        return stopDate;
    }

    public void setStopDate(Date stopDate) {
        this.stopDate = stopDate;
    }

    public Integer getTariff() {
        return tariff;
    }

    public void setTariff(Integer tariff) {
        this.tariff = tariff;
    }

    public Integer getTariffB() {
        return tariffB;
    }

    public void setTariffB(Integer tariffB) {
        this.tariffB = tariffB;
    }

    public Integer getTariffDealer() {
        return tariffDealer;
    }

    public void setTariffDealer(Integer tariffDealer) {
        this.tariffDealer = tariffDealer;
    }

    public Integer getTariffNDS() {
        return tariffNDS;
    }

    public void setTariffNDS(Integer tariffNDS) {
        this.tariffNDS = tariffNDS;
    }

    public Integer getTariffNDSService() {
        return tariffNDSService;
    }

    public void setTariffNDSService(Integer tariffNDSService) {
        this.tariffNDSService = tariffNDSService;
    }

    public Integer getTariffP() {
        return tariffP;
    }

    public void setTariffP(Integer tariffP) {
        this.tariffP = tariffP;
    }

    public Integer getTariffPWithoutService() {
        return tariffPWithoutService;
    }

    public void setTariffPWithoutService(Integer tariffPWithoutService) {
        this.tariffPWithoutService = tariffPWithoutService;
    }

    public Integer getTariffService() {
        return tariffService;
    }

    public void setTariffService(Integer tariffService) {
        this.tariffService = tariffService;
    }

    public Integer getTariffTotal() {
        return tariffTotal;
    }

    public void setTariffTotal(Integer tariffTotal) {
        this.tariffTotal = tariffTotal;
    }

    public Integer getTariffType() {
        return tariffType;
    }

    public void setTariffType(Integer tariffType) {
        this.tariffType = tariffType;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public Boolean getWoBedding() {
        return woBedding;
    }

    public void setWoBedding(Boolean woBedding) {
        this.woBedding = woBedding;
    }

    public boolean isReceiptDownloaded() {
        return isReceiptDownloaded;
    }

    public void setReceiptDownloaded(boolean receiptDownloaded) {
        isReceiptDownloaded = receiptDownloaded;
    }

    public boolean isTicketDownloaded() {
        return isTicketDownloaded;
    }

    public void setTicketDownloaded(boolean ticketDownloaded) {
        isTicketDownloaded = ticketDownloaded;
    }

}
