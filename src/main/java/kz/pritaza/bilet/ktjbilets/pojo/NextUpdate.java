package kz.pritaza.bilet.ktjbilets.pojo;

import B4.a_2;
import B4.c_2;

/**
 * Marker returned by the server telling where the next incremental station fetch should continue.
 */
public class NextUpdate {
    @a_2
    @c_2("TimeStamp")
    public String timeStamp;
    @a_2
    @c_2("Id")
    public Integer id;

    public NextUpdate(String timeStamp, Integer id) {
        this.timeStamp = timeStamp;
        this.id = id;
    }

    /**
     * Wraps this marker in the request body under "station_next_search".
     */
    public StationNextSearch getNextStationSearch(){
        return new StationNextSearch(this);
    }
}
