/*
 * Observable UI state for a passenger document field: the maximum number length, whether input is
 * numeric, and the letter spacing. Each setter stores its value and fires its own binding id only
 * on change, so bound views re-read just that getter.
 */
package kz.pritaza.bilet.ktjbilets.models.forms;

public class PassengerFormUi  extends androidx.databinding.BaseObservable {
    /**
     * Defaults are 8 characters, numeric input and 0.2 spacing until a setter changes them.
     */
    private int docNumberLength = 8;
    private boolean isNumber = true;
    private float letterSpacing = 0.2f;

    public int getDocNumberLength() {
        return docNumberLength;
    }

    public boolean getIsNumber() {
        return isNumber;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setDocNumberLength(int docNumberLength) {
        if (this.docNumberLength != docNumberLength) {
            this.docNumberLength = docNumberLength;
            notifyPropertyChanged(9);
        }
    }

    public void setLetterSpacing(float letterSpacing) {
        // The comparison is exact: setting 0.2f again fires nothing, while any different value,
        // however close, fires id 21.
        if (this.letterSpacing != letterSpacing) {
            this.letterSpacing = letterSpacing;
            notifyPropertyChanged(21);
        }
    }

    public void setNumberInput(boolean number) {
        if (isNumber != number) {
            isNumber = number;
            // This uses the same id 18 as InputTypeModel uses for its numeric flag.
            notifyPropertyChanged(18);
        }
    }
}
