package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

/**
 * Public fields bound to capitalised keys such as "Id" and "ExpressID".
 */
public class Order {
    @c_2("Id")
    @a_2
    public Integer id;
    @c_2("CreateDate")
    @a_2
    public String createDate;
    @c_2("ExpressID")
    @a_2
    public String expressID;
    @c_2("IsInternational")
    @a_2
    public Boolean isInternational;
    @c_2("PaymentType")
    @a_2
    public Integer paymentType;
}
