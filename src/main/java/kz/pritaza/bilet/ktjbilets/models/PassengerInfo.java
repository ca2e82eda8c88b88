/*
 * Plain holder of an fIO string and a document type string with no Gson annotations; getfIO and
 * setfIO follow the field's spelling.
 */
package kz.pritaza.bilet.ktjbilets.models;

public class PassengerInfo {

    private String fIO;
    private String documentType;

    public String getDocumentType() {
        return documentType;
    }

    public String getfIO() {
        return fIO;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setfIO(String fIO) {
        this.fIO = fIO;
    }
}
