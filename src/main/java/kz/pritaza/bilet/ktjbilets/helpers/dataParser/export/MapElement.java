/*
 * A string value paired with its position, such as one cell within a row.
 */
package kz.pritaza.bilet.ktjbilets.helpers.dataParser.export;

public interface MapElement {
    Integer getPosition();
    String getValue();
}
