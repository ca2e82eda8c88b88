/*
 * Holds one passenger's editable booking data as a data-binding observable. Each setter stores its
 * value and fires notifyPropertyChanged under its own numeric id, mostly only when the value
 * really differs, so setting the same value again triggers no refresh. Paired validity flags start
 * true and are switched by outside validation code. onIINChange fills the birth date and gender
 * from a 12-character entry through the same setters, and setDocTypeId reconfigures the
 * PassengerFormUi for the chosen document type. equals compares the personal and document fields,
 * and clone gives a shallow copy.
 */
package kz.pritaza.bilet.ktjbilets.models;

import android.text.Editable;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import java.util.Objects;

import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;
import kz.pritaza.bilet.ktjbilets.enums.Gender;
import kz.pritaza.bilet.ktjbilets.models.forms.PassengerFormUi;
import kz.pritaza.bilet.ktjbilets.utils.Utils;

public class PassengerForm extends BaseObservable implements Cloneable{

    /**
     * A final ObservableBoolean, so bindings observe it directly and its changes need no
     * notifyPropertyChanged call. A clone keeps the same instance.
     */
    public final ObservableBoolean useDiscount = new ObservableBoolean();
    /**
     * Starts at 0 rather than null because setTariffId and equals call equals on this value.
     */
    public Integer tariffId = 0;
    public String order;

    private boolean iinRequired = true;
    private int position;

    // ---VALIDATIONS---
    private boolean discountNumValid = true;
    /**
     * Each validity flag starts true, so a fresh form shows no errors until validation clears one.
     */
    private boolean firstNameValid = true;
    private boolean lastNameValid = true;
    private boolean docNumberValid = true;
    private boolean birthDateValid = true;
    private boolean iinValid = true;
    private boolean phoneNumValid = true;

    /**
     * Holds the input settings that setDocTypeId and setDocNumberLength adjust: numeric input,
     * letter spacing and document-number length.
     */
    private PassengerFormUi passengerFormUi = new PassengerFormUi();
    // ------------

    public boolean isInternationalTrip = true;
    /**
     * withoutPlace and isChecked change only through the no-argument toggles setWithoutPlace and
     * setChecked, each of which flips the value.
     */
    private boolean withoutPlace;

    private boolean isChecked;
    private String discountNumber = ""; // номер льготы

    // ---PERSONAL INFO---
    private String firstName;
    private String lastName;
    private String patronymic;
    private int docTypeId;
    private String docNumber; //номер документа
    private String phoneNumber;
    /**
     * Defaults to KAZ, and setCitizenship ignores null, so the setter never makes this field null.
     */
    private String citizenship = "KAZ"; // гражданство
    // ----------

    // ---PERSONAL INFO OPTIONAL---
    private Integer genderId;
    private String birthDate;
    private String iin;
    // ----------

