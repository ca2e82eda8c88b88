/*
 * Describes how one column of source table data maps into the composed table: its source index,
 * its destination name and an optional destination index. The no-argument constructor leaves all
 * three null, and the two-argument one sets only the source index and destination name.
 */
package kz.pritaza.bilet.ktjbilets.helpers.dataParser.excelConverter;

public class ColumnMapping {

    //индекс колонки в таблице исходных данных
    private Integer sourceColumnIndex;

    //имя колонки в таблице составленных даных
    private String destColumnName;

    //опциональный полэ - индекс колонки в таблице составленных даных
    private Integer destColumnIndex;

    public ColumnMapping() {
    }

    public Integer getDestColumnIndex() {
        return destColumnIndex;
    }

    public String getDestColumnName() {
        return destColumnName;
    }

    public Integer getSourceColumnIndex() {
        return sourceColumnIndex;
    }

    public void setDestColumnIndex(Integer destColumnIndex) {
        this.destColumnIndex = destColumnIndex;
    }

    public void setDestColumnName(String destColumnName) {
        this.destColumnName = destColumnName;
    }

    public void setSourceColumnIndex(Integer sourceColumnIndex) {
        this.sourceColumnIndex = sourceColumnIndex;
    }

    /**
     * destColumnIndex stays null here until setDestColumnIndex is called.
     */
    public ColumnMapping(Integer sourceColumnIndex, String destColumnName) {
        this.sourceColumnIndex = sourceColumnIndex;
        this.destColumnName = destColumnName;
    }
}
