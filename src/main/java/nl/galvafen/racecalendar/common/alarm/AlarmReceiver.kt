/*
 * Turns a fired reminder alarm into a system notification. The alarm intent built by
 * AlarmScheduler carries the race id, the race name, the session label with its time, and a
 * channel name. These become the notification's title and text, and tapping the notification opens
 * MainActivity with the race id. Nothing is posted while alarms are switched off in settings.
 */
package nl.galvafen.racecalendar.common.alarm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import nl.galvafen.racecalendar.common.AppIcons
import nl.galvafen.racecalendar.common.MainActivity
import nl.galvafen.racecalendar.common.RaceCalendarApp

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) { // invoked when an alarm goes off
        // The setting is checked when the alarm is delivered, so alarms that were already
        // scheduled stay silent after the user turns reminders off.
        if (RaceCalendarApp.settings.isUseAlarms) {
            // Defaults to 0 when the extra is absent.
            val raceId = intent.getIntExtra("Race", 0)
            val title = intent.getStringExtra("Name")
            val body = intent.getStringExtra("Time")
            val channel = intent.getStringExtra("Channel")
            val launchIntent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("Race", raceId)
            }
            // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder share one
            // PendingIntent, so the newest race id replaces the extras of any earlier one.
            val pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val notificationManager: NotificationManager
            val notification: Notification

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the channel id must name a channel made by
                // NotificationHelper.createChannels. The practice channels there start at
                // IMPORTANCE_NONE, so their reminders stay hidden until the user enables them.
                notification = Notification.Builder(context, channel)
                    .setAutoCancel(true)
                    .setSmallIcon(AppIcons.widget)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setContentIntent(pendingIntent)
                    .build()
                notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            } else {
                // Without channels, practice reminders are dropped here. The match is by substring
                // of the channel name.
                if (channel!!.contains("Race Reminder") ||
                    channel.contains("Q Reminder") ||
                    channel.contains("SQ Reminder")
                ) {
                    // The vibration pattern waits 1000 ms, then vibrates for 1000 ms.
                    notification = NotificationCompat.Builder(context)
                        .setAutoCancel(true)
                        .setSmallIcon(AppIcons.widget)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setVibrate(longArrayOf(1000, 1000))
                        .setContentIntent(pendingIntent)
                        .build()
                    notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                } else {
                    return // only race reminders and qualifying reminders below API 26
                }
            }
            // With the fixed id 1, a new reminder replaces any one still showing.
            notificationManager.notify(1, notification) // post the notification
        }
    }
}
