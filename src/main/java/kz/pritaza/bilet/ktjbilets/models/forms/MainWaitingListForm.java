package kz.pritaza.bilet.ktjbilets.models.forms;

import B4.a_2;
import B4.c_2;

/**
 * The inner form is created up front so callers can fill it through the getter without a null
 * check.
 */
public class MainWaitingListForm {
    @c_2("request_form")
    @a_2
    private WaitingListForm waitingListForm = new WaitingListForm();

    public WaitingListForm getWaitingListForm() {
        return waitingListForm;
    }
}
