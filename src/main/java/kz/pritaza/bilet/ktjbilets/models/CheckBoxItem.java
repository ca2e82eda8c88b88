/*
 * Mutable selection state around two fixed values, the id and the label resource.
 */
package kz.pritaza.bilet.ktjbilets.models;

import androidx.annotation.StringRes;

import java.io.Serializable;

/**
 * One filter option: the code sent to the search API, the string resource shown next to the box
 * and whether it is ticked. Serializable, since the lists are kept in the saved state.
 */
public class CheckBoxItem implements Serializable {

    private final String id;
    /**
     * A resource id, not text; resolve it with Context.getString before showing it.
     */
    @StringRes
    private final int name;
    /**
     * Starts false. It is the only field that changes, so ticking a box alters the item inside
     * whatever list holds it.
     */
    private boolean selected;

    public CheckBoxItem(String id, @StringRes int name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    @StringRes
    public int getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
