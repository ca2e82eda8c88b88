/*
 * Holds one passenger's details for a waiting-list request, sent as JSON with snake_case keys.
 */
package kz.pritaza.bilet.ktjbilets.models.waiting_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class WLBlank {
    /**
     * Tariff, document type, citizenship and gender are numeric codes; boxed Integer lets an unset
     * field stay null, and Gson leaves null fields out of its output by default.
     */
    @Expose
    @SerializedName("tariff_type")
    public Integer tariffType;

    @Expose
    @SerializedName("last_name")
    public String lastName;

    @Expose
    @SerializedName("first_name")
    public String firstName;

    @Expose
    @SerializedName("document_type")
    public Integer documentType;

    @Expose
    @SerializedName("document_number")
    public String documentNumber;

    @Expose
    @SerializedName("birth_date")
    public String birthDate;

    @Expose
    @SerializedName("citizenship")
    public Integer citizenship;

    @Expose
    @SerializedName("gender")
    public Integer gender;

    @Expose
    @SerializedName("email_address")
    public String emailAddress;

    /**
     * Kept as a String, which preserves any leading zeros in the number.
     */
    @Expose
    @SerializedName("iin")
    public String iin;

    @Expose
    @SerializedName("phone_number")
    public String phoneNumber;

    @Expose
    @SerializedName("patronymic")
    public String patronymic;

    @Expose
    @SerializedName("discount")
    public String discount;
}
