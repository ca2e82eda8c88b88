/*
 * Stateless singleton comparator that orders DocumentTypeEnum values by descending priority.
 */
package kz.pritaza.bilet.ktjbilets.comparators;

import java.util.Comparator;

import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;

public final class LambdaDocumentType implements Comparator {

    public static final LambdaDocumentType INSTANCE = new LambdaDocumentType();

    private LambdaDocumentType() {}

    @Override
    public final int compare(Object o, Object o1) {
        // Priorities 1 and 3 give 3 - 1 = 2, which places the priority-3 type first.
        return ((DocumentTypeEnum) o1).getPriority() - ((DocumentTypeEnum) o).getPriority();
    }
}
