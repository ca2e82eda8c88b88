/*
 * Six shared tag strings, tab_1 through tab_6. They are static but not final, so an assignment
 * anywhere changes them for every reader.
 */
package kz.pritaza.bilet.ktjbilets.models;

public class TabTags {
    public static String TAB_1_TAG = "tab_1";
    public static String TAB_2_TAG = "tab_2";
    public static String TAB_3_TAG = "tab_3";
    public static String TAB_4_TAG = "tab_4";
    public static String TAB_5_TAG = "tab_5";
    public static String TAB_6_TAG = "tab_6";

}
