/*
 * Drives the settings screen. Toggling backup schedules or cancels the reminder alarm through
 * ReminderAlarmManager and stores the flag there. checkLogin probes the logged-in user and
 * publishes the outcome as a BackupState through read-only LiveData.
 */
package evroza.com.br.bancodehoras.feature.settings.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import evroza.com.br.bancodehoras.core.user.domain.GetUserLoggedUseCase
import evroza.com.br.bancodehoras.feature.error.TimeBankException
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.action.BackupState
import evroza.com.br.bancodehoras.feature.settings.reminder.alarm.ReminderAlarmManager
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val repository: ReminderAlarmManager,
    private val getUserLoggedUseCase: GetUserLoggedUseCase
) : ViewModel() {

    private val state = MutableLiveData<BackupState>()
    val stateLiveData: LiveData<BackupState> = state

    /**
     * Assigning value directly needs the main thread; checkLogin's coroutine runs on
     * viewModelScope's main dispatcher, which satisfies that.
     */
    private fun setState(newState: BackupState) {
        state.value = newState
    }

    fun setBackupEnabled(enabled: Boolean) {
        // The alarm is changed before the flag is stored, so isBackupEnabled shows the new value
        // only after both calls finish.
        if (enabled) repository.scheduleAlarm() else repository.cancelAlarm()
        repository.setReminderEnabled(enabled)
    }

    fun checkLogin() {
        viewModelScope.launch {
            // verificar se o user está logado
            try {
                // A normal return maps to Ready, TimeBankException maps to Loaded, and any other
                // exception is not caught here.
                getUserLoggedUseCase.invoke()
                setState(BackupState.Ready.INSTANCE)
            } catch (exception: TimeBankException) {
                setState(BackupState.Loaded.INSTANCE)
            }
        }
    }

    /**
     * Not cached: each read queries ReminderAlarmManager, so it follows changes made by
     * setBackupEnabled.
     */
    val isBackupEnabled: Boolean
        get() = repository.isReminderEnabled()
}
