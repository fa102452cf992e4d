/*
 * Holds a time as seconds plus nanoseconds, read by Gson; either may be null.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.payload.response

import com.google.gson.annotations.SerializedName

data class Date(
    @SerializedName("nanoseconds") val nanoseconds: Int?,
    @SerializedName("seconds")     val seconds: Int?
)
