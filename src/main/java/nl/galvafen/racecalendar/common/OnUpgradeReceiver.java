/*
 * After this app's own package is replaced, asks AlarmScheduler to reschedule with the settings
 * instance and true, only when alarms are enabled.
 */
package nl.galvafen.racecalendar.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import nl.galvafen.racecalendar.common.alarm.AlarmScheduler;

public final class OnUpgradeReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {
        final RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
        // Any other action, or alarms switched off, returns without touching the scheduler.
        if (!Intrinsics.areEqual(Intent.ACTION_MY_PACKAGE_REPLACED, intent.getAction()) || !settings.isUseAlarms()) return;
        new AlarmScheduler().rescheduleIfNeeded(settings.getInstance(), true);
    }
}
