package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

/**
 * Sex and Citizenship are Object because the payload may carry different types.
 */
public class OrderPassenger {
    @c_2("Name")
    @a_2
    public String name;
    @c_2("Doc")
    @a_2
    public String doc;
    @c_2("BirthDay")
    @a_2
    public String birthDay;
    @c_2("Sex")
    @a_2
    public Object sex;
    @c_2("Citizenship")
    @a_2
    public Object citizenship;
}
