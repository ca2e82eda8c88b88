/*
 * Country code and name pair. With no @SerializedName, Gson reads and writes these fields under
 * their exact names, Code and Name.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

public class OwnerCountryModel {

    @Expose
    private String Code;

    @Expose
    private String Name;

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
