/*
 * From/To pair of strings, serialized by Gson under the capitalized keys From and To because the
 * field names are used directly.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

public class PassRouteInfo {
    @Expose
    private String From;

    @Expose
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
