/*
 * Describes one passenger blank in a purchase: phone, document and its type code, names,
 * passengerIin, sex, citizenship, birthday, tariff type, an optional discount and an id. Most
 * fields travel both ways through Gson. The id is only read, and order has no Expose annotation,
 * so a Gson instance that honours Expose neither writes nor reads it.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderBlank {
    /**
     * Defaults to "1" and has no Expose or SerializedName, so under Expose filtering it stays "1"
     * after parsing and is left out of the output; code reaches it through getOrder.
     */
    private String order = "1";
    /**
     * Package-private, unlike the fields around it, so classes in this package can set it without
     * calling setWithoutPlace.
     */
    @SerializedName("withoutPlace")
    @Expose
    Boolean withoutPlace;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("document")
    @Expose
    private String document;
    @SerializedName("documentType")
    @Expose
    private Integer documentType;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("surname")
    @Expose
    private String surname;
    /**
     * Written under passengerIin, but on reading either passengerIin or iin fills it; if both keys
     * appear, the later one in the JSON wins.
     */
    @SerializedName(value = "passengerIin", alternate = {"iin"})
    @Expose
    private String passengerIin;
    @SerializedName("sex")
    @Expose
    private Integer sex;
    @SerializedName("citizenship")
    @Expose
    private String citizenship;
    @SerializedName("birthday")
    @Expose
    private String birthday;
    @SerializedName("tariffType")
    @Expose
    private Integer tariffType;
    /**
     * Public as well as having accessors; a null value is dropped from output, because Gson skips
     * nulls by default.
     */
    @SerializedName("discount")
    @Expose
    public BlankDiscount discount;
    /**
     * serialize = false lets an incoming id be read into this field, but under Expose filtering it
     * is never written back when the blank is serialized.
     */
    @SerializedName("id")
    @Expose(serialize = false)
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
