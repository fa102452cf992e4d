/*
 * Manages a daily reminder notification. An enabled flag is kept in AlarmPreferences, while
 * scheduling and cancelling go through the system AlarmManager with a broadcast to
 * NotificationReceiver. scheduleAlarm and cancelAlarm build matching PendingIntents with the same
 * receiver and request code 1003, which is how cancelAlarm finds and removes the repeating alarm
 * that scheduleAlarm set. The flag and the alarm are independent: setReminderEnabled only stores
 * the flag and does not schedule or cancel anything.
 */
package evroza.com.br.bancodehoras.feature.settings.reminder.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import evroza.com.br.bancodehoras.core.receiver.NotificationReceiver
import evroza.com.br.bancodehoras.feature.settings.alarm.data.source.local.AlarmPreferences
import java.util.Calendar
import java.util.TimeZone

class ReminderAlarmManager(
    private val context: Context,
    private val localDatasource: AlarmPreferences
) {
    fun setReminderEnabled(enabled: Boolean) {
        localDatasource.setAlarmEnabled(enabled)
    }

    fun isReminderEnabled(): Boolean = localDatasource.isAlarmEnabled()

    fun cancelAlarm() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val notificationIntent = Intent(context, NotificationReceiver::class.java)
        val pending = PendingIntent.getBroadcast(
            context,
            1003,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )
        alarmManager.cancel(pending)
    }

    fun scheduleAlarm() {
        val cal = Calendar.getInstance(TimeZone.getDefault())
        // Daily reminder at 5:30 PM
        cal[Calendar.AM_PM] = 1
        // HOUR is the 12-hour field, so with AM_PM = 1 this gives 17:30 today, or tomorrow once
        // today's has passed; seconds and milliseconds keep their current values.
        cal[Calendar.HOUR] = 5
        cal[Calendar.MINUTE] = 30
        if (cal.timeInMillis < System.currentTimeMillis()) cal.add(Calendar.DAY_OF_YEAR, 1)

        val notificationIntent = Intent(context, NotificationReceiver::class.java)
        val pending: PendingIntent = PendingIntent.getBroadcast(
            context,
            1003,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The system may shift inexact repeating alarms to batch them, so the reminder fires near
        // 17:30 rather than exactly. RTC_WAKEUP wakes the device, and the alarm repeats once a
        // day.
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            cal.time.time,
            AlarmManager.INTERVAL_DAY,
            pending,
        )
    }
}
