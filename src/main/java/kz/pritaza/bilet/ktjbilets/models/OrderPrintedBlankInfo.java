package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

/**
 * ElRegPossible is Object and is not typed as ElRegPossibleModel.
 */
public class OrderPrintedBlankInfo {
    @c_2("PrintBlank")
    @a_2
    public Integer printBlank;
    @c_2("ElRegPossible")
    @a_2
    public Object elRegPossible;
}
