/*
 * Supplies a DateMask for form fields, creating a fresh one on each call.
 */
package kz.pritaza.bilet.ktjbilets.models.forms;

import kz.pritaza.bilet.ktjbilets.utils.DateMask;

public class FormValidator {
    public static DateMask getDateMask() {
        return new DateMask();
    }
}
