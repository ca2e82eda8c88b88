/*
 * Holds one notification's fields; view type 1 makes the adapter render a notification row.
 */
package kz.pritaza.bilet.ktjbilets.adapters

data class Notification(
    val id: Int,
    val title: String,
    val body: String,
    val time: String,
    val imageUrl: String?,
    val btnText: String,
    val btnUrl: String
):Item(1)
