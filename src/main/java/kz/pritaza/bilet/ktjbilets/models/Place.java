/*
 * Describes one place as a cell type, the number of cells it spans, an optional number and a
 * BigDecimal tariff. The constructor is package-private, so outside code builds instances through
 * builder() and PlaceBuilder, then can change fields through the setters.
 */
package kz.pritaza.bilet.ktjbilets.models;

import java.math.BigDecimal;

import kz.pritaza.bilet.ktjbilets.enums.CellsType;

public class Place {

    private CellsType cellsType;
    private int cellSpan;
    /**
     * An Integer, so a place may carry no number at all.
     */
    private Integer number;
    private BigDecimal tariff;

    /**
     * Stores the arguments unchanged, with no range check on cellSpan.
     */
    Place(CellsType cellsType, int cellSpan, Integer number, BigDecimal tariff) {
        this.cellsType = cellsType;
        this.cellSpan = cellSpan;
        this.number = number;
        this.tariff = tariff;
    }

    public static PlaceBuilder builder() {
        return new PlaceBuilder();
    }

    public int getCellSpan() {
        return this.cellSpan;
    }

    public CellsType getCellsType() {
        return this.cellsType;
    }

    public Integer getNumber() {
        return this.number;
    }

    public BigDecimal getTariff() {
        return this.tariff;
    }

    public void setCellSpan(int cellSpan) {
        this.cellSpan = cellSpan;
    }

    public void setCellsType(CellsType cellsType) {
        this.cellsType = cellsType;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setTariff(BigDecimal tariff) {
        this.tariff = tariff;
    }

    /**
     * Fields not set before build() stay at their defaults: cellSpan 0 and the others null.
     */
    public static class PlaceBuilder {
        private int cellSpan;
        private CellsType cellsType;
        private Integer number;
        private BigDecimal tariff;

        PlaceBuilder() {
        }

        /**
         * Each call returns a new Place from the builder's current values.
         */
        public Place build() {
            return new Place(cellsType, cellSpan, number, tariff);
        }

        public PlaceBuilder cellSpan(int cellSpan) {
            this.cellSpan = cellSpan;
            return this;
        }

        public PlaceBuilder cellsType(CellsType cellsType) {
            this.cellsType = cellsType;
            return this;
        }

        public PlaceBuilder number(Integer number) {
            this.number = number;
            return this;
        }

        public PlaceBuilder tariff(BigDecimal tariff) {
            this.tariff = tariff;
            return this;
        }

        public String toString() {
            return "Place.PlaceBuilder(cellsType=" + this.cellsType + ", cellSpan=" + this.cellSpan + ", number=" + this.number + ", tariff=" + this.tariff + ")";
        }
    }
}
