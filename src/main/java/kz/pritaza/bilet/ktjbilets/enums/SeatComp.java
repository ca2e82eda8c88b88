/*
 * Seat-placement choice pairing a numeric code with a title value that is resolved through
 * Context.getString for display lists.
 */
package kz.pritaza.bilet.ktjbilets.enums;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public enum SeatComp {

    PLACE_IN_ONE_CUPE(0, 2132017825),
    PLACE_NOT_IN_ONE_CUPE(1, 2132018107);

    private final int code;
    private final int desc;

    SeatComp(int code, int desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Any id other than 0, including negatives, maps to PLACE_NOT_IN_ONE_CUPE, so this never
     * returns null.
     */
    public static SeatComp byId(int id) {
        switch (id) {
            case 0:
                return PLACE_IN_ONE_CUPE;
            default:
                return PLACE_NOT_IN_ONE_CUPE;
        }
    }

    /**
     * Titles follow declaration order, so list index 0 matches code 0.
     */
    public static List<String> getTitleList(Context context) {
        List<String> seatCompList = new ArrayList<>();
        for (SeatComp seatCompEnum : SeatComp.values()) {
            seatCompList.add(context.getString(seatCompEnum.getTitle()));
        }
        return seatCompList;
    }

    public final int getCode() {
        return code;
    }

    public final int getTitle() {
        return desc;
    }
}
