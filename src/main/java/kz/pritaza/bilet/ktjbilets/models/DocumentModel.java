/*
 * Holds a passenger document: names, citizenship, document type, number, an authtority string and
 * a default flag, with Lombok accessors.
 */
package kz.pritaza.bilet.ktjbilets.models;

import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentModel {
    String lastName;
    String firstName;
    String citizenship;
    DocumentTypeEnum type;
    String number;
    String authtority;
    Boolean isDefault;
}
