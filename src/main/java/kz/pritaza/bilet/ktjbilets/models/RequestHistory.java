/*
 * Records one search request: station codes and names, a Data string, a request type and a time
 * value, with Lombok supplying constructors, builder and accessors.
 */
package kz.pritaza.bilet.ktjbilets.models;

import kz.pritaza.bilet.ktjbilets.enums.RequestHistoryEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
@Setter
public class RequestHistory {

    /**
     * A primitive long, so it is 0 unless set.
     */
    private long id;
    private String arrivalStation;
    private String departureStation;
    private String arrivalStationName;
    private String departureStationName;
    private String Data;
    private RequestHistoryEnum requestHistoryType;
    private long timeInMillis;

}
