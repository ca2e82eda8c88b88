package kz.pritaza.bilet.ktjbilets.models.forms;

import B4.a_2;
import B4.c_2;

/**
 * Holds only the two stations, under the same keys as WaitingListForm.
 */
public class WaitingListFormModel {
    @c_2("departureStation")
    @a_2
    private String departureStation;

    @c_2("arrivalStation")
    @a_2
    private String arrivalStation;
}
