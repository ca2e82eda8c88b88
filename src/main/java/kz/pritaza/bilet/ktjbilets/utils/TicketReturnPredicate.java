package kz.pritaza.bilet.ktjbilets.utils;

import java.util.List;
import java.util.function.Predicate;

import kz.pritaza.bilet.ktjbilets.models.Ticket;

/**
 * Passes each ticket, together with the returnable statuses given at construction, to
 * TicketReturnValidation.isKidTicketWithStatus.
 */
public final class TicketReturnPredicate implements Predicate<Ticket> {
    /**
     * The list is held as passed in, so later changes to it affect later tests.
     */
    public final List<Integer> tickets;

    public TicketReturnPredicate(List<Integer> tickets) {
        this.tickets = tickets;
    }

    @Override public final boolean test(Ticket ticket) {
        return TicketReturnValidation.isKidTicketWithStatus(tickets, ticket);
    }
}
