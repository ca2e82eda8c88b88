/*
 * Pairs an orientation (0 for the UP constants, 1 for DOWN) and a count from 0 to 4 with a text
 * resource and a value string. buildDesiredPlacesProp builds the list of up/down splits for a
 * number of free places. For each split it finds one UP and one DOWN constant through
 * getByOrientationAndCount, joins their texts and values, and wraps the row in a
 * DesiredPlaceModel.
 */
package kz.pritaza.bilet.ktjbilets.enums;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.models.DesiredPlaceModel;

public enum DesiredPlaceEnum {

    DOWN_ZERO(1, 0, 2132017441, "i:1;i:0;"),
    DOWN_ONE(1, 1, 2132017433, "i:1;i:1;"),
    DOWN_TWO(1, 2, 2132017440, "i:1;i:2;"),
    DOWN_THREE(1, 3, 2132017439, "i:1;i:3;"),
    DOWN_FOUR(1, 4, 2132017432, "i:1;i:4;"),
    UP_ZERO(0, 0, 2132018081, "i:0;i:0;"),
    UP_ONE(0, 1, 2132018075, "i:0;i:1;"),
    UP_TWO(0, 2, 2132018080, "i:0;i:2;"),
    UP_THREE(0, 3, 2132018079, "i:0;i:3;"),
    UP_FOUR(0, 4, 2132018074, "i:0;i:4;");

    private final int orientation;
    private final int count;
    private final int text;
    private final String value;

    DesiredPlaceEnum(int orientation, int count, int text, String value) {
        this.orientation = orientation;
        this.count = count;
        this.text = text;
        this.value = value;
    }

    /**
     * count arrives as a string and is matched against the decimal form of the int count, so "2"
     * matches but "02" or null give null.
     */
    public static DesiredPlaceEnum getByOrientationAndCount(int orientation, String count) {
        for(DesiredPlaceEnum e : values())
            if(e.getOrientation() == orientation && String.valueOf(e.getCount()).equals(count))
                return e;

        return null;
    }

    /**
     * Row 0 is a no-preference entry with null counts, and rows 1 to freePlacesCount+1 hold i up
     * and freePlacesCount-i down places. With 2 the rows are (0,2), (1,1) and (2,0), and the first
     * value is "i:0;i:0;i:1;i:2;". freePlacesCount must lie in 0..4, because no constant has a
     * larger count and getText would then be called on null.
     */
    public static List<DesiredPlaceModel> buildDesiredPlacesProp(Context context, Integer freePlacesCount) {
        String[][] data = new String[freePlacesCount + 2][4];
        data[0][0] = null;
        data[0][1] = null;
        data[0][2] = context.getResources().getString(2132017825);
        data[0][3] = "i:0;N;i:1;N;";
        for (int i = 0; i <= freePlacesCount; i++) {
            data[i+1][0] = String.valueOf(i);
            data[i+1][1] = String.valueOf(freePlacesCount - i);
            DesiredPlaceEnum up = getByOrientationAndCount(0, data[i+1][0]);
            DesiredPlaceEnum down = getByOrientationAndCount(1, data[i+1][1]);
            data[i+1][2] = context.getResources().getString(up.getText()) + ", " + context.getResources().getString(down.getText());
            data[i+1][3] = up.getValue() + down.getValue();
        }

        List<DesiredPlaceModel> listOfObjects = new ArrayList<DesiredPlaceModel>();
        for (int i = 0; i < data.length; i++) {
            listOfObjects.add(
                    DesiredPlaceModel
                            .builder()
                            .value(data[i][3])
                            .text(data[i][2])
                            .downSeatCount(data[i][1])
                            .upSeatCount(data[i][0])
                            .build()
            );
        }

        return listOfObjects;
    }

    public int getCount() {
        return count;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
