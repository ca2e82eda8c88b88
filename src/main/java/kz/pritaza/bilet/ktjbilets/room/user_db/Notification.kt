/*
 * Immutable notification record: title, content, up to two optional image URLs, a link with its
 * title, a creation date and a read flag.
 */
package kz.pritaza.bilet.ktjbilets.room.user_db

import java.util.Date

data class Notification(
    val id: Int,
    val title: String,
    val content: String,
    val imageUrl: String?,
    val imageUrl2: String?,
    val link: String,
    val linkTitle: String,
    val dateCreated: Date,
    val isRead: Boolean,
)
