package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;

/**
 * Route endpoints; the setters take lowercase parameters but write the capitalised fields.
 */
public class PassRouteInfo {
    @a_2
    private String From;

    @a_2
    private String To;

    public String getFrom() {
        return From;
    }

    public String getTo() {
        return To;
    }

    public void setFrom(String from) {
        this.From = from;
    }

    public void setTo(String to) {
        this.To = to;
    }
}
