/*
 * Iterates the parsed rows of one ParsedObject type, and also offers close and a text summary of
 * errors.
 */
package kz.pritaza.bilet.ktjbilets.helpers.dataParser.tab_data_file_parser;

public interface TabDataFileParser<T extends ParsedObject> extends Iterable<T> {

    void close();
    String getErrors();
}
