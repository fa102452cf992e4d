/*
 * Holds one backed-up amount record as Gson reads it from JSON, with its own nested date and clock
 * shapes; every property is nullable.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.payload.response

import com.google.gson.annotations.SerializedName

data class AmountFireStoreResponse(
    @SerializedName("id")      val id: Int?,
    @SerializedName("date")    val date: Date?,
    @SerializedName("positive") val positive: Boolean?,
    @SerializedName("clock")   val clock: Clock?,
    @SerializedName("description") val description: String?
) {
    /**
     * This nested Date and the Clock below shadow the same-named top-level types inside this
     * class.
     */
    data class Date(
        @SerializedName("nanoseconds") val nanoseconds: Int?,
        @SerializedName("seconds")     val seconds: Int?
    )
    data class Clock(
        @SerializedName("hour")   val hour: Int?,
        @SerializedName("minute") val minute: Int?
    )
}
