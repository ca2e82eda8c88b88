/*
 * Builds grids of place cells, one fixed grid per get method plus a count-based grid, and returns
 * each as a sorted map from row index to that row's array of cells. Every method follows the same
 * path. It starts an empty TreeMap, then appends rows at keys 0, 1, 2 and so on in drawing order.
 * Place numbers are either written as literals or taken from counters that loops advance after
 * each repeated block. The public layouts get their cells from the private place helper, which
 * sets type, span and an optional number on a Place builder. The class holds no fields, so each
 * call builds new maps and arrays and calls can come in any order.
 */
package kz.pritaza.bilet.ktjbilets.helpers

import kz.pritaza.bilet.ktjbilets.enums.CellsType
import kz.pritaza.bilet.ktjbilets.models.Place
import java.util.SortedMap
import java.util.TreeMap
import kotlin.math.ceil

/**
 * Each method returns keys that run without gaps from 0 to the row count minus one, because each
 * row is written at the current index and the index then goes up by one; TreeMap keeps iteration
 * in that key order. Within each method the cellSpan values of every row add up to the same total,
 * counting 1 for a cell built without a span. For example, get1K rows all sum to 3 (CORRIDOR 1 +
 * WC 2, or CORRIDOR + DOWN + UP), so cells line up as columns.
 */
class CoachSchemaImpl : CoachSchema {
    /**
     * Creates one cell through the Place builder. The span defaults to 1, so only wider cells pass
     * one. A null number leaves the builder's number setter uncalled, so corridor, separator, WC
     * and empty cells carry whatever the builder leaves by default. Any non-null value, including
     * 0 or a negative, is set exactly as given.
     */
    private fun place(type: CellsType, cellSpan: Int = 1, number: Int? = null): Place {
        val builder = Place.builder()
            .cellsType(type)
            .cellSpan(cellSpan)
        number?.let { builder.number(it) }
        return builder.build()
    }

