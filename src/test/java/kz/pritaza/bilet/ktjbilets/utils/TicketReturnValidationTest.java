/*
 * Calls TicketReturnValidation.showChildTicketReturnNotification with small ticket lists and
 * checks when it asks for a warning. Each Ticket has only its tariff code and a status number set.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;
import kz.pritaza.bilet.ktjbilets.models.Ticket;
import org.junit.Test;

/** Returning the last adult ticket of an order that still holds a returnable child ticket. */
public class TicketReturnValidationTest {

    private static Ticket ticket(TicketTariff tariff, int status) {
        Ticket ticket = new Ticket();
        ticket.setTariffType(tariff.getCode());
        ticket.setStatus(status);
        return ticket;
    }

    @Test
    public void warnsWhenTheOnlyActiveAdultWouldLeaveAChildAlone() {
        // A single adult alongside a child ticket in status 3 must trigger the warning.
        assertTrue(TicketReturnValidation.showChildTicketReturnNotification(Arrays.asList(
                ticket(TicketTariff.ADULT, 2), ticket(TicketTariff.KID, 3))));
        assertTrue("status -3 is returnable too", TicketReturnValidation.showChildTicketReturnNotification(Arrays.asList(
                ticket(TicketTariff.ADULT, 3), ticket(TicketTariff.KID, -3))));
    }

    @Test
    public void noWarningWithAnotherAdultOrWithoutAReturnableChild() {
        // A second adult means returning one ticket still leaves an adult with the child, so there
        // is no warning.
        assertFalse(TicketReturnValidation.showChildTicketReturnNotification(Arrays.asList(
                ticket(TicketTariff.ADULT, 2), ticket(TicketTariff.ADULT, 2), ticket(TicketTariff.KID, 2))));
        assertFalse("the child ticket is already returned", TicketReturnValidation.showChildTicketReturnNotification(Arrays.asList(
                ticket(TicketTariff.ADULT, 2), ticket(TicketTariff.KID, 5))));
        // With no adult ticket at all, there is nothing to warn about.
        assertFalse("a child ticket alone", TicketReturnValidation.showChildTicketReturnNotification(Arrays.asList(
                ticket(TicketTariff.KID, 2))));
    }
}
