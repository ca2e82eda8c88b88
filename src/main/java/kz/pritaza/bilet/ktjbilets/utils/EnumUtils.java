package kz.pritaza.bilet.ktjbilets.utils;

import java.util.ArrayList;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.enums.RadioGroupBase;
import kz.pritaza.bilet.ktjbilets.models.CheckBoxItem;

public class EnumUtils {

    /**
     * One unticked item per constant, in declaration order: the constant's value is the item id
     * and its description resource the item name.
     */
    public static <T extends Enum<T> & RadioGroupBase> List<CheckBoxItem> getEnumValues(Class<T> enumClass) {
        List<CheckBoxItem> items = new ArrayList<>();
        for (T value : enumClass.getEnumConstants()) {
            items.add(new CheckBoxItem(value.getValue(), value.getDesc()));
        }
        return items;
    }
}
