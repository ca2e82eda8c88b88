package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

/**
 * Lombok generates a builder, both constructors and bean accessors for the capitalised fields.
 */
@AllArgsConstructor
@Builder
@Getter
@Setter
@NoArgsConstructor
public class DirectionForTrainSearch {
    @a_2
    private Boolean NotAllTrains;
    @a_2
    private String PassRouteCodeFrom;
    @a_2
    private String PassRouteCodeTo;
    @a_2
    private String PassRouteFrom;
    @a_2
    private String PassRouteTo;
    /**
     * Null when the key is absent.
     */
    @a_2
    private List<TrainScheduleForTrainSearch> Trains;
}
