/*
 * Mutable holder of the options for converting table data: the column mappings, the column whose
 * cells are split into ranges, the first and last data rows, and the delimiter sets for ranges and
 * single values. It only stores what it is given. Lists and sets are kept by reference, so later
 * changes to a passed collection show through the getters.
 */
package kz.pritaza.bilet.ktjbilets.helpers.dataParser.excelConverter;

import java.util.List;
import java.util.Set;

public class ConverterSettings {

    //список маппингов колонок
    private List<ColumnMapping> columnMappings;
    //индекс колонки в которой идет разбивка по диапазонам
    private Integer columnToSplit;
    //индекс строки, с которой начинаются данные
    private Integer firstRow;
    //индекс строки, где заканчиваются данные
    private Integer lastRow;
    //список разделителей ячеек интервалов
    private Set<String> rangeDelimiters;
    //список разделителей единичных значений
    private Set<String> singleDelimiters;

    /**
     * Argument order is mappings, split column, single delimiters, range delimiters, then first
     * and last row. Both delimiter sets have the same type, so swapping them still compiles but
     * changes which delimiter means a range.
     */
    public ConverterSettings(List<ColumnMapping> columnMappings, Integer columnToSplit, Set<String> singleDelimiters, Set<String> rangeDelimiters,Integer firstRow, Integer lastRow ) {
        this.columnMappings = columnMappings;
        this.columnToSplit = columnToSplit;
        this.singleDelimiters = singleDelimiters;
        this.rangeDelimiters = rangeDelimiters;
        this.firstRow = firstRow;
        this.lastRow = lastRow;
    }

    public List<ColumnMapping> getColumnMappings() {
        return columnMappings;
    }

    public Integer getColumnToSplit() {
        return columnToSplit;
    }

    public Integer getFirstRow() {
        return firstRow;
    }

    public Integer getLastRow() {
        return lastRow;
    }

    public Set<String> getRangeDelimiters() {
        return rangeDelimiters;
    }

    public Set<String> getSingleDelimiters() {
        return singleDelimiters;
    }

    public void setColumnMappings(List<ColumnMapping> columnMappings) {
        this.columnMappings = columnMappings;
    }

    public void setColumnToSplit(Integer columnToSplit) {
        this.columnToSplit = columnToSplit;
    }

    public void setFirstRow(Integer firstRow) {
        this.firstRow = firstRow;
    }

    public void setLastRow(Integer lastRow) {
        this.lastRow = lastRow;
    }

    public void setRangeDelimiters(Set<String> rangeDelimiters) {
        this.rangeDelimiters = rangeDelimiters;
    }

    public void setSingleDelimiters(Set<String> singleDelimiters) {
        this.singleDelimiters = singleDelimiters;
    }
}
