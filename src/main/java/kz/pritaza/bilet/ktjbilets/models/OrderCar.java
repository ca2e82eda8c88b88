package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

/**
 * Bound to capitalised keys.
 */
public class OrderCar {
    @c_2("ClassService")
    @a_2
    public String classService;
    @c_2("Type")
    @a_2
    public Integer type;
    @c_2("Number")
    @a_2
    public String number;
    @c_2("AddSigns")
    @a_2
    public String addSigns;
    @c_2("OwnerType")
    @a_2
    public String ownerType;
    @c_2("CarrierName")
    @a_2
    public String carrierName;
}
