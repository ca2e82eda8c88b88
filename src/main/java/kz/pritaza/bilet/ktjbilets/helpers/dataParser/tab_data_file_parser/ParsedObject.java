/*
 * Contract for a row object that a parser fills one cell at a time by column index, and that
 * reports its column count and column names.
 */
package kz.pritaza.bilet.ktjbilets.helpers.dataParser.tab_data_file_parser;

import java.util.Map;

public interface ParsedObject {
    void setFieldFromCell(int col, String value);
    int getNumberOfColumns();
    Map<Integer, String> getColumnNames();
}
