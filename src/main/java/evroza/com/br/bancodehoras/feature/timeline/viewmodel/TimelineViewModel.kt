/*
 * Turns timeline records from the repository into LiveData for one screen: the item list, a
 * balance summary (a text resource, a label and two color resources) and a stream of one-shot UI
 * events. loadInformation and filterPerDate fetch records and pass them to refreshList, which
 * starts a background balance computation and sets the list state. Removals run their use case and
 * then reload. Startup helpers read repository flags and a usage count to decide which event to
 * post, and a pending appUpdateInfo set from outside is consumed once. The events are set on the
 * main thread one after another, and an active observer receives each of them in order.
 */
package evroza.com.br.bancodehoras.feature.timeline.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.core.timeline.repository.TimelineRepository
import evroza.com.br.bancodehoras.core.timeline.repository.clearSyncState
import evroza.com.br.bancodehoras.core.timeline.repository.getPendingCount
import evroza.com.br.bancodehoras.core.timeline.repository.getTimeline
import evroza.com.br.bancodehoras.core.timeline.repository.getTimelineBetween
import evroza.com.br.bancodehoras.core.timeline.repository.isFirstTime
import evroza.com.br.bancodehoras.core.timeline.repository.isSyncEnabled
import evroza.com.br.bancodehoras.core.timeline.repository.markSynced
import evroza.com.br.bancodehoras.core.timeline.repository.resetSync
import evroza.com.br.bancodehoras.core.timeline.repository.setSyncEnabled
import evroza.com.br.bancodehoras.core.util.formatDate
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.RemoveAmountUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.RemoveAppointmentUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.SuggestBackupIsNeededUseCase
import evroza.com.br.bancodehoras.feature.timeline.balance.BalanceCalculator
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.Cancelled
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.Clear
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.Dismiss
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.Done
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.Empty
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.ErrorDateFilter
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.Failed
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.Idle
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.Loaded
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.Loading
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.Refreshing
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.Reset
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.ShowFilter
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.StartUpdate
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent.Succeeded
import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment
import evroza.com.br.bancodehoras.feature.timeline.model.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class TimelineViewModel(
    private val timelineRepository: TimelineRepository,
    private val removeAppointmentUseCase: RemoveAppointmentUseCase,
    private val removeAmountUseCase: RemoveAmountUseCase,
    private val suggestBackupIsNeededUseCase: SuggestBackupIsNeededUseCase
) : ViewModel() {

    /**
     * Filter bounds as the user chose them, time of day included; filterPerDate widens them to
     * whole days before querying.
     */
    val endDate = MutableLiveData<Date?>()

    val startDate = MutableLiveData<Date?>()

    val balanceTextRes = MutableLiveData<Int>()

    val periodLabel = MutableLiveData<String>()

    val balancePrimaryColor = MutableLiveData<Int>()

    val balanceAccentColor = MutableLiveData<Int>()

    val dashboardItems = MutableLiveData<List<BaseModel>>()

    val uiEvents = MutableLiveData<TimelineEvent>()

    /**
     * Set from outside; while non-null, showAdsOrInAppReview takes the update path ahead of every
     * other branch, and handleAppUpdate clears it.
     */
    var appUpdateInfo: AppUpdateInfo? = null

    /**
     * The filtering and the summing run on Dispatchers.Default, and only the LiveData writes go
     * back to Main; this method returns before any of them happen.
     */
    private fun updateDashboard(dataList: List<BaseModel>?) {
        viewModelScope.launch {

            val points = withContext(Dispatchers.Default) {
                dataList?.filterIsInstance(Appointment::class.java)
            }
            val amounts = withContext(Dispatchers.Default) {
                dataList?.filterIsInstance(Amount::class.java)
            }
            // A new calculator is built on every call, while converter is reached through the
            // class itself.
            val totalMinutes = withContext(Dispatchers.Default) {
                BalanceCalculator()
                    .totalMinutes(points, amounts)
            }

            val isPositive = withContext(Dispatchers.Default) {
                BalanceCalculator
                    .converter.isNonNegative(totalMinutes)
            }

            withContext(Dispatchers.Main) {
                balanceTextRes.value = if (isPositive) {
                    R.string.positive_amount
                } else {
                    R.string.negative_amount
                }
                // periodLabel receives the formatted balance, not a date range.
                periodLabel.value = BalanceCalculator.converter.fromMinutes(totalMinutes).toString()
                balanceAccentColor.value = if (isPositive) {
                    R.color.colorAccent
                } else {
                    R.color.colorAccentDown
                }

                balancePrimaryColor.value = if (isPositive) {
                    R.color.colorPrimaryDark
                } else {
                    R.color.colorPrimaryDarkDown
                }
            }
        }
    }

    private fun reloadList(it: List<BaseModel>?) {
        refreshList(it)
    }

    /**
     * Because updateDashboard only launches a coroutine, updateListState runs first, so the list
     * and its event appear before the balance.
     */
    private fun refreshList(list: List<BaseModel>?) {
        updateDashboard(list)
        updateListState(list)
    }

    /**
     * A null or empty list emits Refreshing and leaves dashboardItems untouched, so a filter that
     * matches nothing keeps the previous items on screen.
     */
    private fun updateListState(list: List<BaseModel>?) {
        if ((list?.size ?: 0) > 0) {
            uiEvents.value = Loading.INSTANCE
            dashboardItems.value = list
        } else {
            uiEvents.value = Refreshing.INSTANCE
        }
    }

    @Throws(IllegalStateException::class)
    private fun checkDateRange(start: Date?, end: Date?) {
        // A null start date never throws. A start day with no end day, or after the end day, is
        // rejected, and the message ends up in ErrorDateFilter.
        if (start != null && (end == null || start.after(end))) throw IllegalStateException("Data inválida!")
    }

    /** The day's first moment, or with [endOfDay] its last one (23:59:59.999), whatever time of day [date] holds. */
    private fun dayBound(date: Date?, endOfDay: Boolean): Date? = date?.let {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = it
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        if (endOfDay) {
            // Adding a day and then taking off one millisecond yields the last instant of the same
            // day; for example 5 May 00:00 goes to 6 May 00:00 and then back to 5 May
            // 23:59:59.999, and month or year rollover is handled by Calendar.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            calendar.add(Calendar.MILLISECOND, -1)
        }
        calendar.time
    }

    /**
     * It writes uiEvents.value, so it must run on the main thread. The branches are tried in order
     * and the first match wins. With a count of 10, it emits Done if a backup is suggested and
     * otherwise Loaded; 9 gives Failed, and 7 gives nothing. With a count of 0, it emits Done if a
     * backup is suggested, else Failed.
     */
    suspend fun showAdsOrInAppReview(isFirstTime: Boolean) {
        if (isFirstTime) {
            return
        }
        // The sync state is cleared before the count is read, so the count reflects that reset.
        timelineRepository.clearSyncState()
        val timesOfUsage = timelineRepository.getPendingCount()
        // Dismiss is emitted before handing over to handleAppUpdate, which adds StartUpdate and
        // Clear.
        if (appUpdateInfo != null) {

            uiEvents.value = Dismiss.INSTANCE
            handleAppUpdate(appUpdateInfo!!)
            return
        } else if (suggestBackupIsNeededUseCase() && timesOfUsage % 5 == 0) {
            uiEvents.value = Done.INSTANCE
        } else if (timesOfUsage >= 5 && timesOfUsage % 5 == 0) {
            // Through setInAppReviewIsViewed this stores true with setSyncEnabled.
            setInAppReviewIsViewed(true)
            uiEvents.value = Loaded.INSTANCE
        } else if (timesOfUsage % 3 == 0) {
            uiEvents.value = Failed.INSTANCE
        }
    }

    fun setStartDate(startDate: Date?) {
        this.startDate.value = startDate
    }

    fun setEndDate(endDate: Date?) {
        this.endDate.value = endDate
    }

    /**
     * The reload starts only after the use case call returns, inside the same coroutine.
     */
    fun removeAmount(amount: Amount) {
        viewModelScope.launch {
            removeAmountUseCase(amount)
            loadInformation()
        }
    }

    fun removeAppointment(appointment: Appointment) {
        viewModelScope.launch {
            removeAppointmentUseCase(appointment)
            loadInformation()
        }
    }

    fun setInAppReviewIsViewed(isFirstTime: Boolean) {
        viewModelScope.launch {
            timelineRepository.setSyncEnabled(isFirstTime)
        }
    }

    fun loadInformation() {
        viewModelScope.launch {
            val list = timelineRepository.getTimeline()
            reloadList(list)
        }
    }

    /**
     * Both repository flags are read while the map is built, before any event is posted.
     */
    fun processFirstTime() {
        viewModelScope.launch {

            val states: HashMap<String, Pair<TimelineEvent?, Boolean>> = hashMapOf(
                "FirstTime" to Pair(Empty.INSTANCE, timelineRepository.isSyncEnabled()),
                "BackupIsFirstTime" to Pair(Reset.INSTANCE, !timelineRepository.isFirstTime())
            )

            // HashMap gives no iteration order, so when both flags hold, Empty and Reset can
            // arrive in either order; Cancelled is always posted last.
            states.entries.forEach {
                if (it.value.second)
                    uiEvents.value = it.value.first
            }

            uiEvents.value = Cancelled.INSTANCE
        }
    }

    fun markFirstTime() {
        viewModelScope.launch {
            timelineRepository.resetSync()
        }
    }

    /**
     * Both bounds come from the current LiveData values, widened to whole days, and checkDateRange
     * throws before any query is made.
     */
    fun filterPerDate() {
        viewModelScope.launch {
            try {
                val start = dayBound(startDate.value, false)
                val end = dayBound(endDate.value, true)
                checkDateRange(start, end)
                val list = timelineRepository.getTimelineBetween(start, end)

                // The list and the events are set in a separate coroutine on Main, after this one
                // has finished its query.
                viewModelScope.launch(context = Dispatchers.Main) {
                    reloadList(list)
                    // The text uses the raw chosen dates, not the widened bounds, and a null side
                    // appears as "null" through the string template.
                    uiEvents.value = ShowFilter("filtro aplicado de ${startDate.value?.formatDate()} à ${endDate.value?.formatDate()}")
                    uiEvents.value = Idle.INSTANCE
                }

            } catch (e: IllegalStateException) {
                // Only IllegalStateException lands here, from checkDateRange or the query; the
                // list is left as it was.
                uiEvents.value = ErrorDateFilter(e.message)
            }
        }
    }

    /**
     * The end is the current moment and the start is the same time one month earlier; from 31
     * March, Calendar clamps the start to the last day of February.
     */
    fun setDefaultPeriod() {
        val start = Calendar.getInstance(Locale.getDefault())
        val end = start.clone() as Calendar
        start.add(Calendar.MONTH, -1)
        startDate.value = start.time
        endDate.value = end.time
    }

    /**
     * Only the bounds are cleared and Succeeded is emitted; no reload is triggered here.
     */
    fun clearFilter() {
        startDate.value = null
        endDate.value = null
        uiEvents.value = Succeeded.INSTANCE
    }

    fun markFirstTimeBackUp() {
        viewModelScope.launch {
            timelineRepository.markSynced()
        }
    }

    /**
     * StartUpdate carries the info, and Clear follows right after it.
     */
    private fun handleAppUpdate(appUpdateInfo: AppUpdateInfo) {
        uiEvents.value = StartUpdate(appUpdateInfo)
        uiEvents.value = Clear.INSTANCE
        // The pending info is consumed once it has been shown
        this.appUpdateInfo = null
    }
}
