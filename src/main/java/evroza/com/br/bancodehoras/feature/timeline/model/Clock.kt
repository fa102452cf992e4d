/*
 * Holds an hour and minute pair whose toString joins the hour, "h" and the formatted minute.
 */
package evroza.com.br.bancodehoras.feature.timeline.model

import evroza.com.br.bancodehoras.core.util.formatMinute
import java.util.Calendar
import java.util.Locale

data class Clock(
    var id: Int? = null,
    val hour: Int?,
    val minute: Int?
) {
    override fun toString(): String {
        // A null minute is set as 0 on the Calendar, while a null hour prints as the text null.
        return "${hour}h${Calendar.getInstance(Locale.getDefault()).apply {
            set(Calendar.MINUTE, minute ?: 0)
        }.time.formatMinute()}"
    }
}
