package kz.pritaza.bilet.ktjbilets.models.extra_services;

import B4.a_2;
import B4.c_2;

public class ExtraService {
    @a_2
    @c_2("id")
    public Integer id;

    @a_2
    @c_2("comments")
    public String comments;

    @a_2
    @c_2("end_date")
    public String endDate;

    @a_2
    @c_2("limited")
    public Boolean limited;

    @a_2
    @c_2("max_available_count")
    public Integer maxAvailableCount;

    @a_2
    @c_2("price")
    public Double price;

    @a_2
    @c_2("service_name")
    public String serviceName;

    @a_2
    @c_2("start_date")
    public String startDate;

    @a_2
    @c_2("station_code")
    public String stationCode;

    @a_2
    @c_2("station_name")
    public String stationName;

    @a_2
    @c_2("terms")
    public String terms;

    /**
     * Kept out of JSON both ways, so the selection state set in the UI never goes to or comes from
     * the server.
     */
    @a_2(serialize = false, deserialize = false)
    public boolean isChecked = false;

    /**
     * Local quantity that starts at 1 and is never serialized; changes here don't reach the
     * request unless copied over.
     */
    @a_2(serialize = false, deserialize = false)
    public int count = 1;
}
