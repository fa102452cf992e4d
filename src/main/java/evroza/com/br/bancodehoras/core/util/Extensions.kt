/*
 * Each function passes its receiver, as the first argument, and its other arguments unchanged to a
 * static helper in DateFormatKt, FragmentsKt or DialogsKt, and returns that helper's result.
 */
package evroza.com.br.bancodehoras.core.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import evroza.com.br.bancodehoras.feature.timeline.datepicker.DatePickerFragment
import evroza.com.br.bancodehoras.feature.timeline.datepicker.TimePickerFragment
import java.util.Date

/*
 * Kotlin call forms of the helpers kept in DateFormatKt, DialogsKt and FragmentsKt.
 */

fun Date.formatDate(): String = DateFormatKt.formatDate(this)

fun Date.formatMinute(): String = DateFormatKt.formatMinute(this)

/**
 * The return type is inferred from FragmentsKt.safeShow's, since the body is a single expression.
 */
fun DialogFragment.safeShow(fragmentManager: FragmentManager, tag: String) =
    FragmentsKt.safeShow(this, fragmentManager, tag)

fun showDateDialog(datePicker: DatePickerFragment, manager: FragmentManager, listener: (Int, Int, Int) -> Unit) =
    DialogsKt.showDateDialog(datePicker, manager, listener)

fun showTimeDialog(timePicker: TimePickerFragment, manager: FragmentManager, title: String, listener: (Int, Int) -> Unit) =
    DialogsKt.showTimeDialog(timePicker, manager, title, listener)
