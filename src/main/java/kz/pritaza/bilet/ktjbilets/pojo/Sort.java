package kz.pritaza.bilet.ktjbilets.pojo;

import B4.a_2;
import B4.c_2;

/**
 * Sort order sent to the server; by default "id" descending.
 */
public class Sort {

    @a_2
    @c_2("field")
    public String field = "id";

    @a_2
    @c_2("sort")
    public String sort = "desc";
}
