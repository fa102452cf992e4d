/*
 * Holds one backed-up appointment, a date with start and end clocks, as Gson reads it from JSON.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.payload.response

import com.google.gson.annotations.SerializedName

/**
 * Date and Clock here resolve to this package's top-level types.
 */
data class AppointmentFireStoreResponse(
    @SerializedName("date")      val date: Date?,
    @SerializedName("endClock")  val endClock: Clock?,
    @SerializedName("id")        val id: Int?,
    @SerializedName("positive")  val positive: Boolean?,
    @SerializedName("startClock") val startClock: Clock?,
    @SerializedName("description") val description: String?
)
