/*
 * An observable flag that tells data-bound views whether an input should be numeric.
 */
package kz.pritaza.bilet.ktjbilets.models.forms;

public class InputTypeModel extends androidx.databinding.BaseObservable {
    private boolean isNumber;

    public boolean getIsNumber() {
        return isNumber;
    }

    /**
     * Binding id 18 fires only when the value actually changes, so a repeated call with the same
     * value causes no rebinding.
     */
    public void setNumberInput(boolean number) {
        if (isNumber != number) {
            isNumber = number;
            notifyPropertyChanged(18);
        }
    }
}
