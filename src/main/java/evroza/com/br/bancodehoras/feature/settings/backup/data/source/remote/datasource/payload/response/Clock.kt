/*
 * Holds an hour and minute read by Gson from JSON; either may be null.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.payload.response

import com.google.gson.annotations.SerializedName

data class Clock(
    @SerializedName("hour")   val hour: Int?,
    @SerializedName("minute") val minute: Int?
)
