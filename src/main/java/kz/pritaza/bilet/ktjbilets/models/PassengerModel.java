/*
 * Holds one passenger's names, gender, birth date, tariff, identity documents and contact data.
 * Fields marked Expose are the ones a Gson instance set to require that annotation reads and
 * writes, so selected stays out of that JSON. Instances come from the no-argument constructor, the
 * all-argument constructor, or builder(), whose PassengerModelBuilder gathers values and hands
 * them to the all-argument constructor in build(). getDocByDefault and getFullName derive values
 * from the stored fields without changing them.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.enums.Gender;
import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;

public class PassengerModel {

    @Expose
    private Integer id;
    @Expose
    private String nickName;
    @Expose
    private String surname;
    @Expose
    private String name;
    @Expose
    private String patronymic;
    @Expose
    private Gender gender;
    @Expose
    private Date birthDate;
    @Expose
    private TicketTariff tariff;
    @Expose
    private List<DocumentModel> doc;
    @Expose
    private String email;
    @Expose
    private String phone;
    @Expose
    private String discountNumber;
    /**
     * Has no Expose annotation, so Gson excludes it when only exposed fields are used; it starts
     * as false.
     */
    private boolean selected;


    /**
     * Stores each argument as given, with no checks; the doc list is kept by reference, so later
     * changes to the caller's list show up here.
     */
    public PassengerModel(Integer id, String nickName, String surname, String name, String patronymic, Gender gender, Date birthDate, TicketTariff tariff, List<DocumentModel> doc, String email, String phone, String discountNumber, boolean selected) {
        this.id = id;
        this.nickName = nickName;
        this.surname = surname;
        this.name = name;
        this.patronymic = patronymic;
        this.gender = gender;
        this.birthDate = birthDate;
        this.tariff = tariff;
        this.doc = doc;
        this.email = email;
        this.phone = phone;
        this.discountNumber = discountNumber;
        this.selected = selected;
    }

    /**
     * Leaves every reference field null and selected false; Gson uses a no-argument constructor
     * like this one when it creates an object before filling its fields.
     */
    public PassengerModel() {
    }

    public static PassengerModelBuilder builder(){
        return new PassengerModelBuilder();
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public String getDiscountNumber() {
        return discountNumber;
    }

    public List<DocumentModel> getDoc() {
        return doc;
    }

    /**
     * Walks doc in list order and returns the first document whose getIsDefault is true, so for [A
     * not default, B default, C default] it returns B; it returns null for an empty list or when
     * none is default. doc must be non-null, since the for-each loop dereferences it.
     */
    public DocumentModel getDocByDefault() {
        for (DocumentModel docModel : doc) {
            if (docModel.getIsDefault()) {
                return docModel;
            }
        }
        return null;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Joins surname, name and patronymic in that order with single spaces, so "A", "B", "C" gives
     * "A B C"; string concatenation turns a null part into the text "null", and an empty
     * patronymic leaves a trailing space.
     */
    public String getFullName() {
        return surname + " " + name + " " + patronymic;
    }

    public Gender getGender() {
        return gender;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public String getPhone() {
        return phone;
    }

    public String getSurname() {
        return surname;
    }

    public TicketTariff getTariff() {
        return tariff;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setDiscountNumber(String discountNumber) {
        this.discountNumber = discountNumber;
    }

    /**
     * getDocByDefault iterates whatever list is set here.
     */
    public void setDoc(List<DocumentModel> doc) {
        this.doc = doc;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTariff(TicketTariff tariff) {
        this.tariff = tariff;
    }

    /**
     * Mirrors every field of PassengerModel; values never set stay null, or false for selected,
     * and each setter returns this same builder so calls can be chained.
     */
    public static class PassengerModelBuilder {
        private Integer id;
        private String nickName;
        private String surname;
        private String name;
        private String patronymic;
        private Gender gender;
        private Date birthDate;
        private TicketTariff tariff;
        private List<DocumentModel> doc;
        private String email;
        private String phone;
        private String discountNumber;
        private boolean selected;

        /**
         * Package-private, so code outside the package gets a builder through
         * PassengerModel.builder().
         */
        PassengerModelBuilder() {
        }

        public PassengerModelBuilder birthDate(Date birthDate) {
            this.birthDate = birthDate;
            return this;
        }

        /**
         * Passes the fields in the constructor's parameter order; several neighbours are Strings,
         * so a wrong order would compile and silently swap surname, name or patronymic. Each call
         * makes a new PassengerModel, and repeated builds share the same doc list.
         */
        public PassengerModel build() {
            return new PassengerModel(id, nickName, surname, name, patronymic, gender, birthDate, tariff, doc, email, phone, discountNumber, selected);
        }

        public PassengerModelBuilder discountNumber(String discountNumber) {
            this.discountNumber = discountNumber;
            return this;
        }

        public PassengerModelBuilder doc(List<DocumentModel> doc) {
            this.doc = doc;
            return this;
        }

        public PassengerModelBuilder email(String email) {
            this.email = email;
            return this;
        }

        public PassengerModelBuilder gender(Gender gender) {
            this.gender = gender;
            return this;
        }

        public PassengerModelBuilder id(Integer id) {
            this.id = id;
            return this;
        }

        public PassengerModelBuilder name(String name) {
            this.name = name;
            return this;
        }

        public PassengerModelBuilder nickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public PassengerModelBuilder patronymic(String patronymic) {
            this.patronymic = patronymic;
            return this;
        }

        public PassengerModelBuilder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public PassengerModelBuilder selected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public PassengerModelBuilder surname(String surname) {
            this.surname = surname;
            return this;
        }

        public PassengerModelBuilder tariff(TicketTariff tariff) {
            this.tariff = tariff;
            return this;
        }

        /**
         * Prints the builder's current values, with doc shown through the list's own toString.
         */
        public String toString() {
            return "PassengerModel.PassengerModelBuilder(id=" + this.id + ", nickName=" + this.nickName + ", surname=" + this.surname + ", name=" + this.name + ", patronymic=" + this.patronymic + ", gender=" + this.gender + ", birthDate=" + this.birthDate + ", tariff=" + this.tariff + ", doc=" + this.doc + ", email=" + this.email + ", phone=" + this.phone + ", discountNumber=" + this.discountNumber + ", selected=" + this.selected + ")";
        }
    }
}
