/*
 * Holds two nullable Boolean flags read from the JSON keys AKP and UK; each stays null when its
 * key is absent.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

public class ElRegPossibleModel {

    @Expose
    private Boolean AKP;
    @Expose
    private Boolean UK;


    public Boolean getAKP() {
        return AKP;
    }

    public Boolean getUK() {
        return UK;
    }

    public void setAKP(Boolean AKP) {
        this.AKP = AKP;
    }

    public void setUK(Boolean UK) {
        this.UK = UK;
    }

}
