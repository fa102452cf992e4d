/*
 * Shows a bottom sheet where the user enters an hour amount, minutes, a description, a date and a
 * toggle, and pushes every edit into AmountViewModel. The view model's LiveData streams are
 * written back into the fields. The text watchers are detached while that happens so the two
 * directions do not feed each other. Saving is delegated to the view model. Its event stream
 * decides the outcome: an Empty state logs analytics, reloads the timeline and dismisses the
 * sheet, and a Failure state shows a toast.
 */
package evroza.com.br.bancodehoras.feature.amount

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.core.fragment.HourBottomSheet
import evroza.com.br.bancodehoras.core.ui.watcher.TextChangeListener
import evroza.com.br.bancodehoras.core.util.formatDate
import evroza.com.br.bancodehoras.core.util.showDateDialog
import evroza.com.br.bancodehoras.feature.amount.event.ViewState
import evroza.com.br.bancodehoras.feature.amount.viewmodel.AmountViewModel
import evroza.com.br.bancodehoras.feature.timeline.datepicker.DatePickerFragment
import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel
import kotlinx.android.synthetic.main.bottomsheet_amount.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AmountBottomSheet : HourBottomSheet() {

    /**
     * Scoped to this sheet, while the timeline model comes from the host activity's scope, so
     * loadInformation reaches the screen behind the sheet.
     */
    private val amountModelLazy: AmountViewModel by viewModel()
    private val timelineModelLazy: TimelineViewModel by sharedViewModel()
    /**
     * Lazy because requireContext throws before the fragment is attached; it is first touched when
     * trackEvent runs.
     */
    private val analyticsLazy: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }

    private fun trackEvent(event: String, bundle: Bundle? = null) {
        analyticsLazy.logEvent(event, bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.bottomsheet_amount,
            container,
            false
        )
    }

    private val hourWatcher: TextChangeListener = object : TextChangeListener() {
        override fun onTextChanged(text: CharSequence?, startIndex: Int, before: Int, count: Int) {
            // Empty or non-numeric text becomes 0. When the change starts at index 0 and the value
            // is positive, the last digit is dropped: with "5" shown, typing 3 in front gives
            // "35", which is sent as 3.
            var value = text.toString().toIntOrNull() ?: 0
            if (value > 0 && startIndex == 0) {
                value /= 10
            }
            amountModelLazy.setAmount(value)
            // Moves the cursor to the end of whatever text the field holds after the update.
            val size = hour.text.toString().length
            hour?.setSelection(size)
        }
    }


    private val minuteWatcher: TextChangeListener = object : TextChangeListener() {
        override fun onTextChanged(text: CharSequence?, startIndex: Int, before: Int, count: Int) {
            // Same rule as the hour field: a change at index 0 turning "2" into "72" sends 7.
            var value = text.toString().toIntOrNull() ?: 0
            if (value > 0 && startIndex == 0) {
                value /= 10
            }
            amountModelLazy.setMinutes(value)
            val size = minute.text.toString().length
            minute?.setSelection(size)
        }
    }


    private val descriptionWatcher: TextChangeListener = object : TextChangeListener() {
        override fun onTextChanged(text: CharSequence?, startIndex: Int, before: Int, count: Int) {
            amountModelLazy.setDescription(text.toString())
            description?.setSelection(
                description.text.toString().length
            )
        }
    }

    private fun updateToggleColor(drawableId: Int) {
        toggleButton?.background = context?.let { AppCompatResources.getDrawable(it, drawableId) }
    }

    private fun observeViewModel() {
        amountModelLazy.dateLiveData.observe(viewLifecycleOwner, Observer {
            amountDate?.text = it.formatDate()
        })

        amountModelLazy.amountLiveData.observe(viewLifecycleOwner, Observer {
            // The watcher is removed before setText so this programmatic write does not re-enter
            // setAmount and loop, then re-added afterwards.
            hour?.removeTextChangedListener(hourWatcher)
            hour?.setText(it.first.toString())
            // The pair's second value is the error flag; when it is false the error text is reset
            // to an empty string.
            containerinputHour.isErrorEnabled = it.second
            containerinputHour.error = if (it.second) getString(R.string.amount_bottomsheet_edittext_error_invalid_value) else ""
            hour?.addTextChangedListener(hourWatcher)
        })

        amountModelLazy.minutesLiveData.observe(viewLifecycleOwner, Observer {
            minute?.removeTextChangedListener(
                minuteWatcher
            )
            minute?.setText(
                it.first.toString()
            )
            containerinputMinute.isErrorEnabled =
                it.second
            containerinputMinute.error =
                if (it.second) getString(R.string.amount_bottomsheet_edittext_error_invalid_value) else ""
            minute?.addTextChangedListener(
                minuteWatcher
            )
        })

        amountModelLazy.descriptionLiveData.observe(viewLifecycleOwner, Observer {
            // Detaching around setText keeps the view model's value from echoing back through
            // setDescription.
            description?.removeTextChangedListener(descriptionWatcher)
            description?.setText(it)
            description?.addTextChangedListener(descriptionWatcher)
        })

        amountModelLazy.eventLiveData.observe(viewLifecycleOwner, Observer {
            // Only Empty and Failure are handled; any other state leaves the sheet unchanged.
            when (it) {
                is ViewState.Empty -> {
                    trackEvent("save_amount")
                    // Refreshes the activity-scoped timeline before the sheet closes so the new
                    // entry is reflected there.
                    timelineModelLazy.loadInformation()
                    dismiss()
                }
                is ViewState.Failure -> {
                    Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        })

        // The view model supplies a drawable resource id, which is applied as the toggle's
        // background.
        amountModelLazy.drawableRes.observe(viewLifecycleOwner, Observer {
            updateToggleColor(it)
        })
    }

    private fun setupViews(view: View) {
        view.findViewById<TextView>(R.id.amountDate).setOnClickListener {
            showDateDialog(DatePickerFragment(), childFragmentManager) { year, month, dayOfMonth ->
                amountModelLazy.setDate(year, month, dayOfMonth)
            }
        }

        // Checked is set before the listener is attached, so this initial state does not call
        // setButtonEnabled.
        toggleButton?.isChecked = true
        toggleButton?.setOnCheckedChangeListener { _, isChecked ->
            amountModelLazy.setButtonEnabled(isChecked)
        }

        view.findViewById<AppCompatButton>(R.id.buttonSave).setOnClickListener {
            amountModelLazy.save()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Once the dialog is shown, the sheet container is forced to the expanded state, so the
        // whole form opens instead of stopping at the peek height.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Views are wired before observers are registered; observers use viewLifecycleOwner, so
        // they stop when the view is destroyed.
        setupViews(view)

        observeViewModel()
    }
}
