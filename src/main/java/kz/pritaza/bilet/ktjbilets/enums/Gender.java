/*
 * Maps FEMALE and MALE to an int code and an int title resource, converts back from a localized
 * title or an id, and lists all titles.
 */
package kz.pritaza.bilet.ktjbilets.enums;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum Gender implements Serializable {

    FEMALE(1, 2132017542),
    MALE(0, 2132017709);

    private final int gender;
    private final int code;

    /**
     * Arguments arrive as (code, title): FEMALE has code 1, and the field named gender holds the
     * title resource.
     */
    Gender(int code, int gender) {
        this.code = code;
        this.gender = gender;
    }

    public final int getCode() {
        return code;
    }

    public final int getTitle() {
        return gender;
    }

    /**
     * Any text other than FEMALE's localized title, including null, yields MALE.
     */
    public static Gender byTitle(Context context, String genderText) {
        if (context.getString(FEMALE.getTitle()).equals(genderText))
            return FEMALE;

        return MALE;
    }

    public static List<String> getTitleList(Context context) {
        List<String> result = new ArrayList<>();
        Gender[] endPertPlaceOriens = Gender.values();

        for (Gender item : endPertPlaceOriens)
            result.add(context.getString(item.getTitle()));

        return result;
    }

    /**
     * Only 1 yields FEMALE and every other id gives MALE. A null Integer throws
     * NullPointerException on unboxing.
     */
    public static Gender byId(Integer id) {
        if (id == 1)
            return FEMALE;
        return MALE;
    }
}
