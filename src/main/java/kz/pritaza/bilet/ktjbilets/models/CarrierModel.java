package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;

/**
 * Carrier holding only a name.
 */
public class CarrierModel {
    @a_2
    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
