/*
 * Robolectric tests of the home-screen widget. Each test stores a season in
 * RaceCalendarApp.settings, places a widget through the shadow AppWidgetManager, and reads the
 * daysText view of the rendered layout. One test changes the default time zone, and reset()
 * restores it after every test.
 */
package nl.galvafen.racecalendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.TimeZone;

import nl.galvafen.racecalendar.common.LayoutIds;
import nl.galvafen.racecalendar.common.MainActivity;
import nl.galvafen.racecalendar.common.R;
import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.ViewIds;
import nl.galvafen.racecalendar.common.WidgetProvider;
import nl.galvafen.racecalendar.common.model.Race;
import nl.galvafen.racecalendar.common.model.RaceList;
import nl.galvafen.racecalendar.data.RaceScheduleData;

/** Home-screen widget: days until the next race, placed through the AppWidgetManager. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    /**
     * This is captured once, when the class loads, so reset() restores the zone that was in force
     * before any test changed it.
     */
    private static final TimeZone zone = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @After
    public void reset() {
        TimeZone.setDefault(zone);
    }

    /** A season of one race at the given UTC time. */
    private static RaceList season(ZonedDateTime raceTime) {
        // Every time field gets the same UTC minute-precision ISO string, such as "...T13:00Z",
        // with no seconds part.
        String t = raceTime.withZoneSameInstant(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES).toString();
        RaceList list = new RaceList();
        list.setRaces(new Race[]{new Race(1, t, t, t, t, t, 5.0, 50, 250.0, 2000, 0, R.string.race_emilia_romagna_name,
                0, 0, 0, 0, 0, 0, false)});
        return list;
    }

    private int place() {
        return widgets.createWidget(WidgetProvider.class, LayoutIds.widget);
    }

    private String text(int widget) {
        return ((TextView) widgets.getViewFor(widget).findViewById(ViewIds.daysText)).getText().toString();
    }

    @Test
    public void showsTheDaysUntilTheNextRaceAndOpensTheApp() {
        // A clock that springs forward on the way: shipped round 1 in the coming spring.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));
        ZonedDateTime shipped = new RaceScheduleData().getRaces()[1].getRaceDateTime();
        // This moves the shipped race into next year: with shipped year Y and current year N,
        // adding N+1-Y years gives year N+1.
        ZonedDateTime race = shipped.plusYears(ZonedDateTime.now().getYear() + 1 - shipped.getYear());
        RaceCalendarApp.settings.setRaces(season(race));
        // Counting whole calendar days between local dates means the hour lost when clocks spring
        // forward does not lower the expected count.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), race.toLocalDate());
        int widget = place();
        assertEquals(String.valueOf(days), text(widget));

        // Clicking the container should start MainActivity with the LAUNCH_ACTIVITY action.
        widgets.getViewFor(widget).findViewById(ViewIds.widgetContainer).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("LAUNCH_ACTIVITY", started.getAction());
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void raceDayShowsGoAndAfterTheSeasonEveryWidgetIsEmpty() {
        ZonedDateTime now = ZonedDateTime.now();
        ZonedDateTime earlyToday = now.toLocalDate().atStartOfDay(now.getZone()).plusMinutes(1);
        // The race is set two hours ago but no earlier than 00:01 today. At 01:00 now, two hours
        // back is yesterday 23:00, so 00:01 today is used and the widget still shows "Go".
        RaceCalendarApp.settings.setRaces(season(now.minusHours(2).isBefore(earlyToday) ? earlyToday : now.minusHours(2)));
        int first = place();
        assertEquals("Go", text(first));

        // The shipped season is over; placing a second widget updates both.
        RaceCalendarApp.settings.setRaces(new RaceScheduleData());
        // A widget placed after the last race shows an empty days text.
        assertEquals("", text(place()));
        assertEquals("", text(first));
    }
}
