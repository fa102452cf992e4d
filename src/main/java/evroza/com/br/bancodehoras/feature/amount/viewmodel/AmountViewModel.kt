/*
 * Keeps the form state for entering a time amount as LiveData the screen observes: date, hours,
 * minutes, description and a positive or negative toggle with its button drawable. The hour and
 * minute setters store each value with an invalid flag. save() reads those flags, emits a Failure
 * message if either is set, and otherwise builds an Amount from the current values and stores it
 * through the repository.
 */
package evroza.com.br.bancodehoras.feature.amount.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.core.timeline.repository.TimelineRepository
import evroza.com.br.bancodehoras.core.timeline.repository.saveTimelineItem
import evroza.com.br.bancodehoras.feature.amount.event.ViewState
import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Clock

import kotlinx.coroutines.launch

import java.util.Calendar
import java.util.Date
import java.util.Locale

class AmountViewModel(application: Application, private val timelineRepository: TimelineRepository) : AndroidViewModel(application) {

    private val _date = MutableLiveData<Date>()
    val dateLiveData = _date as LiveData<Date>

    // The Boolean of each pair marks the value as invalid
    private val _amount = MutableLiveData<Pair<Int, Boolean>>()
    val amountLiveData = _amount as LiveData<Pair<Int, Boolean>>

    private val _minutes = MutableLiveData<Pair<Int, Boolean>>()
    val minutesLiveData = _minutes as LiveData<Pair<Int, Boolean>>

    private val _description = MutableLiveData<String>()
    val descriptionLiveData = _description as LiveData<String>

    private val _event = MutableLiveData<ViewState>()
    val eventLiveData = _event as LiveData<ViewState>

    private val _drawableRes = MutableLiveData<Int>()
    val drawableRes = _drawableRes

    private val _buttonEnabled = MutableLiveData<Boolean>()

    /**
     * Seeds defaults so save() works at once: now as the date, zero hours and minutes marked
     * valid, empty description, positive toggle.
     */
    init {
        _date.value = Calendar.getInstance().time
        _amount.value = Pair(0, false)
        _minutes.value = Pair(0, false)
        _description.value = ""
        _buttonEnabled.value = true
    }

    fun setAmount(amount: Int) {
        // Accepts 0 to 10000 inclusive, so 10000 passes and 10001 is flagged.
        _amount.value = Pair(amount, amount < 0 || amount > 10000)
    }

    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        // The month is zero-based as in Calendar, and the time of day is kept from the current
        // moment.
        _date.value = Calendar.getInstance(Locale.getDefault()).apply { set(year, month, dayOfMonth) }.time
    }

    fun setDescription(description: String) {
        _description.value = description
    }

    fun setButtonEnabled(enabled: Boolean) {
        _buttonEnabled.value = enabled
        // Not seeded in init, so drawableRes holds no value until this first runs.
        _drawableRes.value = if (enabled) R.drawable.selector_rounded_button_positive else R.drawable.selector_rounded_button_negative
    }

    fun setMinutes(minutes: Int) {
        // Valid minutes run from 0 to 59 inclusive, as on a clock, so 60 and -1 are flagged.
        _minutes.value = Pair(minutes, minutes < 0 || minutes > 59)
    }

    fun save() {
        // A missing flag counts as valid.
        if (listOf(_amount.value?.second ?: false, _minutes.value?.second ?: false).any { it }) {
            _event.value = ViewState.Failure(getApplication<Application>().getString(R.string.amount_bottomsheet_incorrect_data_to_save))
        } else {
            // Hours are not capped at 23, so 30 hours and 15 minutes become hour 30, minute 15.
            val clock = Clock(hour = amountLiveData.value?.first, minute = minutesLiveData.value?.first)
            val amount = Amount(
                date = dateLiveData.value,
                description = descriptionLiveData.value,
                clock = clock,
                isPositive = _buttonEnabled.value
            )
            viewModelScope.launch {
                timelineRepository.saveTimelineItem(amount)
                // Emitted only after saveTimelineItem returns inside the coroutine.
                _event.value = ViewState.Empty.Instance
            }
        }
    }
}
