/*
 * Holds one timeline entry with a single Clock value and a sign flag; id, date and firestoreId
 * satisfy BaseModel.
 */
package evroza.com.br.bancodehoras.feature.timeline.model

import java.util.Date

data class Amount(
    override val id: Long? = null,
    override val date: Date? = null,
    val description: String? = null,
    val idBankOfHour: Int? = null,
    override val firestoreId: String? = null,
    val clock: Clock?,
    val isPositive: Boolean?
) : BaseModel
