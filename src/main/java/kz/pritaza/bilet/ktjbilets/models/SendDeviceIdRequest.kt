/*
 * Gson request body wrapping one device id under the JSON key "deviceId".
 */
package kz.pritaza.bilet.ktjbilets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SendDeviceIdRequest(
    @Expose
    @SerializedName("deviceId")
    val deviceId: String
)
