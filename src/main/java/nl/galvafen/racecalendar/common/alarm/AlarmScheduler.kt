package nl.galvafen.racecalendar.common.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import nl.galvafen.racecalendar.common.RaceCalendarApp
import nl.galvafen.racecalendar.common.StringRes
import nl.galvafen.racecalendar.common.util.AppPreferences
import java.time.ZonedDateTime

class AlarmScheduler {

	/**
	 * Alarms are rebuilt once per app version, so an update with a new calendar reschedules even
	 * without force.
	 */
	fun rescheduleIfNeeded(context: Context, force: Boolean = false) {
		val appPreferences = AppPreferences.instance
		val versionCode = appPreferences.alarmsSetAppVersion
		if (versionCode != RaceCalendarApp.settings.versionCode || force) {
			scheduleAlarms(context, ReminderType.RACE) // schedule when the app version has changed or when forced
			if (RaceCalendarApp.settings.isF1) {
				scheduleAlarms(context, ReminderType.SQ)
				scheduleAlarms(context, ReminderType.Q)
				scheduleAlarms(context, ReminderType.P1)
				scheduleAlarms(context, ReminderType.P2)
				scheduleAlarms(context, ReminderType.P3)
			}
			// Stored only after every type is scheduled, so a crash part way retries on the next
			// call.
			appPreferences.setAlarmsSetAppVersion(RaceCalendarApp.settings.versionCode)
		}
	}

	/** Cancels the previous alarms of the given type, then schedules one for each race session of that type. **/
	private fun scheduleAlarms(context: Context, reminderType: ReminderType) {
		cancelAlarms(context, reminderType)

		// Wall-clock now in milliseconds, compared below with the RTC_WAKEUP trigger time.
		val dateNow = java.util.Date()
		val calNow = java.util.Calendar.getInstance()
		calNow.time = dateNow
		val timeNow = calNow.timeInMillis

		for (race in RaceCalendarApp.races.races) {
			var alarmTimeType = "" // section (race, qualifying, p1, p2, p3, sq)
			var channelName = ""
			var sessionDateTime: ZonedDateTime? = null

			when (reminderType) {
				ReminderType.RACE -> {
					alarmTimeType = context.getString(StringRes.race)
					channelName = "Race Reminder"
					sessionDateTime = race.raceDateTime
				}
				ReminderType.Q -> {
					alarmTimeType = context.getString(StringRes.qualifying)
					// On sprint weekends qualifying is read from the p2 slot, while the q slot
					// holds sprint qualifying (see SQ).
					sessionDateTime = if (race.hasSprintQualifying()) race.p2DateTime else race.qDateTime
					channelName = "Q Reminder"
				}
				ReminderType.P1 -> {
					alarmTimeType = context.getString(StringRes.practice) + " 1"
					sessionDateTime = race.p1DateTime
					channelName = "P1 Reminder"
				}
				ReminderType.P2 -> {
					alarmTimeType = context.getString(StringRes.practice) + " 2"
					// On sprint weekends the second practice is read from the p3 slot.
					sessionDateTime = if (race.hasSprintQualifying()) race.p3DateTime else race.p2DateTime
					channelName = "P2 Reminder"
				}
				ReminderType.P3 -> {
					// P3 and SQ leave sessionDateTime null on the other weekend type, so no alarm
					// is set for them.
					if (!race.hasSprintQualifying()) {
						alarmTimeType = context.getString(StringRes.practice) + " 3"
						sessionDateTime = race.p3DateTime
						channelName = "P3 Reminder"
					}
				}
				ReminderType.SQ -> {
					if (race.hasSprintQualifying()) {
						alarmTimeType = context.getString(StringRes.sprint_qualifying)
						sessionDateTime = race.qDateTime
						channelName = "SQ Reminder"
					}
				}
				else -> {
					// do nothing
				}
			}

			// Sessions whose time has nonzero seconds are skipped.
			if (sessionDateTime != null && sessionDateTime!!.second == 0) {
				val calAlarm: java.util.Calendar = java.util.Calendar.getInstance()
				// Copies the date fields into the device's default time zone and drops the zone,
				// so a session at 14:00 in another zone alarms at 13:45 local device time.
				calAlarm.set(sessionDateTime!!.year, sessionDateTime!!.monthValue - 1, sessionDateTime!!.dayOfMonth, sessionDateTime!!.hour, sessionDateTime!!.minute, 0)
				// Set alarm 15 minutes before session start
				calAlarm.add(java.util.Calendar.MINUTE, -15)
				val calendarMillis = calAlarm.timeInMillis
				// Alarms that would fire in the past are not set.
				if (calendarMillis > timeNow) {
					val intent = Intent(context, AlarmReceiver::class.java).apply {
						putExtra("Channel", channelName)
						putExtra("Race", race.id)
						putExtra("Name", race.name)
						// Zero-pads hour and minute, e.g. 9:05 becomes "Race - 09:05".
						putExtra(
							"Time",
							"$alarmTimeType - ${if (sessionDateTime!!.hour.toString().length == 1) "0" else ""}${sessionDateTime!!.hour}:${if (sessionDateTime!!.minute.toString().length == 1) "0" else ""}${sessionDateTime!!.minute}"
						)
					}
					val alarmManager = RaceCalendarApp.instance.getSystemService(Context.ALARM_SERVICE) as AlarmManager // invoke the alarm service via context on the Application class

					// Request code is type code plus race id, e.g. Q for race 7 gives 207; ids of
					// 100 or more would overlap the next type's codes.
					val pendingIntent = PendingIntent.getBroadcast(context, reminderType.code + race.id, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
					alarmManager.setExact(AlarmManager.RTC_WAKEUP, calAlarm.timeInMillis, pendingIntent)
				}
			}
		}
	}

	/** Cancels the alarms of the given type that were previously set on device. **/
	private fun cancelAlarms(context: Context, reminderType: ReminderType) {

		val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
		// Cancels codes from code+0 to code+1.5×race count, e.g. 20 races clear 0..30, covering
		// ids that run beyond the current race count.
		val maxRacesExpected = (RaceCalendarApp.races.races.size * 1.5).toInt()
		for (i in 0..maxRacesExpected) { // to make sure alarms are cancelled
			val intent = Intent(context, AlarmReceiver::class.java)
			// Intent and flags must match the scheduled ones for the cancel to hit the same
			// PendingIntent; extras are ignored in the match.
			val pendingIntent = PendingIntent.getBroadcast(context, reminderType.code + i, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
			alarmManager.cancel(pendingIntent)
			pendingIntent.cancel()
		}
	}

	enum class ReminderType(val code: Int) {
		RACE(100),
		Q(200),
		P1(300),
		P2(400),
		P3(500),
		SQ(600),
	}
}