    public boolean equals(PassengerForm otherPassenger) {
        if (!Objects.equals(otherPassenger.getFirstName(), firstName))
            return false;
        if (!Objects.equals(otherPassenger.getLastName(), lastName))
            return false;
        if (!Objects.equals(otherPassenger.getPatronimic(), patronymic))
            return false;
        if (!Objects.equals(otherPassenger.getDiscountNumber(), discountNumber))
            return false;
        if (!Objects.equals(otherPassenger.getDocNumber(), docNumber))
            return false;
        if (!Objects.equals(otherPassenger.getCitizenship(), citizenship))
            return false;
        if (!Objects.equals(otherPassenger.getBirthDate(), birthDate))
            return false;
        // Both tariff ids must be non-null, and each starts at 0.
        if (!otherPassenger.getTariffId().equals(getTariffId()))
            return false;
        if (otherPassenger.getDocTypeId() != docTypeId)
            return false;
        if (!Objects.equals(otherPassenger.getIin(), iin))
            return false;
        if (otherPassenger.getGenderId() != genderId)
            return false;
        return true;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public String getDiscountNumber() {
        return discountNumber;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public int getDocTypeId() {
        return docTypeId;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getGenderId() {
        return genderId;
    }


    public String getIin() {
        return iin;
    }

    public boolean getIinRequired() {
        return iinRequired;
    }

    public String getLastName() {
        return lastName;
    }

    public PassengerFormUi getPassengerFormUi() {
        return passengerFormUi;
    }

    /**
     * Returns the same field as getPatronymic; equals reads patronymic through this spelling.
     */
    public String getPatronimic() {
        return patronymic;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getPosition() {
        return position;
    }

    public Integer getTariffId() {
        return tariffId;
    }

    public boolean isBirthDateValid() {
        return birthDateValid;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isDiscountNumValid() {
        return discountNumValid;
    }

    public boolean isDocNumberValid() {
        return docNumberValid;
    }

    public boolean isFirstNameValid() {
        return firstNameValid;
    }

    public boolean isIinValid() {
        return iinValid;
    }

    public boolean isLastNameValid() {
        return lastNameValid;
    }

    public boolean isPhoneNumValid() {
        return phoneNumValid;
    }

    public boolean isWithoutPlace() {
        return withoutPlace;
    }

    /**
     * Acts only when the text is exactly 12 characters long, so shorter or longer input changes
     * nothing. The result of Utils.getBirthYearFromIIN becomes the birth date.
     */
    public void onIINChange(Editable editable) {
        String number = editable.toString();

        if (number != null && number.length() == 12) {

            String birthDate = Utils.getBirthYearFromIIN(number);

            if (birthDate != null) {
                setBirthDate(birthDate);

                // The seventh character (index 6) picks the gender by parity: '4' gives FEMALE and
                // '3' gives MALE. A symbol that has no numeric value yields -1, which is odd, so
                // it gives MALE.
                int genderChar = Character.getNumericValue(number.charAt(6));
                if (genderChar % 2 == 0) {
                    this.setGenderId(Gender.FEMALE.getCode());
                } else {
                    this.setGenderId(Gender.MALE.getCode());
                }
            } else {
                // When the lookup returns null, the birth date is cleared to an empty string and
                // the gender keeps its previous value.
                setBirthDate("");
            }
        }

    }

    /**
     * Null and unchanged values are ignored, so listeners hear only real changes; the other
     * null-checking string setters follow the same pattern.
     */
    public void setBirthDate(String birthDate) {
        if (birthDate != null && !birthDate.equals(this.birthDate)) {
            this.birthDate = birthDate;
            this.notifyPropertyChanged(1);
        }

    }

    /**
     * Notifies only when the flag actually flips, and every validity setter follows this rule.
     */
    public void setBirthDateValid(boolean birthDateValid) {
        if (this.birthDateValid != birthDateValid) {
            this.birthDateValid = birthDateValid;
            this.notifyPropertyChanged(2);
        }

    }

    /**
     * Takes no argument: each call flips isChecked and always notifies.
     */
    public void setChecked() {
        isChecked = !isChecked;
        this.notifyPropertyChanged(3);
    }

    public void setCitizenship(String citizenship) {
        if (citizenship != null && !citizenship.equals(this.citizenship)) {
            this.citizenship = citizenship;
            this.notifyPropertyChanged(4);
        }

    }

    public void setDiscountNumValid(boolean discountNumValid) {
        if (this.discountNumValid != discountNumValid) {
            this.discountNumValid = discountNumValid;
            this.notifyPropertyChanged(5);
        }

    }

    public void setDiscountNumber(String discountNumber) {
        if (discountNumber != null && !discountNumber.equals(this.discountNumber)) {
            this.discountNumber = discountNumber;
            this.notifyPropertyChanged(6);
        }

    }

    /**
     * docNumber must be non-null because equals is called on it. Every call is logged under the
     * binding tag, including calls that change nothing.
     */
    public void setDocNumber(String docNumber) {
        Log.w("binding", "setDocNumber:" + docNumber);
        if (!docNumber.equals(this.docNumber)) {
            this.docNumber = docNumber;
            this.notifyPropertyChanged(7);
        }
    }

    public void setDocNumberValid(boolean docNumberValid) {
        if (this.docNumberValid != docNumberValid) {
            this.docNumberValid = docNumberValid;
            this.notifyPropertyChanged(10);
        }

    }

    /**
     * Runs only on a real change. It first sets the document-number length for the new type, then
     * stores and notifies the id, and finally switches the input mode. For example, choosing the
     * PASSPORT_KAZ id turns on numeric input with 0.2 letter spacing, while any type outside the
     * five listed gets text input with no spacing.
     */
    public void setDocTypeId(int docTypeId) {
        Log.w("binding", "setDocTypeId:" + docTypeId);
        if (this.docTypeId != docTypeId) {
            setDocNumberLength(docTypeId);
            this.docTypeId = docTypeId;

            this.notifyPropertyChanged(11);

            if (DocumentTypeEnum.ID_CARD.getId() == this.docTypeId ||
                    DocumentTypeEnum.PASSPORT_KAZ.getId() == this.docTypeId ||
                    DocumentTypeEnum.PASSPORT_RUS.getId() == this.docTypeId ||
                    DocumentTypeEnum.RUS_INTERNATIONAL_PASSPORT.getId() == this.docTypeId ||
                    DocumentTypeEnum.BIRTH_CERT.getId() == this.docTypeId) {
                passengerFormUi.setNumberInput(true);
                passengerFormUi.setLetterSpacing(0.2f);
            } else {
                passengerFormUi.setNumberInput(false);
                passengerFormUi.setLetterSpacing(0f);
            }
        }
    }

    /**
     * Finds the DocumentTypeEnum whose id matches and uses the length of its mask as the
     * document-number length. An id with no match leaves the previous length in place.
     */
    private void setDocNumberLength(int docTypeId) {
        for (DocumentTypeEnum type : DocumentTypeEnum.values()) {
            if (type.getId() == docTypeId) {
                this.passengerFormUi.setDocNumberLength(type.getMasks().length());
                return;
            }
        }

    }

    /**
     * firstName must be non-null because equals is called on it; the same holds for setLastName.
     */
    public void setFirstName(String firstName) {
        if (!firstName.equals(this.firstName)) {
            this.firstName = firstName;
            this.notifyPropertyChanged(12);
        }
    }

    public void setFirstNameValid(boolean firstNameValid) {
        if (this.firstNameValid != firstNameValid) {
            this.firstNameValid = firstNameValid;
            this.notifyPropertyChanged(13);
        }

    }

    /**
     * Stores the gender id and notifies; onIINChange calls this with Gender codes.
     */
    public void setGenderId(Integer genderId) {
        if (this.genderId != genderId) {
            this.genderId = genderId;
            this.notifyPropertyChanged(14);
        }

    }

    public void setIin(String iin) {
        if (iin != null && !iin.equals(this.iin)) {
            this.iin = iin;
            this.notifyPropertyChanged(15);
        }

    }

    /**
     * The capitalized parameter name keeps it apart from the field it updates.
     */
    public void setIinRequired(boolean IinRequired) {
        if (iinRequired != IinRequired) {
            iinRequired = IinRequired;
            this.notifyPropertyChanged(16);
        }

    }

    public void setIinValid(boolean iinValid) {
        if (this.iinValid != iinValid) {
            this.iinValid = iinValid;
            this.notifyPropertyChanged(17);
        }

    }


    public void setLastName(String lastName) {
        if (!lastName.equals(this.lastName)) {
            this.lastName = lastName;
            this.notifyPropertyChanged(19);
        }
    }

    public void setLastNameValid(boolean lastNameValid) {
        if (this.lastNameValid != lastNameValid) {
            this.lastNameValid = lastNameValid;
            this.notifyPropertyChanged(20);
        }

    }

    public void setPatronymic(String patronymic) {
        if (patronymic != null && !patronymic.equals(this.patronymic)) {
            this.patronymic = patronymic;
            this.notifyPropertyChanged(24);
        }
    }

    public void setPhoneNumValid(boolean phoneNumValid) {
        if (this.phoneNumValid != phoneNumValid) {
            this.phoneNumValid = phoneNumValid;
            this.notifyPropertyChanged(25);
        }

    }

    public void setPhoneNumber(String phoneNumber) {
        if (phoneNumber != null && !phoneNumber.equals(this.phoneNumber)) {
            this.phoneNumber = phoneNumber;
            this.notifyPropertyChanged(26);
        }
    }

    /**
     * Plain assignment with no notification, unlike the other setters.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Compares with the current value's equals, which needs this.tariffId to be non-null. A null
     * argument counts as unequal and is stored.
     */
    public void setTariffId(Integer tariffId) {
        if (!this.tariffId.equals(tariffId)) {
            this.tariffId = tariffId;
            this.notifyPropertyChanged(28);
        }
    }

    /**
     * Flips withoutPlace on every call and always notifies.
     */
    public void setWithoutPlace() {
        withoutPlace = !withoutPlace;
        this.notifyPropertyChanged(29);
    }

    @Override
    public String toString() {
        return "PassengerForm{" +
                "useDiscount=" + useDiscount +
                ", tariffId=" + tariffId +
                ", iinRequired=" + iinRequired +
                ", position=" + position +
                ", discountNumValid=" + discountNumValid +
                ", firstNameValid=" + firstNameValid +
                ", lastNameValid=" + lastNameValid +
                ", docNumberValid=" + docNumberValid +
                ", birthDateValid=" + birthDateValid +
                ", iinValid=" + iinValid +
                ", phoneNumValid=" + phoneNumValid +
                ", passengerFormUi=" + passengerFormUi +
                ", isInternationalTrip=" + isInternationalTrip +
                ", withoutPlace=" + withoutPlace +
                ", isChecked=" + isChecked +
                ", order='" + order + '\'' +
                ", discountNumber='" + discountNumber + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", patronymic='" + patronymic + '\'' +
                ", docTypeId=" + docTypeId +
                ", docNumber='" + docNumber + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", citizenship='" + citizenship + '\'' +
                ", genderId=" + genderId +
                ", birthDate='" + birthDate + '\'' +
                ", iin='" + iin + '\'' +
                '}';
    }

    /**
     * Uses Object.clone, so the copy is shallow: useDiscount, passengerFormUi and the strings are
     * shared with the original. Changing the copy's UI settings therefore also changes the
     * original's.
     */
    @Override
    public PassengerForm clone() throws CloneNotSupportedException {
        return (PassengerForm) super.clone();
    }
}
