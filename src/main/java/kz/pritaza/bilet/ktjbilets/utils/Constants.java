/*
 * Storage keys, each equal to its field name; renaming a value leaves data saved under the old key
 * unreachable.
 */
package kz.pritaza.bilet.ktjbilets.utils;

/**
 * Keys of the values ShredPrefUtils keeps in SharedPrefManager.
 */
public class Constants {
    public static final String PassRouteModelForCarSearch = "PassRouteModelForCarSearch";
    public static final String RouteForOrderVar = "RouteForOrderVar";
    public static final String PassengerModelVar = "PassengerModelVar";
}
