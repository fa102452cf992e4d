/*
 * A bottom sheet dialog for entering an appointment. Tapping the date or a time field opens a
 * picker dialog whose result goes to the edit view model, the description is forwarded on every
 * text change, and the save button asks the view model to save. The sheet observes the view
 * model's appointment, state and button-resource data to refresh its fields and button. When the
 * state becomes Idle, it logs an event, asks the shared timeline view model to reload, and closes
 * itself.
 */
package evroza.com.br.bancodehoras.feature.appointmentdialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics

import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.ResourceIds
import evroza.com.br.bancodehoras.core.fragment.HourBottomSheet
import evroza.com.br.bancodehoras.core.ui.watcher.TextChangeListener
import evroza.com.br.bancodehoras.core.util.formatDate
import evroza.com.br.bancodehoras.core.util.showDateDialog
import evroza.com.br.bancodehoras.core.util.showTimeDialog
import evroza.com.br.bancodehoras.feature.appointmentedit.EditAppointmentViewModel
import evroza.com.br.bancodehoras.feature.home.state.UiState
import evroza.com.br.bancodehoras.feature.timeline.datepicker.DatePickerFragment
import evroza.com.br.bancodehoras.feature.timeline.datepicker.TimePickerFragment
import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AppointmentBottomSheet : HourBottomSheet() {

    /**
     * The "isPositive" argument becomes a constructor parameter of the view model; with no
     * arguments bundle, null is passed instead.
     */
    private val sheetViewModel: EditAppointmentViewModel by viewModel {
        parametersOf(arguments?.getBoolean("isPositive"))
    }

    /**
     * Koin takes this instance from the host activity's scope, so the reload requested after
     * saving reaches anything else in that activity that uses it.
     */
    private val timelineViewModel: TimelineViewModel by sharedViewModel()

    /**
     * Created lazily because requireContext only works once the fragment is attached.
     */
    private val analytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show the sheet fully expanded as soon as it appears
        bottomSheetDialog.setOnShowListener {
            val bottomSheet =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet) as FrameLayout?
            if (bottomSheet != null) {
                val behavior =
                    BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    private fun logEvent(
        eventName: String,
        bundle: Bundle? = null
    ) {
        analytics.logEvent(eventName, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners(view)
        // Observers are registered after the view exists, because their callbacks read views
        // through findView, which returns null without one.
        observeViewModels()
    }

    private fun bindClickListeners(view: View) {
        view.findViewById<TextView>(ResourceIds.Id.appointmenDate).setOnClickListener {
            showDateDialog(DatePickerFragment(), childFragmentManager) { year, month, day ->
                sheetViewModel.updateDate(year, month, day)
            }
        }

        // The start time goes to updateTime, while the end time field below goes to updateClock.
        view.findViewById<TextView>(ResourceIds.Id.initialTime).setOnClickListener {
            showTimeDialog(TimePickerFragment(), childFragmentManager, getString(R.string.start)) { hour, minute ->
                sheetViewModel.updateTime(hour, minute)
            }
        }

        view.findViewById<TextView>(ResourceIds.Id.endTime).setOnClickListener {
           showTimeDialog(TimePickerFragment(), childFragmentManager, getString(R.string.end)) { hour, minute ->
               sheetViewModel.updateClock(hour, minute)
           }
        }

        view.findViewById<TextInputEditText>(ResourceIds.Id.description).addTextChangedListener(object : TextChangeListener() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so the view model holds the current text when save is
                // pressed.
                sheetViewModel.updateDescription(s.toString())
            }
        })

        view.findViewById<AppCompatButton>(ResourceIds.Id.buttonSave).setOnClickListener {
            sheetViewModel.save()
        }
    }

    private fun observeViewModels() {
        // The date and times are each rendered through their own nullable chain, so a missing
        // value clears the field's text.
        sheetViewModel.appointment.observe(this, Observer {
            (findView(ResourceIds.Id.appointmenDate) as TextView).text = it.date?.formatDate()
            (findView(ResourceIds.Id.initialTime) as TextView).text = it.startClock?.toString()
            (findView(ResourceIds.Id.endTime) as TextView).text = it.endClock?.toString()
        })

        sheetViewModel.state.observe(this, Observer {
            // Only Idle is handled and other states are ignored; the event is logged and the
            // reload requested before dismiss closes the sheet.
            when (it) {
                is UiState.Idle -> {
                    logEvent("save_appointment")
                    timelineViewModel.loadInformation()
                    dismiss()
                }
            }
        })

        // The value is a drawable resource id; if the fragment has no context, the button's
        // background is set to null.
        sheetViewModel.buttonRes.observe(this, Observer { res ->
            val background = context?.let { AppCompatResources.getDrawable(it, res) }
            (findView(ResourceIds.Id.buttonSave) as AppCompatButton).background = background
        })
    }

    /**
     * This stays null until the first findView call; ids that did not resolve are stored as null
     * and are looked up again on the next call.
     */
    private var viewCache : HashMap<Int, View?>? = null

    override fun clearViews() {
        viewCache?.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottomsheet_appointment, container, false)
    }

    // Looks views up once and caches them by id
    override fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var target = viewCache?.get(id)
        if (target == null) {
            // With no view yet, null is returned and nothing is cached.
            val root = view ?: return null
            target = root.findViewById<View>(id)
            viewCache?.put(id, target)
        }

        return target
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops views from a destroyed hierarchy from being returned after the view
        // is created again.
        clearViews()
    }

}
