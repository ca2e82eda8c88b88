/*
 * Maps NO_MATTER and IN_ONE_SECTOR to an int code and a title resource. byId falls back to
 * NO_MATTER, and Lombok generates accessors for a direction property.
 */
package kz.pritaza.bilet.ktjbilets.enums;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public enum PlacePositionEnum implements Serializable {

    NO_MATTER(0, 2132017825),
    IN_ONE_SECTOR(1, 2132017974);

    /**
     * gender holds the int that getTitleList passes to getString, read through getTitle.
     */
    private final int gender;
    private final int code;

    /**
     * Lombok adds getDirection and setDirection. Each constant has a single instance, so a
     * direction set on it is seen by every user of that constant.
     */
    @Getter
    @Setter
    private RouteDirectionEnum direction;

    PlacePositionEnum(int code, int gender) {
        this.code = code;
        this.gender = gender;
    }

    public final int getCode() {
        return code;
    }

    public final int getTitle() {
        return gender;
    }

    public static List<String> getTitleList(Context context) {
        List<String> result = new ArrayList<>();
        PlacePositionEnum[] endPertPlaceOriens = PlacePositionEnum.values();

        for (PlacePositionEnum item : endPertPlaceOriens)
            result.add(context.getString(item.getTitle()));

        return result;
    }

    /**
     * Ids other than 0 and 1 also give NO_MATTER, so byId never returns null.
     */
    public static PlacePositionEnum byId(int id) {
        switch (id) {
            case 0:
                return PlacePositionEnum.NO_MATTER;
            case 1:
                return PlacePositionEnum.IN_ONE_SECTOR;
            default:
                break;
        }

        return PlacePositionEnum.NO_MATTER;
    }
}
