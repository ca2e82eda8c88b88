/*
 * Holds order header fields that SerializedName maps from capitalised JSON keys such as CreateDate
 * and ExpressID; the creation date stays a raw string.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Order {
    @SerializedName("Id")
    @Expose
    public Integer id;
    @SerializedName("CreateDate")
    @Expose
    public String createDate;
    @SerializedName("ExpressID")
    @Expose
    public String expressID;
    @SerializedName("IsInternational")
    @Expose
    public Boolean isInternational;
    @SerializedName("PaymentType")
    @Expose
    public Integer paymentType;
}
