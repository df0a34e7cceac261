/*
 * On boot-completed, asks AlarmScheduler to reschedule with the settings instance and true, only
 * when alarms are enabled in settings.
 */
package nl.galvafen.racecalendar.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import nl.galvafen.racecalendar.common.alarm.AlarmScheduler;

public final class BootReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        // Any exception thrown while reading settings or rescheduling is swallowed, so the
        // broadcast finishes silently.
        try {
            final RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
            if (Intrinsics.areEqual(intent.getAction(), Intent.ACTION_BOOT_COMPLETED) && settings.isUseAlarms()) {
                new AlarmScheduler().rescheduleIfNeeded(settings.getInstance(), true);
            }
        } catch (final Exception ignored) { }
    }
}
