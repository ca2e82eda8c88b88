/*
 * Wraps the status read from the JSON key "Status".
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseStatus {
    @Expose
    @SerializedName("Status")
    private String status;

    /**
     * Case-sensitive: only exactly "OK" counts; null or "ok" gives false.
     */
    public boolean isSuccess() {
        return "OK".equals(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
