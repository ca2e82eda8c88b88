package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

/**
 * Code is Object, so its type depends on the payload.
 */
public class OrderCarrier {
    @c_2("Code")
    @a_2
    public Object code;
    @c_2("Name")
    @a_2
    public String name;
    @c_2("Inn")
    @a_2
    public String inn;
}
