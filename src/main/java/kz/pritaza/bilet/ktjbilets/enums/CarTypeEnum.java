/*
 * Gives six car-type constants a string value, an int id and an int desc, and satisfies
 * RadioGroupBase through the three getters. Gson's SerializedName makes each constant read and
 * write as its digit string. The static finders scan values() and return null when nothing
 * matches, and toString(Context) resolves desc through getString.
 */
package kz.pritaza.bilet.ktjbilets.enums;

import com.google.gson.annotations.SerializedName;

import android.content.Context;

public enum CarTypeEnum implements RadioGroupBase {
    @com.google.gson.annotations.Expose
    @SerializedName("1")
    OVERALL("1", 2131364172, 2132017844),
    @com.google.gson.annotations.Expose
    @SerializedName("2")
    SITTING("2", 2131364745, 2132017999),
    @com.google.gson.annotations.Expose
    @SerializedName("3")
    SECOND_CLASS("3", 2131364642, 2132017971),
    @com.google.gson.annotations.Expose
    @SerializedName("4")
    COUPE("4", 2131362775, 2132017367),
    @com.google.gson.annotations.Expose
    @SerializedName("5")
    SOFT("5", 2131364779, 2132018000),
    @com.google.gson.annotations.Expose
    @SerializedName("6")
    LUXURY("6", 2131363820, 2132017634);

    private final String value;
    private final int id;
    public int desc;

    CarTypeEnum(String value, int id, int desc) {
        this.value = value;
        this.id = id;
        this.desc = desc;
    }

    /**
     * Calls equals on the constant's value, not on the argument, so a null or unknown argument
     * returns null instead of throwing.
     */
    public static CarTypeEnum getByValue(String value) {
        for (CarTypeEnum e : values()) {
            if(e.getValue().equals(value)) return e;
        }
        return null;
    }

    public static CarTypeEnum getById(int id) {
        for (CarTypeEnum e : values()) {
            if(e.getId() == id) return e;
        }
        return null;
    }

    /**
     * Example: 4 becomes "4" and yields COUPE, while 7 yields null.
     */
    public static CarTypeEnum getByValue(int value) {
        return getByValue(String.valueOf(value));
    }

    public String getValue() {
        return value;
    }

    public int getId() {
        return id;
    }

    public int getDesc() {
        return desc;
    }

    /**
     * Each returned int equals the desc of one constant, so "Купе" gives COUPE's desc. Unmatched
     * text gives 0, and a null text throws NullPointerException from the String switch.
     */
    public static int getCarType(String text) {

        switch (text) {
            case "Люкс":
                return 2132017634;
            case "Купе":
                return 2132017367;
            case "Мягкий":
                return 2132018000;
            case "Плацкартный":
                return 2132017971;
            case "Сидячий":
                return 2132017999;
            case "Общий":
                return 2132017844;
        }

        return 0;
    }

    public String toString(Context context) {
        return context.getString(desc);
    }
}
