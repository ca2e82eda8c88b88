package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

import java.util.Date;
import java.util.List;

/**
 * Purchased ticket record. Amounts are Integer while tariff models use BigDecimal, so converting
 * between them needs care with scale.
 */
public class Ticket {

    @a_2
    @c_2("apiId")
    private String apiId;
    @a_2
    @c_2("commission")
    private Integer commission;
    @a_2
    @c_2("cost")
    private Integer cost;
    /**
     * Primitive boolean, so a missing value reads as false, unlike the boxed flags elsewhere in
     * this class.
     */
    @a_2
    @c_2("elRegStatus")
    private boolean elRegStatus;
    @a_2
    @c_2("expressId")
    private String expressId;
    @a_2
    @c_2("id")
    private Long id;
    @a_2
    @c_2("isConfirmed")
    private Boolean isConfirmed;
    @a_2
    @c_2("ndsCertificate")
    private String ndsCertificate;
    /**
     * Starts as null, not an empty list. Check for null before iterating.
     */
    @a_2
    @c_2("passengers")
    private List<Passenger> passengers = null;
    /**
     * Starts as null, not an empty list. Check for null before iterating.
     */
    @a_2
    @c_2("seats")
    private List<String> seats = null;
    @a_2
    @c_2("status")
    private Integer status;
    @a_2
    @c_2("stopDate")
    private Date stopDate;
    @a_2
    @c_2("tariff")
    private Integer tariff;
    @a_2
    @c_2("tariffB")
    private Integer tariffB;
    @a_2
    @c_2("tariffDealer")
    private Integer tariffDealer;
    @a_2
    @c_2("tariffNDS")
    private Integer tariffNDS;
    @a_2
    @c_2("tariffNDSService")
    private Integer tariffNDSService;
    @a_2
    @c_2("tariffP")
    private Integer tariffP;
    @a_2
    @c_2("tariffPWithoutService")
    private Integer tariffPWithoutService;
    @a_2
    @c_2("tariffService")
    private Integer tariffService;
    @a_2
    @c_2("tariffTotal")
    private Integer tariffTotal;
    @a_2
    @c_2("tariffType")
    private Integer tariffType;
    @a_2
    @c_2("ticketId")
    private String ticketId;
    @a_2
    @c_2("woBedding")
    private Boolean woBedding;

    /**
     * Local flags that are not annotated. Both start false and are changed only through their
     * setters.
     */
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
     * Returns the same field as getIsConfirmed. Both can return null.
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

    /**
     * Same value as getConfirmed. Either getter may be used, but both return a boxed value that
     * can be null.
     */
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
