/*
 * Shows a bottom sheet that picks a start and end date and asks the activity-shared
 * TimelineViewModel to filter the timeline by that period. The date buttons open a date picker
 * whose result goes to setStartDate or setEndDate. Observers of startDate and endDate write the
 * formatted dates back as button labels. The filter button logs an analytics event and calls
 * filterPerDate, and the view model's uiEvents then either show an error toast or hide the sheet
 * on Idle. onViewCreated binds buttons and observers before restoreDates, so the restored values
 * reach the labels.
 */
package evroza.com.br.bancodehoras.feature.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.ResourceIds
import evroza.com.br.bancodehoras.core.fragment.HourBottomSheet
import evroza.com.br.bancodehoras.core.util.formatDate
import evroza.com.br.bancodehoras.core.util.showDateDialog
import evroza.com.br.bancodehoras.feature.timeline.datepicker.DatePickerFragment
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent
import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FilterBottomSheet : HourBottomSheet() {

    private val tag = FilterBottomSheet::class.java.simpleName
    private val timelineViewModel: TimelineViewModel by sharedViewModel()

    /**
     * Resolved on first use; it stays null if no activity was attached then, and every analytics
     * call is skipped in that case.
     */
    private val analytics by lazy {
        activity?.let { FirebaseAnalytics.getInstance(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.bottomsheet_filterappointments, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.let { analytics?.setCurrentScreen(it, tag, null) }
        super.onViewCreated(view, savedInstanceState)
        bindButtons(view)
        observeViewModel()
        restoreDates()
    }

    private fun pickDate(callback: (Date) -> Unit) {
        activity?.let { activity ->
            activity.supportFragmentManager?.let {
                val picker = DatePickerFragment()
                // The picker's month is zero-based as Calendar expects, and the time of day is
                // that of the moment the date is picked.
                showDateDialog(picker, childFragmentManager) { year, month, day ->
                    val calendar = Calendar.getInstance(Locale.getDefault())
                    calendar.set(year, month, day)
                    callback(calendar.time)
                }
            }
        }
    }

    private fun logAnalyticsEvent(event: String, param: Bundle? = null) {
        analytics?.logEvent(event, param)
    }

    /**
     * Re-setting both stored dates re-emits them to the observers attached just before, which
     * redraws the labels; an unset start or end date leads to setDefaultPeriod instead.
     */
    private fun restoreDates() {
        //here we restore the dates if a period was already set, otherwise the default period is used
        timelineViewModel.startDate.value?.let { startDate ->
            timelineViewModel.endDate.value?.let { endDate ->
                timelineViewModel.setStartDate(startDate)
                timelineViewModel.setEndDate(endDate)
            }
        } ?: timelineViewModel.setDefaultPeriod()
    }

    private fun observeViewModel(){
        // Buttons are found through the dialog's decor view, and a null date clears the label
        // text.
        timelineViewModel.startDate.observe(viewLifecycleOwner, Observer { date ->
            dialog?.window?.decorView?.findViewById<Button>(ResourceIds.Id.buttonFilterStartDate)?.text = date?.formatDate()
        })
        timelineViewModel.endDate.observe(viewLifecycleOwner, Observer { date ->
            dialog?.window?.decorView?.findViewById<Button>(ResourceIds.Id.buttonFilterEndDate)?.text = date?.formatDate()
        })
        timelineViewModel.uiEvents.observe(viewLifecycleOwner, Observer {
            when(it){
                is TimelineEvent.ErrorDateFilter -> Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show()
                is TimelineEvent.Idle -> {
                    // On Idle the sheet is hidden through its BottomSheetBehavior, which closes
                    // it.
                    val parent = dialog as BottomSheetDialog
                    val bottomSheet = parent.behavior
                    bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        })
    }

    private fun bindButtons(view: View) {

        // Once the dialog shows, the container with the Material id design_bottom_sheet is
        // expanded, so the whole form is visible instead of the collapsed peek height.
        dialog?.setOnShowListener {
            val dialog = getDialog()
            val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        view.findViewById<Button>(ResourceIds.Id.buttonFilterStartDate)?.setOnClickListener {
            pickDate {
                timelineViewModel.setStartDate(it)
            }
        }

        view.findViewById<Button>(ResourceIds.Id.buttonFilterEndDate)?.setOnClickListener {
            pickDate {
                timelineViewModel.setEndDate(it)
            }
        }

        // Only the logging and the request happen here; closing the sheet or showing the error
        // toast comes through uiEvents.
        view.findViewById<AppCompatButton>(ResourceIds.Id.buttonFilter)?.setOnClickListener {
            logAnalyticsEvent("filterPerDate")
            timelineViewModel.filterPerDate()
        }
    }
}
