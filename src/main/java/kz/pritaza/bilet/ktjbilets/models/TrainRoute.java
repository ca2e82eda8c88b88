package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

import java.util.List;

/**
 * Has no accessors, so its fields are reachable only from this package or by the annotation-driven
 * mapper.
 */
public class TrainRoute {

    @a_2
    @c_2("Number")
    String trainNumber;

    @a_2
    @c_2("Routes")
    List<String> routes;

}
