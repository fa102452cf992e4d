package evroza.com.br.bancodehoras.feature.timeline.model

import java.util.Date

/**
 * What every timeline entry shares: the local row id, the entry's date and the id of its cloud
 * copy, which stays null until the entry is sent.
 */
interface BaseModel {
    val id: Long?
    val date: Date?
    val firestoreId: String?
}
