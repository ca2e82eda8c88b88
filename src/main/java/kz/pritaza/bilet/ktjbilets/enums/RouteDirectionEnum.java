/*
 * Forward and Backward, with no data; PlacePositionEnum stores one as its direction.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public enum RouteDirectionEnum {
    Forward, Backward
}
