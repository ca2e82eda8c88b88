/*
 * Ticket tariff, adult or kid, mapped between a numeric code, an enum constant and a localized
 * title obtained through Context.getString.
 */
package kz.pritaza.bilet.ktjbilets.enums;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public enum TicketTariff {

    ADULT(0, 2132017185),
    KID(1, 2132017620);

    private final int code;
    private final int desc;

    TicketTariff(int code, int desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The int code is autoboxed into an Integer on each call.
     */
    public final Integer getCode() {
        return code;
    }

    public final int getTitle() {
        return desc;
    }

    /**
     * Unknown ids return null, so callers must check: 0 gives ADULT, 1 gives KID, 2 gives null.
     */
    public static TicketTariff byId(int id) {
        switch (id) {
            case 0:
                return ADULT;
            case 1:
                return KID;
            default:
                return null;
        }
    }

    /**
     * Reverse lookup by exact, case-sensitive match against the current locale's title, trying KID
     * first. A null or unmatched title yields null.
     */
    public static TicketTariff byTitle(Context context, String title) {
        if (context.getString(KID.desc).equals(title)) {
            return KID;
        } else if (context.getString(ADULT.desc).equals(title)) {
            return ADULT;
        } else return null;
    }

    /**
     * Order follows values(), so with codes 0 and 1 the list index equals the tariff code.
     */
    public static List<String> getTitleList(Context context) {
        List<String> ticketTariffList = new ArrayList<>();
        for (TicketTariff ticketTariff : TicketTariff.values()) {
            ticketTariffList.add(context.getString(ticketTariff.getTitle()));
        }
        return ticketTariffList;
    }

    public static List<String> getTitleListWithoutDiscount(Context context) {
        List<String> ticketTariffList = new ArrayList<>();
        for (TicketTariff ticketTariff : TicketTariff.values()) {
            ticketTariffList.add(context.getString(ticketTariff.getTitle()));
        }
        return ticketTariffList;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
