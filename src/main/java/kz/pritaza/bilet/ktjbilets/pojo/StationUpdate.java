package kz.pritaza.bilet.ktjbilets.pojo;

import B4.a_2;
import B4.c_2;

import java.util.List;

/**
 * One page of station changes plus the marker for the following request.
 */
public class StationUpdate {

    @a_2
    @c_2("Items")
    public List<RemoteStation> stationList;

    @a_2
    @c_2("Next")
    public NextUpdate nextUpdate;
}
