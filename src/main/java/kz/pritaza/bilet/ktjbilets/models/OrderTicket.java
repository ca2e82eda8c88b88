/*
 * Gson-mapped ticket record from an order. It holds the seat and passenger lists plus a set of
 * tariff breakdown amounts, each bound to a capitalized JSON key through @SerializedName. The
 * class has only public fields and no behaviour.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderTicket {

    @Expose
    @SerializedName("TicketId")
    public Integer ticketId;
    @Expose
    @SerializedName("Number")
    public String number;
    /**
     * Lists start as null, so a response without this key leaves them null rather than empty.
     */
    @Expose
    @SerializedName("Seats")
    public List<String> seats = null;
    @Expose
    @SerializedName("SeatsType")
    public String seatsType;
    @Expose
    @SerializedName("PassCount")
    public Integer passCount;
    @Expose
    @SerializedName("D5")
    public Boolean d5;
    @Expose
    @SerializedName("Passengers")
    public List<OrderPassenger> passengers = null;
    /**
     * Declared as Object, so Gson fills it with its generic form of whatever JSON arrives: a map,
     * list, string, number or boolean.
     */
    @Expose
    @SerializedName("PaymentInfo")
    public Object paymentInfo;
    @Expose
    @SerializedName("TariffType")
    public Integer tariffType;
    /**
     * Tariff amounts are Doubles, so fractional JSON numbers keep their decimals and absent keys
     * stay null.
     */
    @Expose
    @SerializedName("TariffTotal")
    public Double tariffTotal;
    @Expose
    @SerializedName("TariffP")
    public Double tariffP;
    @Expose
    @SerializedName("TariffNDS")
    public Double tariffNDS;
    @Expose
    @SerializedName("TariffB")
    public Double tariffB;
    @Expose
    @SerializedName("Tariff")
    public Double tariff;
    @Expose
    @SerializedName("ExpressID")
    public String expressID;
    /**
     * iD maps to the key ID, which is separate from ExpressID and TicketId.
     */
    @Expose
    @SerializedName("ID")
    public String iD;
    @Expose
    @SerializedName("NoBedding")
    public Boolean noBedding;
    @Expose
    @SerializedName("Comission")
    public Double comission;
    @Expose
    @SerializedName("TariffKtj")
    public Double tariffKtj;
    @Expose
    @SerializedName("TariffWithoutService")
    public Double tariffWithoutService;
    @Expose
    @SerializedName("TariffService")
    public Double tariffService;
    @Expose
    @SerializedName("TariffNDSWithoutServiceNDS")
    public Double tariffNDSWithoutServiceNDS;
    @Expose
    @SerializedName("TariffServiceNDS")
    public Double tariffServiceNDS;
    @Expose
    @SerializedName("TariffBP")
    public Double tariffBP;
    @Expose
    @SerializedName("TariffPWithoutService")
    public Double tariffPWithoutService;
    @Expose
    @SerializedName("TariffPaymentTotal")
    public Double tariffPaymentTotal;
    @Expose
    @SerializedName("TariffInsurance")
    public Double tariffInsurance;
    @Expose
    @SerializedName("TariffDealer")
    public Double tariffDealer;
}
