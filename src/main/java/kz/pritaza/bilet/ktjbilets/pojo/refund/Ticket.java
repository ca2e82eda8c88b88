/*
 * Gson model for one ticket inside a return. It holds an express id, a number and two integer
 * tariffs under exact JSON keys, with plain accessors.
 */
package kz.pritaza.bilet.ktjbilets.pojo.refund;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ticket {

    /**
     * The key is ExpressID, with a capital D, unlike ExpressId in OrderReturnInfo; Gson key
     * matching is exact, so the two must not be swapped.
     */
    @Expose
    @SerializedName("ExpressID")
    private String expressID;
    @Expose
    @SerializedName("Number")
    private String number;
    /**
     * Both tariffs are boxed Integers and stay null when their keys are absent from the JSON, so
     * unboxing them without a check can throw.
     */
    @Expose
    @SerializedName("RetTariff")
    private Integer retTariff;
    @Expose
    @SerializedName("TariffInsurance")
    private Integer tariffInsurance;

    public String getExpressID() {
        return expressID;
    }

    public String getNumber() {
        return number;
    }

    public Integer getRetTariff() {
        return retTariff;
    }

    public Integer getTariffInsurance() {
        return tariffInsurance;
    }

    public void setExpressID(String expressID) {
        this.expressID = expressID;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRetTariff(Integer retTariff) {
        this.retTariff = retTariff;
    }

    public void setTariffInsurance(Integer tariffInsurance) {
        this.tariffInsurance = tariffInsurance;
    }
}
