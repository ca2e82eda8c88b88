/*
 * Mutable holder filled field by field through its setters.
 */
package kz.pritaza.bilet.ktjbilets.models;

import java.util.Date;

/**
 * One day in the schedule strip: the date as shown, its lowest price as shown, and the date
 * itself.
 */
public class ScheduleDateModel {

    private String date;
    private String price;
    /**
     * date and price are display text, so ordering or comparing days should go through this field
     * instead.
     */
    private Date unFormatDate;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Date getUnFormatDate() {
        return unFormatDate;
    }

    public void setUnFormatDate(Date unFormatDate) {
        this.unFormatDate = unFormatDate;
    }
}
