/*
 * Carries a place choice: a value, display text, upper and lower seat counts as strings and a
 * route direction, built through Lombok's builder.
 */
package kz.pritaza.bilet.ktjbilets.models;

import kz.pritaza.bilet.ktjbilets.enums.RouteDirectionEnum;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class DesiredPlaceModel {
    String value;
    String text;
    String upSeatCount;
    String downSeatCount;
    RouteDirectionEnum direction;
}
