/*
 * Manages the app's reminder notification channels and the notification settings the user sees.
 * createChannels registers one channel per session type; the channel ids match the channel names
 * that AlarmScheduler puts into alarm intents and that AlarmReceiver posts to.
 * openNotificationSettings sends the user to the system settings screen for this app, and
 * updateMenuItems shows at most one of two toolbar icons, depending on whether reminders are
 * switched on and allowed. Every system service is reached through the RaceCalendarApp instance,
 * so callers pass no Context.
 */
package nl.galvafen.racecalendar.common.alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Menu
import androidx.core.app.NotificationManagerCompat
import nl.galvafen.racecalendar.common.DrawableIds
import nl.galvafen.racecalendar.common.RaceCalendarApp
import nl.galvafen.racecalendar.common.StringRes

class NotificationHelper {
	private fun createChannel(channelId: String, channelName: CharSequence, importance: Int) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channel = NotificationChannel(channelId, channelName, importance).apply {
				// With badges off, reminders add no count to the launcher icon.
				setShowBadge(false)
			}
			val manager = RaceCalendarApp.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			manager.createNotificationChannel(channel)
		}
	}

	fun cancelAllNotifications() {
		val notificationManager = RaceCalendarApp.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		// Removes every notification this app has posted, including the reminder posted under id
		// 1.
		notificationManager.cancelAll()
	}

	fun createChannels() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // channel creation is only needed when SDK is at least Android Oreo (8.0)
			createChannel("Race Reminder", RaceCalendarApp.instance.getString(StringRes.race), NotificationManager.IMPORTANCE_DEFAULT)
			// Builds that are not F1 get only the race channel, which matches AlarmScheduler: it
			// schedules only RACE reminders for them.
			if (RaceCalendarApp.settings.isF1) {
				createChannel("SQ Reminder", RaceCalendarApp.instance.getString(StringRes.sprint_qualifying), NotificationManager.IMPORTANCE_DEFAULT)
				createChannel("Q Reminder", RaceCalendarApp.instance.getString(StringRes.qualifying), NotificationManager.IMPORTANCE_DEFAULT)
				// The practice channels start at IMPORTANCE_NONE, so they stay blocked until the
				// user enables them in settings.
				createChannel("P1 Reminder", RaceCalendarApp.instance.getString(StringRes.practice) + " 1", NotificationManager.IMPORTANCE_NONE)
				createChannel("P2 Reminder", RaceCalendarApp.instance.getString(StringRes.practice) + " 2", NotificationManager.IMPORTANCE_NONE)
				createChannel("P3 Reminder", RaceCalendarApp.instance.getString(StringRes.practice) + " 3", NotificationManager.IMPORTANCE_NONE)
			}
		}
	}

	fun openNotificationSettings() {
		val intent = Intent()
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			intent.apply {
				flags = Intent.FLAG_ACTIVITY_NEW_TASK
				action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
				putExtra(Settings.EXTRA_APP_PACKAGE, RaceCalendarApp.instance.packageName)
			}
		} else {
			intent.apply {
				flags = Intent.FLAG_ACTIVITY_NEW_TASK
				// From API 21 to 25 raw strings are used, because the Settings constants for this
				// action and its package extra only exist from API 26.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					action = "android.settings.APP_NOTIFICATION_SETTINGS"
					putExtra("app_package", RaceCalendarApp.instance.packageName)
					putExtra("app_uid", RaceCalendarApp.instance.applicationInfo.uid)
				} else {
					// Older versions have no notification screen, so the app details page is
					// opened instead, addressed by a package: URI.
					action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
					addCategory(Intent.CATEGORY_DEFAULT)
					data = Uri.parse("package:${RaceCalendarApp.instance.packageName}")
				}
			}
		}
		// FLAG_ACTIVITY_NEW_TASK is needed on every branch because the activity is started from
		// the Application context, not from an Activity.
		RaceCalendarApp.instance.startActivity(intent)
	}

	companion object {
		fun updateMenuItems(menu: Menu?) {
			// There are three states. With alarms off both icons are hidden; when alarms are on
			// and allowed the enabled icon shows; when they are on but blocked the disabled icon
			// shows.
			if (RaceCalendarApp.settings.isUseAlarms) { // user indicated that they want to receive use mobile phone alarm notifications
				// Checks only the app-wide switch, not single channels, so a blocked practice
				// channel still counts as enabled.
				val notificationsEnabled = NotificationManagerCompat.from(RaceCalendarApp.instance).areNotificationsEnabled()

				if (notificationsEnabled) { // user has allowed mobile phone alarm notifications
					menu?.findItem(DrawableIds.notifications_enabled)?.isVisible = true
					menu?.findItem(DrawableIds.notifications_disabled)?.isVisible = false
				} else { // user has not allowed mobile phone alarm notifications
					menu?.findItem(DrawableIds.notifications_enabled)?.isVisible = false
					menu?.findItem(DrawableIds.notifications_disabled)?.isVisible = true
				}
			} else {
				menu?.findItem(DrawableIds.notifications_enabled)?.isVisible = false
				menu?.findItem(DrawableIds.notifications_disabled)?.isVisible = false
			}
		}
	}
}
