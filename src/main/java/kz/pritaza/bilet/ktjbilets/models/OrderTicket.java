package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

import java.util.List;

/**
 * One ticket of an order; keys are capitalised, so each field name maps to its key in the
 * annotation.
 */
public class OrderTicket {

    @a_2
    @c_2("TicketId")
    public Integer ticketId;
    @a_2
    @c_2("Number")
    public String number;
    @a_2
    @c_2("Seats")
    public List<String> seats = null;
    @a_2
    @c_2("SeatsType")
    public String seatsType;
    @a_2
    @c_2("PassCount")
    public Integer passCount;
    @a_2
    @c_2("D5")
    public Boolean d5;
    @a_2
    @c_2("Passengers")
    public List<OrderPassenger> passengers = null;
    /**
     * Typed as Object, so its content arrives without a fixed shape.
     */
    @a_2
    @c_2("PaymentInfo")
    public Object paymentInfo;
    @a_2
    @c_2("TariffType")
    public Integer tariffType;
    @a_2
    @c_2("TariffTotal")
    public Double tariffTotal;
    @a_2
    @c_2("TariffP")
    public Double tariffP;
    @a_2
    @c_2("TariffNDS")
    public Double tariffNDS;
    @a_2
    @c_2("TariffB")
    public Double tariffB;
    @a_2
    @c_2("Tariff")
    public Double tariff;
    @a_2
    @c_2("ExpressID")
    public String expressID;
    @a_2
    @c_2("ID")
    public String iD;
    @a_2
    @c_2("NoBedding")
    public Boolean noBedding;
    @a_2
    @c_2("Comission")
    public Double comission;
    @a_2
    @c_2("TariffKtj")
    public Double tariffKtj;
    @a_2
    @c_2("TariffWithoutService")
    public Double tariffWithoutService;
    @a_2
    @c_2("TariffService")
    public Double tariffService;
    @a_2
    @c_2("TariffNDSWithoutServiceNDS")
    public Double tariffNDSWithoutServiceNDS;
    @a_2
    @c_2("TariffServiceNDS")
    public Double tariffServiceNDS;
    @a_2
    @c_2("TariffBP")
    public Double tariffBP;
    @a_2
    @c_2("TariffPWithoutService")
    public Double tariffPWithoutService;
    @a_2
    @c_2("TariffPaymentTotal")
    public Double tariffPaymentTotal;
    @a_2
    @c_2("TariffInsurance")
    public Double tariffInsurance;
    @a_2
    @c_2("TariffDealer")
    public Double tariffDealer;
}
