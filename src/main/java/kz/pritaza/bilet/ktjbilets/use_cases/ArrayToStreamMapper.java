/*
 * Used with Stream.flatMap to merge Integer arrays into one stream; a null array makes
 * Arrays.stream throw NullPointerException.
 */
package kz.pritaza.bilet.ktjbilets.use_cases;

import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Turns each place-number array into a stream, so several arrays flatten into one in order.
 */
public final class ArrayToStreamMapper implements Function<Integer[], Stream<Integer>> {
    @Override
    public Stream<Integer> apply(Integer[] places) {
        return Arrays.stream(places);
    }
}
