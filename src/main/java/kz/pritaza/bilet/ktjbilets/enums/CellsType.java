/*
 * Lists cell kinds, each carrying a string tag and a Boolean isSeat flag that getIsSeat returns.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public enum CellsType {
    EMPTY_PLACE("prohod", false),
    CUPBOARD("sk", false),
    WC("wc", false),
    NEGOTIATIONS("pe", false),
    BUFFET("bu", false),
    TABLE("st", false),
    PLAYGROUND("dp", false),
    PLACE_TO_TRAVEL_WITH_SMALL_PETS("pet", true),
    PLACE_FOR_CHILDREN("kid", true),
    PLACE_FOR_MOTHER_AND_CHILDREN("inf", true),
    UP("up", true),
    DOWN("dn", true),
    PLACE("place", true),
    TEXT("text", false),
    MALE_COUPE("male", true),
    FEMALE_COUPE("female", true),
    MIXED_COUPE("mixed", true),
    ANY_GENDER_COUPE("any", true),
    CORRIDOR("", false),
    CORRIDOR_SEPARATE("", false),
    SEPARATE("", false),
    HANGER("", false),
    EXIT("", false),
    SEDENTARY_FRONT("", true),
    SEDENTARY_BACK("", true),
    CENTER("center", true),
    SHOWER("", false),
    TOILET("", false),
    BATHROOM("", false),
    EMPTY_SEPARATE("", false),
    WATER_DISPENSER("", false),
    INVALID_TOILET("", false),
    BUFFET_CORRIDOR("", false),
    WHEELCHAIR("", false);

    /**
     * Tags are not unique: many constants pass the empty string, so a tag cannot identify a single
     * constant.
     */
    private String tag;
    private Boolean isSeat;

    CellsType(String tag, Boolean isSeat) {
        this.tag = tag;
        this.isSeat = isSeat;
    }

    /**
     * Returns the boxed flag, which is never null here because every constant passes a literal
     * true or false.
     */
    public Boolean getIsSeat() {
        return isSeat;
    }
}
