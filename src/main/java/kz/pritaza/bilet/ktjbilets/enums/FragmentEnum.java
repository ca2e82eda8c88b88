/*
 * Declares Cabinet and Reservation, and getByOrdinal catches the array exception to return null
 * for any index other than 0 or 1.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public enum FragmentEnum {
    Cabinet, Reservation;

    public static FragmentEnum getByOrdinal(int ordinal) {
        try { return FragmentEnum.values()[ordinal]; } catch (Exception ex) { return null; }
    }
}
