/*
 * Gson-mapped passenger record with an id, name, birthday and document, all under lowercase keys.
 * The birthday and document are plain strings with no format checks, and every field goes through
 * simple getters and setters.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Passenger {

    /**
     * Boxed Integer, so a missing id stays null.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("birthday")
    private String birthday;

    @Expose
    @SerializedName("document")
    private String document;

    public String getBirthday() {
        return birthday;
    }

    public String getDocument() {
        return document;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
