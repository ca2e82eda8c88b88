/*
 * Checks a list of tickets against fixed status sets. After any TicketReturnPredicate match, the
 * result is true only if more than one ticket has status 2, 3 or -3 and exactly one ADULT-tariff
 * ticket has status 2 or 3.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import java.util.Arrays;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;
import kz.pritaza.bilet.ktjbilets.models.Ticket;

public class TicketReturnValidation {

  public static boolean showChildTicketReturnNotification(List<Ticket> tickets) {
    // Status -3 counts here but not in the adult count below.
    List<Integer> ticketReturnAllowedStatuses = Arrays.asList(2, 3, -3);
    if (tickets.stream().anyMatch(new TicketReturnPredicate(ticketReturnAllowedStatuses))) {
      // true when a returnable child ticket is among several returnable tickets
      // and exactly one adult ticket is still active
      int returnTicketCount = 0;
      for (Ticket ticket : tickets) {
        if (ticketReturnAllowedStatuses.contains(ticket.getStatus())) {
          returnTicketCount++;
        }
      }
      if (returnTicketCount > 1) {
        List<Integer> adultTicketListStatuses = Arrays.asList(2, 3);
        int onlyAdultTicketCount = 0;
        for (Ticket ticket : tickets) {
          // Example: an ADULT ticket with status 2 and a KID ticket with status 3 give 2 counted
          // tickets and 1 adult, so the result is true. Adding a second adult with status 2 makes
          // it false.
          if (ticket.getTariffType().equals(TicketTariff.ADULT.getCode()) && adultTicketListStatuses.contains(ticket.getStatus())) {
            onlyAdultTicketCount++;
          }
        }
        return onlyAdultTicketCount==1;
      }
      return false;
    }
    return false;
  }

  /**
   * A child ticket whose status is one of the given returnable statuses.
   */
  public static boolean isKidTicketWithStatus(List<Integer> ticketReturnAllowedStatuses, Ticket ticket) {
    return ticket.getTariffType().equals(TicketTariff.KID.getCode())
        && ticketReturnAllowedStatuses.contains(ticket.getStatus());
  }
}
