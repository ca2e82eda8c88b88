package kz.pritaza.bilet.ktjbilets.pojo.refund;

import B4.a_2;
import B4.c_2;

/**
 * One ticket inside a refund response; the ID key here is "ExpressID", unlike "ExpressId" in
 * OrderReturnInfo.
 */
public class Ticket {

    @a_2
    @c_2("ExpressID")
    private String expressID;
    @a_2
    @c_2("Number")
    private String number;
    /**
     * Tariff amounts are boxed, so callers must handle null when the key is absent.
     */
    @a_2
    @c_2("RetTariff")
    private Integer retTariff;
    @a_2
    @c_2("TariffInsurance")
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
