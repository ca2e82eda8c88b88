package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

/**
 * One passenger entry for a purchase, bound to camelCase keys.
 */
public class OrderBlank {
    /**
     * Not annotated, so it is only read and written through getOrder and setOrder, starting at
     * "1".
     */
    private String order = "1";
    /**
     * Package-private, unlike the other fields.
     */
    @c_2("withoutPlace")
    @a_2
    Boolean withoutPlace;
    @c_2("phone")
    @a_2
    private String phone;
    @c_2("document")
    @a_2
    private String document;
    @c_2("documentType")
    @a_2
    private Integer documentType;
    @c_2("name")
    @a_2
    private String name;
    @c_2("lastName")
    @a_2
    private String lastName;
    @c_2("surname")
    @a_2
    private String surname;
    /**
     * Read from either "passengerIin" or "iin"; when writing, the primary name "passengerIin" is
     * used.
     */
    @c_2(value = "passengerIin", alternate = {"iin"})
    @a_2
    private String passengerIin;
    /**
     * Numeric codes are kept as Integer, and null means unset.
     */
    @c_2("sex")
    @a_2
    private Integer sex;
    @c_2("citizenship")
    @a_2
    private String citizenship;
    @c_2("birthday")
    @a_2
    private String birthday;
    @c_2("tariffType")
    @a_2
    private Integer tariffType;
    /**
     * Public field that also has a getter and setter.
     */
    @c_2("discount")
    @a_2
    public BlankDiscount discount;
    /**
     * Read from input but left out on output because serialize is false, so a set id is never
     * sent.
     */
    @c_2("id")
    @a_2(serialize = false)
    private Integer id;


    public String getBirthday() {
        return birthday;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public BlankDiscount getDiscount() {
        return discount;
    }

    public String getDocument() {
        return document;
    }

    public Integer getDocumentType() {
        return documentType;
    }

    public Integer getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public String getOrder() {
        return order;
    }

    public String getPassengerIin() {
        return passengerIin;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSurname() {
        return surname;
    }

    public Integer getTariffType() {
        return tariffType;
    }

    public Boolean getWithoutPlace() {
        return withoutPlace;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public void setDiscount(BlankDiscount discount) {
        this.discount = discount;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPassengerIin(String passengerIin) {
        this.passengerIin = passengerIin;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTariffType(Integer tariffType) {
        this.tariffType = tariffType;
    }

    public void setWithoutPlace(Boolean withoutPlace) {
        this.withoutPlace = withoutPlace;
    }


}
