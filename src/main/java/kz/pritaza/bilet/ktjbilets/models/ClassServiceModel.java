/*
 * Class-of-service entry for Gson as a Type and Value string pair; the capitalized field names are
 * the JSON keys.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

public class ClassServiceModel {
    @Expose
    private String Type;
    @Expose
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
