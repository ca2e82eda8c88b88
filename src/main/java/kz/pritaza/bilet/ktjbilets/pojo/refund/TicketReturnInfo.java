/*
 * Gson model for a ticket return. It holds a raw operation timestamp, a nested OrderReturnInfo,
 * payment and return-tariff integers, two text fields and a list of Ticket entries, each bound by
 * its exact JSON key. Gson builds the nested object and the list elements as this package's
 * OrderReturnInfo and Ticket types. Getters and setters pass values through unchanged.
 */
package kz.pritaza.bilet.ktjbilets.pojo.refund;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketReturnInfo {

    /**
     * The timestamp is kept as the raw JSON string, and nothing here parses it into a date.
     */
    @Expose
    @SerializedName("OperationTimeStamp")
    private String operationTimeStamp;
    @Expose
    @SerializedName("OrderReturnInfo")
    private OrderReturnInfo orderReturnInfo;
    /**
     * The boxed Integer is null when PaymentType is missing, and the same holds for RetTariff
     * below.
     */
    @Expose
    @SerializedName("PaymentType")
    private Integer paymentType;
    @Expose
    @SerializedName("RetTariff")
    private Integer retTariff;
    @Expose
    @SerializedName("RetTypeInfo")
    private String retTypeInfo;
    /**
     * Also kept as raw text, with no conversion to a duration.
     */
    @Expose
    @SerializedName("TimeBeforeDep")
    private String timeBeforeDep;
    /**
     * The explicit null start means getTickets returns null, not an empty list, when the JSON has
     * no Tickets key.
     */
    @Expose
    @SerializedName("Tickets")
    private List<Ticket> tickets = null;

    public String getOperationTimeStamp() {
        return operationTimeStamp;
    }

    public OrderReturnInfo getOrderReturnInfo() {
        return orderReturnInfo;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public Integer getRetTariff() {
        return retTariff;
    }

    public String getRetTypeInfo() {
        return retTypeInfo;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
    public List<Ticket> getTickets() {
        return tickets;
    }

    public String getTimeBeforeDep() {
        return timeBeforeDep;
    }

    public void setOperationTimeStamp(String operationTimeStamp) {
        this.operationTimeStamp = operationTimeStamp;
    }

    public void setOrderReturnInfo(OrderReturnInfo orderReturnInfo) {
        this.orderReturnInfo = orderReturnInfo;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setRetTariff(Integer retTariff) {
        this.retTariff = retTariff;
    }

    public void setRetTypeInfo(String retTypeInfo) {
        this.retTypeInfo = retTypeInfo;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    public void setTimeBeforeDep(String timeBeforeDep) {
        this.timeBeforeDep = timeBeforeDep;
    }
}
