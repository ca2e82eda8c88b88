/*
 * Maps a passenger to JSON keys named by SerializedName, such as sex_id and document_type_code,
 * with Lombok getters and setters.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class RemotePassenger {

    /**
     * Gson reads id from JSON but never writes it out.
     */
    @Expose(serialize = false)
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("surname")
    private String surname;

    /**
     * Sex, document type and tariff type travel as integer codes exactly as they appear in the
     * JSON.
     */
    @Expose
    @SerializedName("sex_id")
    private Integer sex;

    @Expose
    @SerializedName("birthday")
    private String birthday;

    @Expose
    @SerializedName("citizenship_code")
    private String citizenship;

    @Expose
    @SerializedName("document_type_code")
    private Integer documentType;

    @Expose
    @SerializedName("document")
    private String document;

    @Expose
    @SerializedName("tariff_type")
    private Integer tariffType;

    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     * Has no Expose annotation, so Gson ignores it when only exposed fields count; it starts as
     * "1".
     */
    private String order = "1";
}
