/*
 * Gson request body holding one notification id, serialized under the JSON key "id".
 */
package kz.pritaza.bilet.ktjbilets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationIdRequest(
    @Expose
    @SerializedName("id")
    val notificationId: String
)
