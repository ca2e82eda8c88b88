/*
 * Immutable holder for an int type code that is set in the constructor and read through getType.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

public class Item {
    private final int type;

    public Item(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