    /**
     * Lays out 12 rows of total span 4. They are a WC header, a separator, a row holding the
     * single PLACE 1 beside a span-2 water dispenser, eight rows of three numbered PLACE cells,
     * and a closing separator. The numbers 1 to 25 each appear once.
     */
    override fun get106S(): SortedMap<Int, Array<Place>> {
        // Keys come from index++, so the first row is key 0 and after each assignment index holds
        // the next free key.
        val schema: SortedMap<Int, Array<Place>> = TreeMap()
        var index = 0
        schema[index++] = arrayOf(
            place(CellsType.EMPTY_PLACE, 2),
            place(CellsType.WC, 2)
        )
        schema[index++] = arrayOf(
            place(CellsType.SEPARATE),
            place(CellsType.EMPTY_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        schema[index++] = arrayOf(
            place(CellsType.PLACE, number = 1),
            place(CellsType.EMPTY_PLACE),
            place(CellsType.WATER_DISPENSER, 2)
        )
        // Starts at 4 because the row above already took 1. Each pass writes num, num - 1 and num
        // - 2 from left to right. The first pass gives 4, 3, 2, and the eighth pass, with num = 4
        // + 7 × 3 = 25, gives 25, 24, 23.
        var num = 4

        for (i in 0..7) {
            schema[index++] = arrayOf(
                place(CellsType.PLACE, number = num),
                place(CellsType.EMPTY_PLACE),
                place(CellsType.PLACE, number = num - 1),
                place(CellsType.PLACE, number = num - 2)
            )
            num += 3
        }
        // Written at index without incrementing because it is the last row; after the eight passes
        // index is 11, so the map ends at key 11.
        schema[index] = arrayOf(
            place(CellsType.SEPARATE),
            place(CellsType.EMPTY_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        return schema
    }

    /**
     * Produces 42 rows of span 3. The pair 37/38 sits in the fourth row, ahead of the repeated
     * blocks, while the loop numbers start at 1 even though they are drawn after it. Every number
     * from 1 to 38 appears once.
     */
    override fun get1K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        // Local helper that closes over schema and index. Each call stores a row under the current
        // index and then advances it, so the calls must stay in drawing order for the keys to
        // match the picture. The spread operator copies the vararg into a new array for the row.
        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 37),
            place(CellsType.UP, number = 38)
        )

        // The nine passes each write four rows: separator, num and num + 1, an empty row, then num
        // + 2 and num + 3. num goes 1, 5, … 33, so the last pass places 33 to 36.
        var num = 1

        for (i in 0..8) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num),
                place(CellsType.UP, number = num + 1)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num + 2),
                place(CellsType.UP, number = num + 3)
            )
            num += 4
        }
        // The tail mirrors the head with a separator and a WC row, giving 4 + 36 + 2 = 42 rows,
        // keys 0 to 41.
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        return schema
    }

    /**
     * Has the same frame as get67K, but each numbered row holds a single DOWN cell after a span-1
     * EMPTY_PLACE. Numbers 1 to 18 appear, odd ones in the first numbered row of a block and even
     * ones in its last row. The layout has 1 + 36 + 2 = 39 rows.
     */
    override fun get1L(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        // num1 and num2 both step by 2, so pass i gives 2i + 1 and 2i + 2; the ninth pass (i = 8)
        // gives 17 and 18.
        var num1 = 1
        var num2 = 2

        for (i in 0..8) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            // The span-1 EMPTY_PLACE keeps the row total at 3 now that only one numbered cell
            // remains.
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE),
                place(CellsType.DOWN, number = num1)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE),
                place(CellsType.DOWN, number = num2)
            )
            num1 += 2
            num2 += 2
        }

        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        return schema
    }

    /**
     * Written row by row with no loop: 21 rows, keys 0 to 20, with five DOWN/UP pairs numbered
     * downward from 9/10 near the top to 1/2 near the bottom. BATHROOM rows come in pairs around
     * the inner separators. get37L uses the same row types in the same order and differs only in
     * numbering upward.
     */
    override fun get27L(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.BATHROOM, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        // First numbered row. No counter ties the five pair rows together, so any renumbering has
        // to edit each of them.
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 9),
            place(CellsType.UP, number = 10)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 7),
            place(CellsType.UP, number = 8)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.BATHROOM, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.BATHROOM, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 5),
            place(CellsType.UP, number = 6)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 3),
            place(CellsType.UP, number = 4)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.BATHROOM, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.BATHROOM, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 1),
            place(CellsType.UP, number = 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )

        return schema
    }

    /**
     * Makes 20 rows: an opening separator, three passes of six rows, and a WC row. Each pass puts
     * a separator between its two numbered pairs and ends with another separator, so every DOWN/UP
     * pair has a separator on one side and an empty row on the other.
     */
    override fun get31L(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        // num takes 1, 5 and 9, so the three passes place 1–4, 5–8 and 9–12.
        var num = 1

        for (i in 0..2) {
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num),
                place(CellsType.UP, number = num + 1)
            )
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num + 2),
                place(CellsType.UP, number = num + 3)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            num += 4
        }
        // A single WC row closes the layout; the opening row is a separator, not a WC.
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        return schema
    }

    /**
     * Starts with a WC head, then six standard four-row blocks numbering 1 to 24. A shorter block
     * follows with the pair 25/26, an empty row and a span-2 WHEELCHAIR row, and then a separator
     * and WC close it. That makes 1 + 24 + 6 = 31 rows; get69K builds the same rows.
     */
    override fun get32K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        var num = 1

        for (i in 0..5) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num),
                place(CellsType.UP, number = num + 1)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num + 2),
                place(CellsType.UP, number = num + 3)
            )
            num += 4
        }
        // After the loop num is 1 + 6 × 4 = 25, so the tail pair below is 25/26 and moves along
        // with the loop bound without another edit.
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = num),
            place(CellsType.UP, number = num + 1)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WHEELCHAIR, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        return schema
    }

    /**
     * Hand-written like get27L with the same 21 row types. Here the pairs run upward, from 1/2 at
     * key 3 to 9/10 at key 19.
     */
    override fun get37L(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.BATHROOM, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 1),
            place(CellsType.UP, number = 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 3),
            place(CellsType.UP, number = 4)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.BATHROOM, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.BATHROOM, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 5),
            place(CellsType.UP, number = 6)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 7),
            place(CellsType.UP, number = 8)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.BATHROOM, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.BATHROOM, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 9),
            place(CellsType.UP, number = 10)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )

        return schema
    }

    /**
     * Same shape as get32K with seven blocks instead of six. The loop numbers 1 to 28 and the tail
     * holds 29/30, for 1 + 28 + 6 = 35 rows. get68K builds the same rows.
     */
    override fun get40K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        var num = 1

        for (i in 0..6) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num),
                place(CellsType.UP, number = num + 1)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num + 2),
                place(CellsType.UP, number = num + 3)
            )
            num += 4
        }
        // num is 29 here (1 + 7 × 4), so the tail pair is 29/30.
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = num),
            place(CellsType.UP, number = num + 1)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WHEELCHAIR, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        return schema
    }

    /**
     * Uses the same row pattern as get31L (opening separator, three six-row passes, closing WC, 20
     * rows) but numbers from the top down. The passes place 11/12 and 9/10, then 7/8 and 5/6, then
     * 3/4 and 1/2.
     */
    override fun get41L(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        // num1 and num2 start at the highest pair. The second pair of each pass uses num1 - 2 and
        // num2 - 2, so one pass covers four numbers.
        var num1 = 11
        var num2 = 12
        for (i in 0..2) {
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num1),
                place(CellsType.UP, number = num2)
            )
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num1 - 2),
                place(CellsType.UP, number = num2 - 2)
            )
            // The counters drop by 4 only after both pairs of the pass are written. The two rows
            // that follow carry no numbers.
            num1 -= 4
            num2 -= 4
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
        }
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        return schema
    }

    /**
     * Each row has four span units: a first-column cell, a corridor, then two cells. Nine four-row
     * blocks number the last two columns 1 to 36 upward and the first column 54 down to 37, 54
     * places in 39 rows. WC rows sit at both ends.
     */
    override fun get41P(): SortedMap<Int, Array<Place>> {
        val schema: SortedMap<Int, Array<Place>> = TreeMap()
        var index = 0

        // Добавляем первую строку с туалетом
        schema[index++] = arrayOf(
            place(CellsType.EMPTY_PLACE),
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        // num1 is the DOWN number in the first column and num1 + 1 the UP number in the same
        // block, so the first block uses 53 and 54. num1 falls by 2 per block and reaches 37 in
        // the ninth block, which gives 37 and 38.
        var num1 = 53
        var num2 = 1

        // Основные места вагона
        for (i in 0..8) {
            schema[index++] = arrayOf(
                place(CellsType.SEPARATE),
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )

            // The first-column DOWN cell shares this row with the block's first pair; its UP
            // partner sits two rows lower, past the empty row.
            schema[index++] = arrayOf(
                place(CellsType.DOWN, number = num1),
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num2),
                place(CellsType.UP, number = num2 + 1)
            )

            schema[index++] = arrayOf(
                place(CellsType.EMPTY_PLACE),
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )

            // Fourth row of the block: the first-column UP partner num1 + 1 and the block's second
            // pair num2 + 2/num2 + 3.
            schema[index++] = arrayOf(
                place(CellsType.UP, number = num1 + 1),
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num2 + 2),
                place(CellsType.UP, number = num2 + 3)
            )

            num2 += 4
            // num1 falls by 2 while num2 rises by 4, because each block uses two first-column
            // numbers and four on the other side.
            num1 -= 2
        }

        // Последний ряд
        schema[index++] = arrayOf(
            place(CellsType.SEPARATE),
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )

        // The last row is written at index without a post-increment, leaving keys 0 to 38.
        schema[index] = arrayOf(
            place(CellsType.EMPTY_PLACE),
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        return schema
    }

    /**
     * Written without a loop: 32 rows, keys 0 to 31. The first 20 rows repeat the separator / pair
     * / empty / pair block five times for 1 to 20. The later blocks vary and mix WHEELCHAIR,
     * SHOWER and TOILET cells; 21/22 and 23/24 sit on either side of a span-2 WHEELCHAIR row, and
     * a WC row closes the layout.
     */
    override fun get43K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 1),
            place(CellsType.UP, number = 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 3),
            place(CellsType.UP, number = 4)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 5),
            place(CellsType.UP, number = 6)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 7),
            place(CellsType.UP, number = 8)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 9),
            place(CellsType.UP, number = 10)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 11),
            place(CellsType.UP, number = 12)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 13),
            place(CellsType.UP, number = 14)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 15),
            place(CellsType.UP, number = 16)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 17),
            place(CellsType.UP, number = 18)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 19),
            place(CellsType.UP, number = 20)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        // WHEELCHAIR and SHOWER take span 1 each, so with the corridor the row still sums to 3.
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WHEELCHAIR),
            place(CellsType.SHOWER)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 21),
            place(CellsType.UP, number = 22)
        )
        // The span-2 WHEELCHAIR fills the row between 21/22 and 23/24, where the standard block
        // would have an empty row.
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WHEELCHAIR, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 23),
            place(CellsType.UP, number = 24)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        // Same split as the SHOWER row above, with TOILET as the second span-1 cell.
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WHEELCHAIR),
            place(CellsType.TOILET)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        return schema
    }

    /**
     * Starts like get41P with nine blocks, but the first column counts from 57. A tenth, shorter
     * block adds 37 to 40 in the last two columns only, with EMPTY_PLACE in the first column. The
     * result is 1 to 40 on one side and 41 to 58 in the first column, 58 places in 43 rows.
     */
    override fun get44P(): SortedMap<Int, Array<Place>> {
        val schema: SortedMap<Int, Array<Place>> = TreeMap()
        var index = 0
        schema[index++] = arrayOf(
            place(CellsType.EMPTY_PLACE),
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        // With num1 at 57 the nine blocks use 57/58 down to 41/42 in the first column, so those
        // numbers follow straight after 1 to 40.
        var num1 = 57
        var num2 = 1

        for (i in 0..8) {
            schema[index++] = arrayOf(
                place(CellsType.SEPARATE),
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            schema[index++] = arrayOf(
                place(CellsType.DOWN, number = num1),
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num2),
                place(CellsType.UP, number = num2 + 1)
            )
            schema[index++] = arrayOf(
                place(CellsType.EMPTY_PLACE),
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            schema[index++] = arrayOf(
                place(CellsType.UP, number = num1 + 1),
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num2 + 2),
                place(CellsType.UP, number = num2 + 3)
            )
            num2 += 4
            num1 -= 2
        }
        schema[index++] = arrayOf(
            place(CellsType.SEPARATE),
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        // num2 is 37 here (1 + 9 × 4), so this row and the one two rows down carry 37/38 and
        // 39/40.
        schema[index++] = arrayOf(
            place(CellsType.EMPTY_PLACE),
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = num2),
            place(CellsType.UP, number = num2 + 1)
        )
        schema[index++] = arrayOf(
            place(CellsType.EMPTY_PLACE),
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        schema[index++] = arrayOf(
            place(CellsType.EMPTY_PLACE),
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = num2 + 2),
            place(CellsType.UP, number = num2 + 3)
        )
        schema[index++] = arrayOf(
            place(CellsType.SEPARATE),
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        // Final row, written at index without an increment; keys end at 42.
        schema[index] = arrayOf(
            place(CellsType.EMPTY_PLACE),
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        return schema
    }

    /**
     * Uses the same single-cell rows as get1L but only seven blocks, for DOWN 1 to 14. The layout
     * ends with a separator and a BUFFET_CORRIDOR plus span-2 BUFFET row instead of a WC, for 1 +
     * 28 + 2 = 31 rows.
     */
    override fun get4L(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        var num1 = 1
        var num2 = 2

        for (i in 0..6) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE),
                place(CellsType.DOWN, number = num1)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE),
                place(CellsType.DOWN, number = num2)
            )
            num1 += 2
            num2 += 2
        }
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        // This buffet row replaces the closing WC, so the layout has a WC only at its head.
        addPlaces(
            place(CellsType.BUFFET_CORRIDOR),
            place(CellsType.BUFFET, 2)
        )

        return schema
    }

    /**
     * Rows have four span units: a corridor plus three cells. Ten blocks each hold two
     * DOWN/CENTER/UP triples numbered in sequence, so block i covers 6i + 1 to 6i + 6. The layout
     * numbers 1 to 60 in 43 rows.
     */
    override fun get61P(): SortedMap<Int, Array<Place>> {
        val schema: SortedMap<Int, Array<Place>> = TreeMap()
        var index = 0
        schema[index++] = arrayOf(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 3)
        )
        var num = 1

        // num goes 1, 7, 13 … 55, so the last block places 55–57 and 58–60.
        for (i in 0..9) {
            schema[index++] = arrayOf(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 3)
            )
            schema[index++] = arrayOf(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num),
                place(CellsType.CENTER, number = num + 1),
                place(CellsType.UP, number = num + 2)
            )
            schema[index++] = arrayOf(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 3)
            )
            schema[index++] = arrayOf(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num + 3),
                place(CellsType.CENTER, number = num + 4),
                place(CellsType.UP, number = num + 5)
            )
            num += 6
        }
        schema[index++] = arrayOf(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 3)
        )
        schema[index] = arrayOf(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 3)
        )
        return schema
    }

    /**
     * Builds the same rows as get1K: 37/38 ahead of nine standard blocks numbering 1 to 36, with
     * WC at both ends, 42 rows.
     */
    override fun get66K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        // 37/38 are placed before the loop even though the loop starts at 1, so every number from
        // 1 to 38 is still used once.
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 37),
            place(CellsType.UP, number = 38)
        )

        var num = 1

        for (i in 0..8) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num),
                place(CellsType.UP, number = num + 1)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num + 2),
                place(CellsType.UP, number = num + 3)
            )
            num += 4
        }
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        return schema
    }

    /**
     * A WC row, nine standard blocks (separator, pair, empty, pair) numbering 1 to 36, then a
     * separator and a WC: 39 rows in all.
     */
    override fun get67K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        var num = 1

        for (i in 0..8) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num),
                place(CellsType.UP, number = num + 1)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num + 2),
                place(CellsType.UP, number = num + 3)
            )

            num += 4
        }
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        return schema
    }

    /**
     * Same row sequence as get40K: seven blocks for 1 to 28, then 29/30, an empty row, a span-2
     * WHEELCHAIR row, a separator and a WC.
     */
    override fun get68K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        var num = 1

        for (i in 0..6) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num),
                place(CellsType.UP, number = num + 1)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num + 2),
                place(CellsType.UP, number = num + 3)
            )
            num += 4
        }
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = num),
            place(CellsType.UP, number = num + 1)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WHEELCHAIR, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        return schema
    }

    /**
     * Same row sequence as get32K: six blocks for 1 to 24, then 25/26 and the WHEELCHAIR tail.
     */
    override fun get69K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        var num = 1

        for (i in 0..5) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num),
                place(CellsType.UP, number = num + 1)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num + 2),
                place(CellsType.UP, number = num + 3)
            )
            num += 4
        }
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = num),
            place(CellsType.UP, number = num + 1)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WHEELCHAIR, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        return schema
    }

    /**
     * Numbers run from the top down. The head block holds 17/18, then four blocks follow whose
     * pairs fall by 4 per pass. No WC closes the layout; the final row is a separator, giving 4 +
     * 16 + 1 = 21 rows.
     */
    override fun get71K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        // The head block takes the highest numbers, 17/18, and the loop counts down from 16.
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 17),
            place(CellsType.UP, number = 18)
        )

        for (i in 0..3) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            // Pass i writes 15 - 4i/16 - 4i and then 13 - 4i/14 - 4i. i = 0 gives 15/16 and 13/14,
            // and i = 3 gives 3/4 and 1/2, so the loop covers 1 to 16 once each.
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = 15 - 4 * i),
                place(CellsType.UP, number = 16 - 4 * i)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = 13 - 4 * i),
                place(CellsType.UP, number = 14 - 4 * i)
            )
        }
        // A separator is the last row; nothing follows it.
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        return schema
    }

    /**
     * Hand-written short layout with three pairs, 1/2 to 5/6, in 14 rows, keys 0 to 13. The first
     * block ends in a BATHROOM row and the second starts with one. The third block holds 5/6, an
     * empty row, a WHEELCHAIR row and a BATHROOM row before the closing separator.
     */
    override fun get72K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 1),
            place(CellsType.UP, number = 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.BATHROOM, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.BATHROOM, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 3),
            place(CellsType.UP, number = 4)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 5),
            place(CellsType.UP, number = 6)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        // The WHEELCHAIR and BATHROOM rows follow each other, so this block has four rows after
        // its separator where the earlier ones have three.
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WHEELCHAIR, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.BATHROOM, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        return schema
    }

    /**
     * Rows have four span units and hold DOWN/CENTER/UP triples. Each of five passes has two
     * separators: a triple, an empty row, a separator, an empty row, then a second triple. The
     * numbers used are 11–16, 21–26, 31–36, 41–46 and 51–56, 30 places in 33 rows.
     */
    override fun get73K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 3)
        )
        // num1 and num2 differ by 1 and each steps by 10. In the first pass the first triple is
        // 11, 13, 15 and the second 12, 14, 16, and the next pass starts at 21 and 22.
        var num1 = 11
        var num2 = 12

        for (i in 0..4) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 3)
            )
            // Offsets 0, 2 and 4 give the DOWN, CENTER and UP cells every other number, starting
            // from num1.
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num1),
                place(CellsType.CENTER, number = num1 + 2),
                place(CellsType.UP, number = num1 + 4)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 3)
            )
            // This inner separator divides the pass's two triples, with an empty row on each side
            // of it.
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 3)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 3)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num2),
                place(CellsType.CENTER, number = num2 + 2),
                place(CellsType.UP, number = num2 + 4)
            )
            num1 += 10
            num2 += 10
        }
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 3)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 3)
        )
        return schema
    }

    /**
     * Eight standard blocks number 1 to 32. A tail block follows with only 33/34 and an empty row,
     * then a separator and a WC: 1 + 32 + 5 = 38 rows.
     */
    override fun get77K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        var num = 1

        for (i in 0..7) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num),
                place(CellsType.UP, number = num + 1)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num + 2),
                place(CellsType.UP, number = num + 3)
            )
            num += 4
        }
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        // num is 33 after eight passes, so this pair is 33/34.
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = num),
            place(CellsType.UP, number = num + 1)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        return schema
    }

    /**
     * Like get1K with ten blocks instead of nine. The head holds 41/42 and the loop numbers 1 to
     * 40, 46 rows in all.
     */
    override fun get79K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        // The head pair takes 41/42; the loop below supplies 1 to 40 and leaves num at 41, which
        // nothing reads afterwards.
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 41),
            place(CellsType.UP, number = 42)
        )

        var num = 1

        for (i in 0..9) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num),
                place(CellsType.UP, number = num + 1)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num + 2),
                place(CellsType.UP, number = num + 3)
            )
            num += 4
        }
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        return schema
    }

    /**
     * Rows have five span units: a first-column PLACE, a corridor, then three PLACE cells. Nine
     * blocks number the three-wide side 1 to 54 and the first column 81 down to 55, 81 places in
     * 39 rows. Each three-wide row lists its numbers from high to low, for example 3, 2, 1 and
     * then 6, 5, 4.
     */
    override fun get83G(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: SortedMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.EMPTY_PLACE),
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 3)
        )
        // num2 is the highest number of the block's first triple. That triple is written num2,
        // num2 - 1, num2 - 2, and the second one num2 + 3 down to num2 + 1.
        var num1 = 81
        var num2 = 3

        for (i in 0..8) {
            addPlaces(
                place(CellsType.SEPARATE),
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 3)
            )
            // Block i puts num1, num1 - 1 and num1 - 2 down the first column on its three
            // non-separator rows. With num1 = 81 - 3i the first block uses 81, 80, 79 and the
            // ninth uses 57, 56, 55.
            addPlaces(
                place(CellsType.PLACE, number = num1),
                place(CellsType.CORRIDOR),
                place(CellsType.PLACE, number = num2),
                place(CellsType.PLACE, number = num2 - 1),
                place(CellsType.PLACE, number = num2 - 2)
            )
            addPlaces(
                place(CellsType.PLACE, number = num1 - 1),
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 3)
            )
            addPlaces(
                place(CellsType.PLACE, number = num1 - 2),
                place(CellsType.CORRIDOR),
                place(CellsType.PLACE, number = num2 + 3),
                place(CellsType.PLACE, number = num2 + 2),
                place(CellsType.PLACE, number = num2 + 1)
            )
            // num2 steps by 6 to the next block's first triple (3, 9, 15 … 51), so the ninth block
            // covers 49 to 54.
            num1 -= 3
            num2 += 6
        }
        addPlaces(
            place(CellsType.SEPARATE),
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 3)
        )
        addPlaces(
            place(CellsType.EMPTY_PLACE),
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 3)
        )
        return schema
    }

    /**
     * A head block holds 29/30, seven standard blocks number 1 to 28, and then a separator and a
     * BUFFET_CORRIDOR plus span-2 BUFFET row stand where a WC would be: 4 + 28 + 2 = 34 rows.
     */
    override fun get83K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 2)
        )
        // 29/30 sit at the head; the loop supplies 1 to 28.
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.DOWN, number = 29),
            place(CellsType.UP, number = 30)
        )

        var num = 1

        for (i in 0..6) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num),
                place(CellsType.UP, number = num + 1)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num + 2),
                place(CellsType.UP, number = num + 3)
            )
            num += 4
        }
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.BUFFET_CORRIDOR),
            place(CellsType.BUFFET, 2)
        )
        return schema
    }

    /**
     * Five passes of six rows, each with a separator between its two pairs: separator, num/num +
     * 1, empty, separator, empty, num + 2/num + 3. The numbers run 1 to 20, with WC rows at both
     * ends, for 1 + 30 + 2 = 33 rows.
     */
    override fun get84K(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        var num = 1

        for (i in 0..4) {
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num),
                place(CellsType.UP, number = num + 1)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            // This separator splits the two pairs of the same pass, where the standard block keeps
            // both pairs between one separator and the next.
            addPlaces(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )
            addPlaces(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num + 2),
                place(CellsType.UP, number = num + 3)
            )
            num += 4
        }
        addPlaces(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )
        return schema
    }

    /**
     * After a WC row, five standard blocks number 1 to 20. A separator alone closes the layout,
     * with no WC at the end: 1 + 20 + 1 = 22 rows, keys 0 to 21.
     */
    override fun get85K(): SortedMap<Int, Array<Place>> {
        val schema: SortedMap<Int, Array<Place>> = TreeMap()
        var index = 0

        // Добавляем первую строку с туалетом
        schema[index++] = arrayOf(
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 2)
        )

        // num goes 1, 5, 9, 13, 17, so the fifth block places 17 to 20.
        var num = 1

        // Основные места вагона
        for (i in 0..4) {
            schema[index++] = arrayOf(
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 2)
            )

            schema[index++] = arrayOf(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num),
                place(CellsType.UP, number = num + 1)
            )

            schema[index++] = arrayOf(
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 2)
            )

            schema[index++] = arrayOf(
                place(CellsType.CORRIDOR),
                place(CellsType.DOWN, number = num + 2),
                place(CellsType.UP, number = num + 3)
            )

            num += 4
        }

        // Последний ряд
        schema[index] = arrayOf(
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )

        return schema
    }

    /**
     * Uses the same five-span block as get83G but only seven blocks. The loop gives 1 to 42 on the
     * three-wide side and 81 down to 61 in the first column. A tail block adds 44 and 43 on the
     * three-wide side around an EMPTY_PLACE, and a WC row ends the 34 rows.
     */
    override fun get90G(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: SortedMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.EMPTY_PLACE),
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 3)
        )
        // The counters start as in get83G, so the seven blocks match that method's first seven
        // blocks row for row.
        var num1 = 81
        var num2 = 3

        for (i in 0..6) {
            addPlaces(
                place(CellsType.SEPARATE),
                place(CellsType.CORRIDOR_SEPARATE),
                place(CellsType.SEPARATE, 3)
            )
            addPlaces(
                place(CellsType.PLACE, number = num1),
                place(CellsType.CORRIDOR),
                place(CellsType.PLACE, number = num2),
                place(CellsType.PLACE, number = num2 - 1),
                place(CellsType.PLACE, number = num2 - 2)
            )
            addPlaces(
                place(CellsType.PLACE, number = num1 - 1),
                place(CellsType.CORRIDOR),
                place(CellsType.EMPTY_PLACE, 3)
            )
            addPlaces(
                place(CellsType.PLACE, number = num1 - 2),
                place(CellsType.CORRIDOR),
                place(CellsType.PLACE, number = num2 + 3),
                place(CellsType.PLACE, number = num2 + 2),
                place(CellsType.PLACE, number = num2 + 1)
            )
            num1 -= 3
            num2 += 6
        }
        addPlaces(
            place(CellsType.SEPARATE),
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 3)
        )
        // These numbers are literals, not derived from the counters, so they stay 44 and 43
        // whatever the loop bound.
        addPlaces(
            place(CellsType.EMPTY_PLACE),
            place(CellsType.CORRIDOR),
            place(CellsType.PLACE, number = 44),
            place(CellsType.EMPTY_PLACE),
            place(CellsType.PLACE, number = 43)
        )
        addPlaces(
            place(CellsType.EMPTY_PLACE),
            place(CellsType.CORRIDOR),
            place(CellsType.EMPTY_PLACE, 3)
        )
        addPlaces(
            place(CellsType.SEPARATE),
            place(CellsType.CORRIDOR_SEPARATE),
            place(CellsType.SEPARATE, 3)
        )
        addPlaces(
            place(CellsType.EMPTY_PLACE),
            place(CellsType.CORRIDOR),
            place(CellsType.WC, 3)
        )
        return schema
    }

    /**
     * Rows have five span units with a span-1 EMPTY_PLACE in the middle. Five SEDENTARY_BACK rows,
     * a TABLE row and four SEDENTARY_FRONT rows carry 1 to 36. The numbering runs downward from
     * 33–36 in the first seat row to 1–4 in the last. WC and water-dispenser rows sit at opposite
     * ends, 14 rows in all.
     */
    override fun get97S(): SortedMap<Int, Array<Place>> {
        var index = 0
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        addPlaces(
            place(CellsType.EMPTY_PLACE, 3),
            place(CellsType.WC, 2)
        )
        addPlaces(
            place(CellsType.SEPARATE, 2),
            place(CellsType.EMPTY_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        // In each row the left pair is num1, num2 in rising order and the right pair is num3, num4
        // in falling order, so the first row reads 33, 34, empty, 36, 35.
        var num1 = 33
        var num2 = 34
        var num3 = 36
        var num4 = 35
        for (i in 0..4) {
            addPlaces(
                place(CellsType.SEDENTARY_BACK, number = num1),
                place(CellsType.SEDENTARY_BACK, number = num2),
                place(CellsType.EMPTY_PLACE),
                place(CellsType.SEDENTARY_BACK, number = num3),
                place(CellsType.SEDENTARY_BACK, number = num4)
            )
            num1 -= 4
            num2 -= 4
            num3 -= 4
            num4 -= 4
        }
        // The TABLE row separates the SEDENTARY_BACK rows above from the SEDENTARY_FRONT rows
        // below; its spans 2 + 1 + 2 match the seat rows.
        addPlaces(
            place(CellsType.TABLE, 2),
            place(CellsType.EMPTY_PLACE),
            place(CellsType.TABLE, 2)
        )
        // This loop continues from where the first loop left the counters (num1 = 33 - 5 × 4 =
        // 13), so it must run after that loop. Its rows read 13, 14, empty, 16, 15 down to 1, 2,
        // empty, 4, 3.
        for (i in 0..3) {
            addPlaces(
                place(CellsType.SEDENTARY_FRONT, number = num1),
                place(CellsType.SEDENTARY_FRONT, number = num2),
                place(CellsType.EMPTY_PLACE),
                place(CellsType.SEDENTARY_FRONT, number = num3),
                place(CellsType.SEDENTARY_FRONT, number = num4)
            )
            num1 -= 4
            num2 -= 4
            num3 -= 4
            num4 -= 4
        }
        addPlaces(
            place(CellsType.SEPARATE, 2),
            place(CellsType.EMPTY_SEPARATE),
            place(CellsType.SEPARATE, 2)
        )
        addPlaces(
            place(CellsType.WATER_DISPENSER, 2),
            place(CellsType.EMPTY_PLACE, 3)
        )
        return schema
    }

    /**
     * Builds a plain grid of four PLACE cells per row, numbered left to right from 1, with no
     * corridor or service cells. Keys start at 0 like every other layout.
     */
    override fun getUnknownScheme(placeCount: Int): SortedMap<Int, Array<Place>> {
        // Dividing as Double lets a remainder add a row instead of being dropped. For example, 10
        // gives 2.5 and ceil gives 3 rows numbered 1 to 12. The last row always gets four numbers,
        // even when placeCount is not a multiple of 4. Zero or a negative count gives an empty
        // map, because ceil then yields 0 or less and the range below is empty.
        val ratio = placeCount.toDouble() / 4
        val lines = ceil(ratio).toInt()
        val schema: SortedMap<Int, Array<Place>> = TreeMap()
        var index = 0

        fun addPlaces(vararg places: Place) {
            schema[index++] = arrayOf(*places)
        }

        var num = 1
        // The until range excludes lines, so exactly lines rows are written, keys 0 to lines - 1.
        for (i in 0 until lines) {
            addPlaces(
                place(CellsType.PLACE, number = num),
                place(CellsType.PLACE, number = (num + 1)),
                place(CellsType.PLACE, number = (num + 2)),
                place(CellsType.PLACE, number = (num + 3))
            )
            num += 4
        }
        return schema
    }

    /**
     * Builds the first-column-plus-pair layout with direct builder calls in place of place. Nine
     * blocks number the pair side 1 to 36 and the first column 54 down to 37, in 39 rows. Unlike
     * get41P, each block's first-column UP cell holds the even number and comes first, and the
     * DOWN cell with num1 - 1 comes two rows later.
     */
    private fun getSimplePlatskartScheme(): SortedMap<Int, Array<Place>> {
        val schema = TreeMap<Int, Array<Place>>()

        var key = 0
        schema.put(
            key, arrayOf(
                Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.WC).cellSpan(2).build()
            )
        )
        // The key is advanced by hand after each put. The final put is not followed by key++, so
        // the highest key equals the row count minus one.
        key++

        var num1 = 9 * 6

        // num1, set above to 9 * 6 = 54, falls by 2 per block to 38 in the ninth block, while num2
        // climbs 1, 5 … 33. The blocks therefore use 54/53 … 38/37 and 1 to 36.
        var num2 = 1

        for (i in 0..8) {
            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.SEPARATE).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()
                )
            )
            key++

            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.UP).cellSpan(1).number(num1).build(),
                    Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(num2).build(),
                    Place.builder().cellsType(CellsType.UP).cellSpan(1).number(num2 + 1).build(),
                )
            )
            key++

            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build()
                )
            )
            key++

            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(num1 - 1).build(),
                    Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(num2 + 2).build(),
                    Place.builder().cellsType(CellsType.UP).cellSpan(1).number(num2 + 3).build()
                )
            )
            key++

            num2 += 4
            num1 -= 2
        }
        schema.put(
            key, arrayOf(
                Place.builder().cellsType(CellsType.SEPARATE).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build()
            )
        )
        key++

        schema.put(
            key, arrayOf(
                Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.WC).cellSpan(2).build()
            )
        )

        return schema
    }

    /**
     * Uses the same row count and left-to-right numbering as getUnknownScheme, but every cell is
     * SEDENTARY_FRONT. For example, 6 places give ceil(1.5) = 2 rows numbered 1 to 8, and zero or
     * a negative count gives an empty map.
     */
    private fun getSimpleSittingScheme(placeCount: Int): SortedMap<Int, Array<Place>> {
        val ratio = placeCount.toDouble() / 4
        val lines = ceil(ratio).toInt()
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        var key = 0

        var num = 1

        for (i in 0 until lines) {
            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.SEDENTARY_FRONT)
                        .number(num)
                        .cellSpan(1)
                        .build(),
                    Place.builder().cellsType(CellsType.SEDENTARY_FRONT)
                        .number(num + 1)
                        .cellSpan(1)
                        .build(),
                    Place.builder().cellsType(CellsType.SEDENTARY_FRONT)
                        .number(num + 2)
                        .cellSpan(1)
                        .build(),
                    Place.builder().cellsType(CellsType.SEDENTARY_FRONT)
                        .number(num + 3)
                        .cellSpan(1)
                        .build(),
                )
            )
            key++
            num += 4
        }

        return schema
    }

    /**
     * Builds the same rows as get67K with direct builder calls: a WC row, nine blocks for 1 to 36,
     * a separator and a WC, 39 rows.
     */
    private fun getSimpleCoupeScheme(): SortedMap<Int, Array<Place>> {
        val schema = TreeMap<Int, Array<Place>>()

        var key = 0
        schema.put(
            key, arrayOf(
                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.WC).cellSpan(2).build(),
            )
        )
        key++

        var num1 = 1

        // num2 starts equal to num1 and both step by 4, so num2 + 2 and num2 + 3 always equal num1
        // + 2 and num1 + 3. Block i places 4i + 1 to 4i + 4.
        var num2 = 1

        for (i in 0..8) {
            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build(),
                )
            )
            key++

            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(num1).build(),
                    Place.builder().cellsType(CellsType.UP).cellSpan(1).number(num1 + 1).build(),
                )
            )
            key++

            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build(),
                )
            )
            key++
            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(num2 + 2).build(),
                    Place.builder().cellsType(CellsType.UP).cellSpan(1).number(num2 + 3).build(),
                )
            )
            key++

            num1 += 4
            num2 += 4
        }
        schema.put(
            key, arrayOf(
                Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build(),
            )
        )
        key++

        schema.put(
            key, arrayOf(
                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.WC).cellSpan(2).build(),
            )
        )

        return schema
    }

    /**
     * Each block has three rows: a separator, then a pair and an empty row whose order alternates.
     * Nine pairs are numbered 1/2 to 17/18, with a WC at each end, for 1 + 27 + 2 = 30 rows.
     */
    private fun getSimpleLuxScheme(): SortedMap<Int, Array<Place>> {
        val schema = TreeMap<Int, Array<Place>>()

        var key = 0
        schema.put(
            key, arrayOf(
                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.WC).cellSpan(2).build(),
            )
        )
        key++

        var num = 1

        // With i = 0 the pair 1/2 sits right below the separator. With i = 1 the empty row comes
        // first and 3/4 sits just above the next separator, so 3/4 and 5/6 end up on either side
        // of the same separator.
        for (i in 0..8) {
            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build(),
                )
            )
            key++

            // В чётных купе места идут перед пустым рядом, в нечётных — после него
            if (i % 2 == 0) {
                schema.put(
                    key, arrayOf(
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(num).build(),
                        Place.builder().cellsType(CellsType.UP).cellSpan(1).number(num + 1).build(),
                    )
                )
                key++

                schema.put(
                    key, arrayOf(
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build(),
                    )
                )
                key++
            } else {
                schema.put(
                    key, arrayOf(
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(2).build(),
                    )
                )
                key++

                schema.put(
                    key, arrayOf(
                        Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                        Place.builder().cellsType(CellsType.DOWN).cellSpan(1).number(num).build(),
                        Place.builder().cellsType(CellsType.UP).cellSpan(1).number(num + 1).build(),
                    )
                )
                key++
            }

            // num moves by 2 after every block whichever branch ran, so the pair numbers do not
            // depend on row order.
            num += 2
        }
        schema.put(
            key, arrayOf(
                Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.SEPARATE).cellSpan(2).build(),
            )
        )
        key++

        schema.put(
            key, arrayOf(
                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.WC).cellSpan(2).build(),
            )
        )

        return schema
    }

    /**
     * Produces the same cells as getUnknownScheme for any placeCount: four PLACE cells per row,
     * ceil(placeCount / 4) rows, numbered from 1. It uses direct builder calls and an explicit
     * key.
     */
    private fun getNotFoundScheme(placeCount: Int): SortedMap<Int, Array<Place>> {
        val ratio = placeCount.toDouble() / 4
        val lines = ceil(ratio).toInt()
        val schema: TreeMap<Int, Array<Place>> = TreeMap()

        var key = 0

        var num = 1

        for (i in 0 until lines) {
            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.PLACE)
                        .number(num)
                        .cellSpan(1)
                        .build(),
                    Place.builder().cellsType(CellsType.PLACE)
                        .number(num + 1)
                        .cellSpan(1)
                        .build(),
                    Place.builder().cellsType(CellsType.PLACE)
                        .number(num + 2)
                        .cellSpan(1)
                        .build(),
                    Place.builder().cellsType(CellsType.PLACE)
                        .number(num + 3)
                        .cellSpan(1)
                        .build(),
                )
            )
            key++
            num += 4
        }

        return schema
    }

    /**
     * A five-span layout like get83G, but the three-wide side lists its numbers from low to high:
     * the first block reads 1, 2, 3 and then 4, 5, 6. The first column runs 81 down to 55, three
     * per block, and 1 to 54 fill the other side, in 39 rows.
     */
    private fun getObshiyScheme(): SortedMap<Int, Array<Place>> {
        val schema = TreeMap<Int, Array<Place>>()

        var key = 0
        schema.put(
            key, arrayOf(
                Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.WC).cellSpan(3).build(),
            )
        )
        key++

        var num1 = 9 * 9
        var num2 = 1

        // num2 and num3 both start at 1 and step by 6, so they stay equal. The first triple uses
        // num3 to num3 + 2 and the second uses num2 + 3 to num2 + 5, for example 49–51 and 52–54
        // in the ninth block.
        var num3 = 1

        // Each block takes three first-column numbers, num1, num1 - 1 and num1 - 2, and num1 then
        // drops by 3, so the ninth block uses 57, 56, 55.
        for (i in 0..8) {
            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.SEPARATE).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.SEPARATE).cellSpan(3).build(),
                )
            )
            key++

            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(num1).build(),
                    Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(num3).build(),
                    Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(num3 + 1).build(),
                    Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(num3 + 2).build(),
                )
            )
            key++

            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(num1 - 1).build(),
                    Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(3).build(),
                )
            )
            key++

            schema.put(
                key, arrayOf(
                    Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(num1 - 2).build(),
                    Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                    Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(num2 + 3).build(),
                    Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(num2 + 4).build(),
                    Place.builder().cellsType(CellsType.PLACE).cellSpan(1).number(num2 + 5).build(),
                )
            )
            key++

            num1 -= 3
            num2 += 6
            num3 += 6
        }
        schema.put(
            key, arrayOf(
                Place.builder().cellsType(CellsType.SEPARATE).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.CORRIDOR_SEPARATE).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.SEPARATE).cellSpan(3).build(),
            )
        )
        key++

        schema.put(
            key, arrayOf(
                Place.builder().cellsType(CellsType.EMPTY_PLACE).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.CORRIDOR).cellSpan(1).build(),
                Place.builder().cellsType(CellsType.WC).cellSpan(3).build(),
            )
        )

        return schema
    }
}
