/*
 * Time-of-day filter options, each tying a string value, a view id and a description resource, so
 * that a checked chip id can be turned back into its filter.
 */
package kz.pritaza.bilet.ktjbilets.enums;

import kz.pritaza.bilet.ktjbilets.R;

public enum TimeFilterEnum implements RadioGroupBase {

    MORNING("MORNING", R.id.chipMorning6_12, R.string.filter_morning_6_12),
    DAY("DAY", R.id.chipDay12_18, R.string.filter_day_12_18),
    EVENING("EVENING", R.id.chipEvening18_24, R.string.filter_evening_18_24),
    NIGHT("NIGHT", R.id.chipNight24_6, R.string.filter_night_24_6),

    ;

    private final String value;
    private final int id;
    private final int desc;

    TimeFilterEnum(String value, int id, int desc) {
        this.value = value;
        this.id = id;
        this.desc = desc;
    }

    @Override
    public int getDesc() {
        return desc;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * Linear scan of the constants comparing view ids. An id that matches no constant returns
     * null, which callers must handle.
     */
    public static TimeFilterEnum getById(int id) {
        for (TimeFilterEnum e : values()) {
            if (e.getId() == id) return e;
        }
        return null;
    }
}
