/*
 * Room entity for a stored passenger. Identity is the first and last name together, so two people
 * sharing both names map to the same key.
 */
package kz.pritaza.bilet.ktjbilets.room.user_db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * A saved passenger, keyed by first and last name; the columns are those of the passenger table
 * in UserDatabase_Impl.
 */
@Entity(tableName = "passenger", primaryKeys = {"first_name", "last_name"})
public class Passenger {

    // Unset int columns stay 0, so 0 is what an unset tariff, document type or gender stores.
    @ColumnInfo(name = "tariff")
    private int tariffId;

    @ColumnInfo(name = "discountNumber")
    private String discountNumber;

    // Room needs primary key fields to be non-null, hence @NonNull and the "" default on both name
    // fields.
    @NonNull
    @ColumnInfo(name = "first_name")
    private String firstName = "";

    @NonNull
    @ColumnInfo(name = "last_name")
    private String lastName = "";

    // The column name keeps its spelling; changing it would no longer match the table's column.
    @ColumnInfo(name = "patronimic")
    private String patronymic;

    @ColumnInfo(name = "doc_type")
    private int docTypeId;

    // Required, but not part of the key, so a second passenger with the same names and another
    // document still collides on the key.
    @NonNull
    @ColumnInfo(name = "docNumber")
    private String docNumber = "";

    @ColumnInfo(name = "phone_number")
    private String phoneNumber;

    @ColumnInfo(name = "citizenship")
    private String citizenship;

    @ColumnInfo(name = "gender")
    private int genderId;

    @ColumnInfo(name = "birth_date")
    private String birthDate;

    public void setTariffId(int tariffId) {
        this.tariffId = tariffId;
    }

    public void setDiscountNumber(String discountNumber) {
        this.discountNumber = discountNumber;
    }

    public void setFirstName(@NonNull String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(@NonNull String lastName) {
        this.lastName = lastName;
    }

    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    public void setDocTypeId(int docTypeId) {
        this.docTypeId = docTypeId;
    }

    public void setDocNumber(@NonNull String docNumber) {
        this.docNumber = docNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public void setGenderId(int genderId) {
        this.genderId = genderId;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
}
