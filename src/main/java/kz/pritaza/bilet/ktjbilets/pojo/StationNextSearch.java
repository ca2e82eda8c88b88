package kz.pritaza.bilet.ktjbilets.pojo;

import B4.a_2;
import B4.c_2;

/**
 * Wrapper giving the next-update marker the key "station_next_search".
 */
public class StationNextSearch {
    @a_2
    @c_2("station_next_search")
    public NextUpdate nextUpdate;
    public StationNextSearch(NextUpdate nextUpdate){
        this.nextUpdate = nextUpdate;
    }
}
