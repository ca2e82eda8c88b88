package kz.pritaza.bilet.ktjbilets.pojo.refund;

import B4.a_2;
import B4.c_2;

import java.util.List;

/**
 * Whole refund preview: timing, payment type, amounts and the affected tickets.
 */
public class TicketReturnInfo {

    @a_2
    @c_2("OperationTimeStamp")
    private String operationTimeStamp;
    @a_2
    @c_2("OrderReturnInfo")
    private OrderReturnInfo orderReturnInfo;
    @a_2
    @c_2("PaymentType")
    private Integer paymentType;
    @a_2
    @c_2("RetTariff")
    private Integer retTariff;
    @a_2
    @c_2("RetTypeInfo")
    private String retTypeInfo;
    @a_2
    @c_2("TimeBeforeDep")
    private String timeBeforeDep;
    /**
     * Stays null, not empty, when "Tickets" is missing, so callers must null-check before
     * iterating.
     */
    @a_2
    @c_2("Tickets")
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
