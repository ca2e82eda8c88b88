package kz.pritaza.bilet.ktjbilets.pojo.banking;

import B4.a_2;
import B4.c_2;

/**
 * Holds the bank payment block; the kkb field is filled from the JSON key "kkb" by the annotation
 * on it.
 */
public class Banking {

    @a_2
    @c_2("kkb")
    public Kkb kkb;

}
