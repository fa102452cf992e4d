/*
 * Holds the appointment being created as LiveData. It starts from a default built in init, and
 * each update call replaces it with a modified copy. The isExtra flag sets both the appointment's
 * isPositive sign and the drawable exposed in buttonRes. save persists the current appointment
 * through the repository and then posts an Idle state for the screen to react to.
 */
package evroza.com.br.bancodehoras.feature.appointmentedit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.core.timeline.repository.TimelineRepository
import evroza.com.br.bancodehoras.core.timeline.repository.saveTimelineItem
import evroza.com.br.bancodehoras.feature.home.state.UiState
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment
import evroza.com.br.bancodehoras.feature.timeline.model.Clock
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

class EditAppointmentViewModel(
    application: Application,
    private val repository: TimelineRepository,
    isExtra: Boolean
) : AndroidViewModel(application) {

    private val _appointment = MutableLiveData<Appointment>()
    val appointment: LiveData<Appointment> = _appointment

    private val _states = MutableLiveData<UiState>()
    val state: LiveData<UiState> = _states

    val buttonRes: MutableLiveData<Int> = MutableLiveData()

    init {
        _appointment.value = Appointment(
            date = Calendar.getInstance().time,
            startClock = Clock(hour = 0, minute = 0),
            endClock = Clock(hour = 0, minute = 0),
            isPositive = isExtra
        )
        buttonRes.value = if (isExtra) {
            R.drawable.selector_rounded_button_positive
        } else {
            R.drawable.selector_rounded_button_negative
        }
    }

    fun updateDescription(description: String) {
        _appointment.value = _appointment.value?.copy(description = description)
    }

    /**
     * Writes startClock, while updateClock below writes endClock; every update copies the current
     * appointment, so a null value stays null.
     */
    fun updateTime(hour: Int, minute: Int) {
        _appointment.value = _appointment.value?.copy(startClock = Clock(hour = hour, minute = minute))
    }

    fun updateDate(year: Int, month: Int, day: Int) {
        _appointment.value = _appointment.value?.let {
            val calendar = Calendar.getInstance(Locale.getDefault())
            // Calendar.set takes a zero-based month, so January arrives as 0, and the hour, minute
            // and second of the moment of the call are kept.
            calendar.set(year, month, day)
            it.copy(date = calendar.time)
        }
    }

    fun updateClock(hour: Int, minute: Int) {
        _appointment.value = _appointment.value?.copy(endClock = Clock(hour = hour, minute = minute))
    }

    fun save() {
        _appointment.value?.let {
            // The appointment is captured when save is called, and Idle is posted on the
            // main-thread viewModelScope only after saveTimelineItem returns.
            viewModelScope.launch {
                repository.saveTimelineItem(it)
                _states.value = UiState.Idle.Instance
            }
        }
    }
}
