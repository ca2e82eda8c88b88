package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

/**
 * Same shape as OrderArrival.
 */
public class OrderDeparture {
    @c_2("Date")
    @a_2
    public String date;
    @c_2("Station")
    @a_2
    public String station;
    @c_2("StationCode")
    @a_2
    public String stationCode;
    @c_2("Timezone")
    @a_2
    public Integer timezone;
    @c_2("Train")
    @a_2
    public String train;
}
