/*
 * One exported row, whose cells can be read as a list, by position or by name.
 */
package kz.pritaza.bilet.ktjbilets.helpers.dataParser.export;

import java.util.List;

public interface ExportableElement {
    List<String> getListElement();
    String getElementByIndex(int index);
    String getElementByName(String name);
}
