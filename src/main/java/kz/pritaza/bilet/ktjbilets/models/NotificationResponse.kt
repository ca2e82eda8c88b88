/*
 * Gson model of one notification: id, title, content, a link with its label and two optional
 * images; only the image fields are nullable, and @Expose matters only when Gson excludes fields
 * without it.
 */
package kz.pritaza.bilet.ktjbilets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("content")
    val content: String,
    @Expose
    @SerializedName("link")
    val link: String,
    @Expose
    @SerializedName("linkTitle")
    val linkTitle: String,
    @Expose
    @SerializedName("image")
    val image: String?,
    @Expose
    @SerializedName("image2")
    val image2: String?
)
