package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

/**
 * Passenger as stored, with birthday and document kept as plain strings.
 */
public class Passenger {

    @a_2
    @c_2("id")
    private Integer id;

    @a_2
    @c_2("name")
    private String name;

    @a_2
    @c_2("birthday")
    private String birthday;

    @a_2
    @c_2("document")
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
