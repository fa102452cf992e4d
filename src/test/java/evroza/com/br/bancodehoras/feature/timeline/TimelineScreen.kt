/*
 * Shared helpers for the timeline tests that act on the screen the way a user does and reach the
 * data through the Koin-provided TimelineRepository. The repository helpers block with runBlocking
 * and need a started Koin context. The view helpers launch TimelineActivity, read texts and
 * drawable resource ids, and tap FABs, row menus and picker dialogs. row, openSheet, pickDate,
 * pickTime and the dialog lookup all wait with waitFor until the UI reaches the expected state
 * before they act or return.
 */
package evroza.com.br.bancodehoras.feature.timeline

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.core.timeline.repository.TimelineRepository
import evroza.com.br.bancodehoras.core.timeline.repository.getTimeline
import evroza.com.br.bancodehoras.core.timeline.repository.saveTimelineItem
import evroza.com.br.bancodehoras.feature.timeline.activity.TimelineActivity
import evroza.com.br.bancodehoras.feature.timeline.model.BaseModel
import evroza.com.br.bancodehoras.waitFor
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Date

// What the timeline tests do as a user does: open the screen, read its rows, open a sheet, pick in its dialogs.

internal fun repository() = GlobalContext.get().get<TimelineRepository>()

/**
 * Saves the items one after another, in argument order.
 */
internal fun save(vararg items: BaseModel) = runBlocking { items.forEach { repository().saveTimelineItem(it) } }

internal fun stored(): List<BaseModel> = runBlocking { repository().getTimeline() }

/**
 * Calendar months are zero-based, hence month - 1; the time is set to 12:00:00, while the
 * milliseconds keep the value from getInstance.
 */
internal fun day(year: Int, month: Int, day: Int): Date = Calendar.getInstance().apply { set(year, month - 1, day, 12, 0, 0) }.time

/**
 * setup() takes the activity through create, start and resume, so the screen is visible before any
 * helper touches it.
 */
internal fun launch(): TimelineActivity = Robolectric.buildActivity(TimelineActivity::class.java).setup().get()

internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * Gives the resource id the drawable was loaded from, as tracked by the Robolectric shadow.
 */
internal fun ImageView.resId() = shadowOf(drawable).createdFromResId

internal fun View.backgroundResId() = shadowOf(background).createdFromResId

/**
 * Counts the adapter's items, not the rows laid out; adapter!! requires the adapter to be set.
 */
internal fun TimelineActivity.listCount() = findViewById<RecyclerView>(R.id.recyclerPoints).adapter!!.itemCount

internal fun TimelineActivity.balance() = findViewById<TextView>(R.id.amountTime).text.toString()

/** The row shown at [position], once the list has laid it out. */
internal fun TimelineActivity.row(position: Int): View {
    val list = findViewById<RecyclerView>(R.id.recyclerPoints)
    // The RecyclerView gives a holder only for positions it has bound, so this waits until the
    // position is laid out.
    waitFor { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps the row's options icon and "Remover" in the menu it opens. */
internal fun TimelineActivity.removeRow(position: Int) {
    row(position).findViewById<View>(R.id.options).performClick()
    // The row menu opens as a popup window; its items live in the first ListView found in the
    // popup's content.
    val items = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findList()!!
    // check throws if the first item is not "Remover", so the click below cannot hit another
    // action.
    check(items.adapter.getItem(0).toString() == "Remover")
    // Clicks item 0 with the view the adapter gives for it, which runs the menu's item listener.
    items.performItemClick(items.adapter.getView(0, null, items), 0, 0)
}

/**
 * Depth-first; gives the first ListView found, or null if there is none.
 */
private fun View.findList(): ListView? = when (this) {
    is ListView -> this
    is android.view.ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findList() }.firstOrNull()
    else -> null
}

/** Taps a FAB of the screen and waits for the sheet it opens. */
@Suppress("UNCHECKED_CAST")
internal fun <T : DialogFragment> TimelineActivity.openSheet(fabId: Int, tag: String): T {
    findViewById<View>(fabId).performClick()
    // The fragment is looked up by its tag and counts as open only once its dialog is showing.
    waitFor { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
    return supportFragmentManager.findFragmentByTag(tag) as T
}

/**
 * A missing dialog counts as closed, the same as a hidden one.
 */
internal fun DialogFragment.isClosed() = dialog?.isShowing != true

private fun Fragment.dialogOf(tag: String): DialogFragment {
    // Picker dialogs are children of the sheet fragment, so they are looked up in its
    // childFragmentManager.
    waitFor { (childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
    return childFragmentManager.findFragmentByTag(tag) as DialogFragment
}

/** Taps the sheet's date field and picks the date in the date picker it opens. */
internal fun Fragment.pickDate(fieldId: Int, year: Int, month: Int, day: Int) {
    requireView().findViewById<View>(fieldId).performClick()
    val picker = dialogOf("DatePickerDialogCustom").dialog as DatePickerDialog
    // The DatePicker takes zero-based months, hence month - 1.
    picker.updateDate(year, month - 1, day)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // Waits until the picker fragment has been removed, so the next step sees the updated field.
    waitFor { childFragmentManager.findFragmentByTag("DatePickerDialogCustom") == null }
}

/** Taps a time field and picks the time; gives the picker's title and whether it showed 24 hours. */
internal fun Fragment.pickTime(fieldId: Int, hour: Int, minute: Int): Pair<String, Boolean> {
    requireView().findViewById<View>(fieldId).performClick()
    val dialog = dialogOf("TimePickerDialogCustom").dialog as AlertDialog
    val picker = dialog.findViewById<TimePicker>(R.id.timePicker)!!
    // The title and the 24-hour flag are read before the picker is changed and confirmed.
    val shown = dialog.findViewById<TextView>(R.id.titleDialog)!!.text.toString() to picker.is24HourView
    picker.hour = hour
    picker.minute = minute
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    waitFor { childFragmentManager.findFragmentByTag("TimePickerDialogCustom") == null }
    return shown
}
