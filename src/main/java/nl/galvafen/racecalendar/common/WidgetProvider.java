/*
 * Fills every home-screen widget of this provider with the days left to the next race, read once
 * from shared settings, and a tap target opening MainActivity.
 */
package nl.galvafen.racecalendar.common;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public final class WidgetProvider extends AppWidgetProvider {
    @Override public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] allWidgetIds) {
        final Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.setAction("LAUNCH_ACTIVITY");
        // Replaces the passed ids with all ids registered for this provider, so every placed
        // widget is refreshed.
        allWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
        final int daysTillRace = RaceCalendarApp.settings.getRaces().getDaysUntilNextRace();

        for (int widgetId: allWidgetIds) {
            final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutIds.widget);

            // -1 means there is no upcoming race, 0 means the race is today
            if (daysTillRace != -1) {
                // For example 3 days shows "3", while 0 shows "Go"; -1 falls to the branch below
                // and clears the text.
                remoteViews.setTextViewText(ViewIds.daysText, daysTillRace != 0 ? String.valueOf(daysTillRace) : "Go");
            } else {
                remoteViews.setTextViewText(ViewIds.daysText, "");
            }

            // Request code 0 and one intent make all widgets share a PendingIntent.
            remoteViews.setOnClickPendingIntent(ViewIds.widgetContainer, PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }
}
