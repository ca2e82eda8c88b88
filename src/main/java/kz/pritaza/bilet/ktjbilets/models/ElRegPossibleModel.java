package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;

/**
 * Both flags are boxed Booleans; a missing key leaves null, not false.
 */
public class ElRegPossibleModel {

    @a_2
    private Boolean AKP;
    @a_2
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
