/*
 * Contract for building coach seat maps. It has one getter per coach type code, each returning a
 * coach as rows of Place arrays, plus a fallback sized only by the number of places. Iterating the
 * returned SortedMap yields rows by ascending index, so callers get rows in order without sorting.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import java.util.SortedMap;

import kz.pritaza.bilet.ktjbilets.models.Place;

/**
 * Seat layouts by coach type: each map holds the rows of one coach, keyed by row index from 0.
 * CoachSchemeFactory picks the layout for a type code.
 */
public interface CoachSchema {
    /**
     * Every getter below has this same shape, so adding a coach type means one more method here
     * and one in each implementation.
     */
    SortedMap<Integer, Place[]> get106S();

    SortedMap<Integer, Place[]> get1K();

    SortedMap<Integer, Place[]> get1L();

    SortedMap<Integer, Place[]> get27L();

    SortedMap<Integer, Place[]> get31L();

    SortedMap<Integer, Place[]> get32K();

    SortedMap<Integer, Place[]> get37L();

    SortedMap<Integer, Place[]> get40K();

    SortedMap<Integer, Place[]> get41L();

    SortedMap<Integer, Place[]> get41P();

    SortedMap<Integer, Place[]> get43K();

    SortedMap<Integer, Place[]> get44P();

    SortedMap<Integer, Place[]> get4L();

    SortedMap<Integer, Place[]> get61P();

    SortedMap<Integer, Place[]> get66K();

    SortedMap<Integer, Place[]> get67K();

    SortedMap<Integer, Place[]> get68K();

    SortedMap<Integer, Place[]> get69K();

    SortedMap<Integer, Place[]> get71K();

    SortedMap<Integer, Place[]> get72K();

    SortedMap<Integer, Place[]> get73K();

    SortedMap<Integer, Place[]> get77K();

    SortedMap<Integer, Place[]> get79K();

    SortedMap<Integer, Place[]> get83G();

    SortedMap<Integer, Place[]> get83K();

    SortedMap<Integer, Place[]> get84K();

    SortedMap<Integer, Place[]> get85K();

    SortedMap<Integer, Place[]> get90G();

    SortedMap<Integer, Place[]> get97S();

    /**
     * Layout for a type with no known scheme, built from the number of places.
     */
    SortedMap<Integer, Place[]> getUnknownScheme(int placeCount);
}
