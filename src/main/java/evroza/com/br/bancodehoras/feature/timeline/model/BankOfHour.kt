/*
 * Plain record with a required Int id, an optional desc and a nullable isOpen flag.
 */
package evroza.com.br.bancodehoras.feature.timeline.model

data class BankOfHour (
    val id: Int,
    val desc: String?,
    val isOpen: Boolean?
)
