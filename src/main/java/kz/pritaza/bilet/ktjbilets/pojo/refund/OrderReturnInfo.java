/*
 * Gson model pairing an express identifier with an integer status, with plain getters and setters
 * and no checks. Within this package it is nested in TicketReturnInfo.
 */
package kz.pritaza.bilet.ktjbilets.pojo.refund;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderReturnInfo {

    @Expose
    @SerializedName("ExpressId")
    private String expressId;
    /**
     * A boxed Integer stays null when the JSON has no Status key, so callers must check it before
     * unboxing.
     */
    @Expose
    @SerializedName("Status")
    private Integer status;

    public String getExpressId() {
        return expressId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
