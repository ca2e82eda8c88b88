/*
 * Pairs one date string with view type 0, which the adapter renders as a header row.
 */
package kz.pritaza.bilet.ktjbilets.adapters

data class DateHeader(val date: String):Item(0)
