/*
 * Checks the seat maps that CoachSchemeFactory.getSchema builds from a coach type code and a seat
 * count. Each test passes the returned row map through numbers(), which asserts the row layout and
 * collects the numbered places in row order. assertPlacesOneTo then requires those numbers to be
 * exactly 1 to n, with no gaps and no repeats.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

import kz.pritaza.bilet.ktjbilets.models.Place;
import org.junit.Test;

/** The seat maps drawn for a coach type: every place once, rows of one width. */
public class CoachSchemeFactoryTest {

    private final CoachSchemeFactory factory = new CoachSchemeFactory();

    /** Asserts that every row spans the given width and returns the place numbers in row order. */
    private static List<Integer> numbers(SortedMap<Integer, Place[]> scheme, int width) {
        List<Integer> numbers = new ArrayList<>();
        // Row keys must run 0, 1, 2 with no gap; a SortedMap iterates keys in ascending order, so
        // a map starting at 1 or skipping a key fails here.
        int expectedKey = 0;
        for (Integer key : scheme.keySet()) {
            assertEquals("rows are keyed 0, 1, 2, ...", expectedKey++, (int) key);
            int span = 0;
            for (Place place : scheme.get(key)) {
                span += place.getCellSpan();
                // Cells without a number still add their span to the row width but are not
                // collected as places.
                if (place.getNumber() != null) {
                    numbers.add(place.getNumber());
                }
            }
            assertEquals("row " + key + " width", width, span);
        }
        return numbers;
    }

    private static void assertPlacesOneTo(int count, List<Integer> numbers) {
        List<Integer> sorted = new ArrayList<>(numbers);
        // The sort runs on a copy, so the caller's list keeps row order for the layout comparison
        // in the coupe test.
        sorted.sort(null);
        List<Integer> expected = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            expected.add(i);
        }
        // Comparing with the full list 1..count catches duplicates and gaps alike: for count 3,
        // [1, 1, 3] sorted does not equal [1, 2, 3].
        assertEquals(expected, sorted);
    }

    @Test
    public void coupeTypeHasPlacesOneToThirtyEightWithOrWithoutLeadingZero() {
        assertPlacesOneTo(38, numbers(factory.getSchema("1\u041a", 0), 3));
        // A leading zero in the type code must give the same layout, compared cell by cell in row
        // order and not only as a set.
        assertEquals(numbers(factory.getSchema("1\u041a", 0), 3), numbers(factory.getSchema("01\u041a", 0), 3));
    }

    @Test
    public void platskartTypeHasFiftyFourPlacesInFourColumns() {
        assertPlacesOneTo(54, numbers(factory.getSchema("41\u041f", 0), 4));
    }

    @Test
    public void sittingTypeHasThirtySixPlacesInFiveColumns() {
        assertPlacesOneTo(36, numbers(factory.getSchema("97\u0421", 0), 5));
    }

    @Test
    public void unknownOrMissingTypeGetsRowsOfFourForTheSeatCount() {
        // For an unrecognised type, the seat count decides the layout: 10 seats in rows of four
        // need three rows, and those rows are numbered 1 to 12.
        List<Integer> unknown = numbers(factory.getSchema("99X", 10), 4);
        assertPlacesOneTo(12, unknown);
        // A null type falls back to the same rows as an unknown one.
        assertEquals(unknown, numbers(factory.getSchema(null, 10), 4));
        assertTrue(factory.getSchema("99X", 0).isEmpty());
    }

    @Test
    public void type82OHasNoLayout() {
        // Unlike an unknown type, this type gives an empty map even with 40 seats.
        assertTrue(factory.getSchema("82\u041e", 40).isEmpty());
    }
}
