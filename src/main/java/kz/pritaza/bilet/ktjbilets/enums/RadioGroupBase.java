/*
 * Getters for a string value, an int id and an int desc, implemented by CarTypeEnum.
 */
package kz.pritaza.bilet.ktjbilets.enums;

public interface RadioGroupBase {
    String getValue();
    int getId();
    int getDesc();
}
