/*
 * Checked exception for the table converter, carrying a message and optionally the underlying
 * cause.
 */
package kz.pritaza.bilet.ktjbilets.helpers.dataParser.excelConverter;

public class ConverterException extends Exception {

    public ConverterException(final String message) {
        super(message);
    }

    public ConverterException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
