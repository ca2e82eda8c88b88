/*
 * Holds one direction of a train search response: route codes and names at both ends, a
 * NotAllTrains flag and the list of trains.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

/**
 * Both Lombok constructors exist, so Gson can use the no-argument one while code uses the builder.
 */
@AllArgsConstructor
@Builder
@Getter
@Setter
@NoArgsConstructor
public class DirectionForTrainSearch {
    @Expose
    private Boolean NotAllTrains;
    @Expose
    private String PassRouteCodeFrom;
    @Expose
    private String PassRouteCodeTo;
    @Expose
    private String PassRouteFrom;
    @Expose
    private String PassRouteTo;
    @Expose
    private List<TrainScheduleForTrainSearch> Trains;
}
