/*
 * Checks the daily reminder alarm from two places. The settings switch writes the "alarm" flag in
 * pref_key and schedules or cancels one repeating alarm, and the boot receiver reads the same flag
 * to do the same. The alarm's broadcast reaches NotificationReceiver, which posts the notification
 * whose tap opens the timeline. Alarms and notifications are read from Robolectric's shadow system
 * services.
 */
package evroza.com.br.bancodehoras.feature.settings

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.Switch
import androidx.fragment.app.DialogFragment
import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.core.receiver.NotificationReceiver
import evroza.com.br.bancodehoras.feature.settings.presentation.receiver.BootSetNotificationReceiver
import evroza.com.br.bancodehoras.feature.timeline.activity.TimelineActivity
import evroza.com.br.bancodehoras.resetStandIns
import evroza.com.br.bancodehoras.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The daily reminder: the settings switch, the 17:30 alarm, the notification and re-arming on boot. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read anew on each access, so every check sees the alarms scheduled at that moment.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
    private val storedFlag get() = app.getSharedPreferences("pref_key", 0).getBoolean("alarm", false)

    @Before fun newInstall() = resetStandIns()

    @After fun stop() = stopKoin()

    @Test
    fun switchSchedulesAndCancelsTheDailyAlarm() {
        val activity = Robolectric.buildActivity(TimelineActivity::class.java).setup().get()
        // Opens the settings sheet each time, so the switch state shown comes from a newly created
        // sheet.
        fun openSwitch(): Switch {
            shadowOf(activity).clickMenuItem(R.id.action_settings)
            waitFor { activity.supportFragmentManager.findFragmentByTag("SettingsBottomSheet")?.view != null }
            return activity.supportFragmentManager.findFragmentByTag("SettingsBottomSheet")!!.view!!.findViewById(R.id.enableRemember)
        }

        val switch = openSwitch()
        assertFalse(switch.isChecked)
        switch.performClick()
        // After one click there is exactly one alarm.
        val alarm = alarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(17 to 30, at[Calendar.HOUR_OF_DAY] to at[Calendar.MINUTE])
        // The trigger is the next 17:30 within a day: at 18:00 it is 23.5 hours ahead, and at
        // 09:00 it is 8.5 hours ahead.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 0..AlarmManager.INTERVAL_DAY)
        val operation = shadowOf(alarm.operation)
        assertTrue(operation.isBroadcast)
        // The boot test expects this same request code.
        assertEquals(1003, operation.requestCode)
        assertEquals(NotificationReceiver::class.java.name, operation.savedIntent.component!!.className)
        assertTrue(storedFlag)

        (activity.supportFragmentManager.findFragmentByTag("SettingsBottomSheet") as DialogFragment).dismiss()
        // The sheet is dismissed and reopened, so its checked state must come from the stored
        // flag.
        waitFor { activity.supportFragmentManager.findFragmentByTag("SettingsBottomSheet") == null }
        val reopened = openSwitch()
        assertTrue(reopened.isChecked)
        reopened.performClick()
        // Turning the switch off removes the alarm and clears the flag.
        assertTrue(alarms.isEmpty())
        assertFalse(storedFlag)
    }

    @Test
    fun reminderPostsTheNotificationThatOpensTheTimeline() {
        // An explicit intent to the receiver, as the alarm's broadcast would deliver.
        app.sendBroadcast(Intent(app, NotificationReceiver::class.java))
        waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Exactly one channel is created for the notification.
        assertEquals("bancodehoras", manager.notificationChannels.single().id)
        val notification = manager.getNotification(1000)
        assertEquals("Ei, esqueceu?", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("#Partiu apontar as horas no seu banco de horas?", notification.extras.getString(Notification.EXTRA_TEXT))
        // Auto-cancel, so tapping the notification dismisses it.
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)

        notification.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(TimelineActivity::class.java.name, opened.component!!.className)
        // The timeline receives the reminder extra.
        assertEquals("bater_ponto", opened.getStringExtra("lembrete"))
    }

    @Test
    fun bootReappliesTheStoredFlag() {
        val prefs = app.getSharedPreferences("pref_key", 0)
        fun boot(action: String = Intent.ACTION_BOOT_COMPLETED) {
            // The intent is explicit, so the receiver is reached whatever the action, and the
            // action alone decides what happens.
            app.sendBroadcast(Intent(action).setClass(app, BootSetNotificationReceiver::class.java))
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }

        prefs.edit().putBoolean("alarm", true).commit()
        // Only boot completion re-arms the alarm; a package-replaced broadcast schedules nothing.
        boot("android.intent.action.MY_PACKAGE_REPLACED")
        assertTrue(alarms.isEmpty())
        boot()
        val alarm = alarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(1003, shadowOf(alarm.operation).requestCode)

        prefs.edit().putBoolean("alarm", false).commit()
        // With the flag false, boot cancels the alarm scheduled by the previous boot.
        boot()
        assertTrue(alarms.isEmpty())
        assertFalse(storedFlag)
    }
}
