/*
 * Exposes a type's contents as an iterator that yields one element per row.
 */
package kz.pritaza.bilet.ktjbilets.helpers.dataParser.export;

import java.util.Iterator;

public interface Exportable<T> {
    Iterator<T> exportRowByRow();
}
