/*
 * Plain notification payload of id, title, body and image URL, without Gson annotations.
 */
package kz.pritaza.bilet.ktjbilets.models

data class PushData(
    val id: Int,
    val title: String,
    val body: String,
    val imageUrl: String,
)
