package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;

/**
 * Service class as a Type/Value string pair.
 */
public class ClassServiceModel {
    @a_2
    private String Type;
    @a_2
    private String Value;

    public String getType() {
        return Type;
    }

    public String getValue() {
        return Value;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setValue(String value) {
        Value = value;
    }
}
