/*
 * Gives ONE_WAY and TWO_WAY an int id, and getById scans both and returns null for any other id.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public enum DirectionTypeEnum {

    ONE_WAY(2131364155),
    TWO_WAY(2131365271);

    private final int id;

    DirectionTypeEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static DirectionTypeEnum getById(int id) {
        for (DirectionTypeEnum e : DirectionTypeEnum.values())
            if (e.getId() == id) return e;

        return null;
    }
}
