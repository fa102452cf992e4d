/*
 * Like Amount but with a start and an end Clock; every field defaults to null, so an Appointment()
 * built with no arguments is valid.
 */
package evroza.com.br.bancodehoras.feature.timeline.model

import java.util.Date

data class Appointment(
    override val id: Long? = null,
    override val date: Date? = null,
    val description: String? = null,
    val idBankOfHour: Int? = null,
    override val firestoreId: String? = null,
    val startClock: Clock? = null,
    val endClock: Clock? = null,
    val isPositive: Boolean? = null
) : BaseModel
