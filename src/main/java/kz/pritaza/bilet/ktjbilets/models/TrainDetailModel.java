/*
 * Five boxed Boolean flags about a train, read by Gson under keys equal to the field names, such
 * as IsTransit and IsWithoutElReg.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

public class TrainDetailModel {

    /**
     * Each flag has three states: true, false, or null when the key is absent. Unboxing a null
     * flag in an if throws NullPointerException, so compare with Boolean.TRUE.equals instead.
     */
    @Expose
    private Boolean IsInternetTransit;
    @Expose
    private Boolean IsInterstate;
    @Expose
    private Boolean IsObligativeElReg;
    @Expose
    private Boolean IsTransit;
    @Expose
    private Boolean IsWithoutElReg;

    public Boolean getIsInternetTransit() {
        return IsInternetTransit;
    }

    public Boolean getIsInterstate() {
        return IsInterstate;
    }

    public Boolean getIsObligativeElReg() {
        return IsObligativeElReg;
    }

    public Boolean getIsTransit() {
        return IsTransit;
    }

    public Boolean getIsWithoutElReg() {
        return IsWithoutElReg;
    }

    public void setIsInternetTransit(Boolean isInternetTransit) {
        IsInternetTransit = isInternetTransit;
    }

    public void setIsInterstate(Boolean isInterstate) {
        IsInterstate = isInterstate;
    }

    public void setIsObligativeElReg(Boolean isObligativeElReg) {
        IsObligativeElReg = isObligativeElReg;
    }

    public void setIsTransit(Boolean isTransit) {
        IsTransit = isTransit;
    }

    public void setIsWithoutElReg(Boolean isWithoutElReg) {
        IsWithoutElReg = isWithoutElReg;
    }
}
