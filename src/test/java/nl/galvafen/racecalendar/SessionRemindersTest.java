/*
 * Tests of session reminders, read back from Robolectric's shadow AlarmManager and
 * NotificationManager. season() builds a two-race schedule from the shipped data: one weekend
 * about three weeks gone and one about two weeks ahead. weekend() computes the alarms such a race
 * should have: one per session, fifteen minutes before it, each with the text "session - HH:MM".
 * Tests run AlarmScheduler directly, through boot or package-replaced broadcasts, or through
 * NextRoundApp's startup, and compare alarms() for a race id with that expectation. AlarmReceiver
 * is then called by hand with an alarm's saved intent, to check the notification it posts.
 */
package nl.galvafen.racecalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.MainActivity;
import nl.galvafen.racecalendar.common.R;
import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.alarm.AlarmReceiver;
import nl.galvafen.racecalendar.common.alarm.AlarmScheduler;
import nl.galvafen.racecalendar.common.model.Race;
import nl.galvafen.racecalendar.common.model.RaceList;
import nl.galvafen.racecalendar.common.util.AppPreferences;
import nl.galvafen.racecalendar.data.App;
import nl.galvafen.racecalendar.data.RaceScheduleData;

/** Session reminders. Each test's app start sets the races and the alarm flag afresh. */
@RunWith(RobolectricTestRunner.class)
public class SessionRemindersTest {
    /**
     * Static so that NextRoundApp's initData can use it while the application starts, before any
     * test instance exists.
     */
    private static final RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
    private final Application app = RuntimeEnvironment.getApplication();

    /** The real app, started as a new version with shipped round 1 moved to the coming weeks. */
    public static class NextRoundApp extends App {
        /**
         * Runs during application start, before the test body, so the alarms the app sets at
         * startup use this season.
         */
        @Override public void initData() {
            super.initData();
            // A stored version of -1 keeps rescheduleIfNeeded from treating the alarms as already
            // set for this version.
            AppPreferences.instance.setAlarmsSetAppVersion(-1);
            settings.setRaces(season(1, 0));
        }
    }

    /** Shipped round 0 weeks ago and the given round (named as round 1) in the coming weeks, minutes later. */
    static RaceList season(int round, long minutes) {
        Race[] data = new RaceScheduleData().getRaces();
        RaceList list = new RaceList();
        // The upcoming race keeps data[round]'s id, times and sprint flag but takes array slot 1,
        // so tests read getRaces()[1] for it while its alarms carry its own id.
        list.setRaces(new Race[]{moved(data[0], -3, 0), moved(data[round], 2, minutes)});
        return list;
    }

    private static Race moved(Race r, long weeksFromNow, long minutes) {
        // Counts whole weeks from the shipped first practice to now, then adds the offset. A P1
        // ten weeks and two days ago with weeksFromNow 2 moves by 12 weeks, landing two days short
        // of two weeks ahead, on the same weekday and clock.
        long weeks = ChronoUnit.WEEKS.between(r.getP1DateTime(), ZonedDateTime.now()) + weeksFromNow;
        // Every session shifts by the same weeks and minutes and is written as a UTC string for
        // the Race constructor.
        String[] t = Stream.of(r.getP1DateTime(), r.getP2DateTime(), r.getP3DateTime(), r.getQDateTime(), r.getRaceDateTime())
                .map(z -> z.plusWeeks(weeks).plusMinutes(minutes).withZoneSameInstant(ZoneOffset.UTC).toString())
                .toArray(String[]::new);
        // Only id, times and sprint flag come from the shipped race; the name resource and figures
        // are fixed, and the other resource ids are 0.
        return new Race(r.getId(), t[0], t[1], t[2], t[3], t[4], 5.0, 50, 250.0, 2000, 0,
                R.string.race_emilia_romagna_name, 0, 0, 0, 0, 0, 0, r.hasSprintQualifying());
    }

    private List<ScheduledAlarm> scheduled() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** Trigger second and text of each alarm set for a race (the trigger keeps now's milliseconds). */
    private Map<Long, String> alarms(int raceId) {
        // Keyed by trigger second, so two alarms for the same race in the same second would
        // collapse into one entry.
        Map<Long, String> found = new TreeMap<>();
        for (ScheduledAlarm alarm : scheduled()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // Dividing by 1000 drops the milliseconds, so the keys match the whole seconds that
            // expect() computes; intents without a "Race" extra read -1 and are skipped.
            if (intent.getIntExtra("Race", -1) == raceId) found.put(alarm.triggerAtTime / 1000, intent.getStringExtra("Time"));
        }
        return found;
    }

    private static void expect(Map<Long, String> map, String session, ZonedDateTime time) {
        // The key is the epoch second fifteen minutes before the session: a race at 14:00 expects
        // the key for 13:45 and the text "Race - 14:00".
        map.put(time.minusMinutes(15).toEpochSecond(), String.format("%s - %02d:%02d", session, time.getHour(), time.getMinute()));
    }

    /** The alarms a weekend should have; sprint weekends keep their sessions in other slots. */
    private static Map<Long, String> weekend(Race r) {
        Map<Long, String> map = new TreeMap<>();
        // On a sprint weekend the P2 slot holds qualifying, P3 holds practice 2 and the Q slot
        // holds sprint qualifying, as the labels below map.
        boolean sprint = r.hasSprintQualifying();
        expect(map, "Practice 1", r.getP1DateTime());
        expect(map, sprint ? "Qualifying" : "Practice 2", r.getP2DateTime());
        expect(map, sprint ? "Practice 2" : "Practice 3", r.getP3DateTime());
        expect(map, sprint ? "Sprint qualifying" : "Qualifying", r.getQDateTime());
        expect(map, "Race", r.getRaceDateTime());
        return map;
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    @Config(application = NextRoundApp.class)
    public void startSchedulesEachSessionAndTheAlarmPostsTheRaceNotification() {
        // Slot 1 holds the moved round 1, the only race still ahead.
        Race race = settings.getRaces().getRaces()[1];
        assertEquals(weekend(race), alarms(1));
        // Round 0 lies in the past, so no alarm is set for it.
        assertTrue(alarms(0).isEmpty());
        // The app creates its notification channels at start, and their count is fixed here at
        // six.
        assertEquals(6, shadowOf(notifications()).getNotificationChannels().size());

        // Finds the race-start alarm by its trigger second and hands its saved intent to the
        // receiver, as the firing alarm would.
        long raceAlarm = race.getRaceDateTime().minusMinutes(15).toEpochSecond();
        for (ScheduledAlarm alarm : scheduled()) {
            if (alarm.triggerAtTime / 1000 == raceAlarm) new AlarmReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        }
        // The posted notification is looked up under id 1.
        Notification posted = shadowOf(notifications()).getNotification(1);
        assertEquals("Race Reminder", posted.getChannelId());
        assertEquals(new RaceScheduleData().getRaces()[1].getName(), posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(alarms(1).get(raceAlarm), posted.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification opens MainActivity with the race id in the "Race" extra.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("Race", -1));
    }

    @Test
    public void oncePerVersionUnlessForcedAndAForcedRunReplacesOldTimes() {
        settings.setRaces(season(1, 0));
        AppPreferences.instance.setAlarmsSetAppVersion(-1);
        // With the version reset, a non-forced call schedules; first keeps the alarms it set.
        new AlarmScheduler().rescheduleIfNeeded(app, false);
        Map<Long, String> first = alarms(1);
        assertEquals(weekend(settings.getRaces().getRaces()[1]), first);

        // Moves the upcoming sessions 65 minutes later; a non-forced call in the same version
        // leaves the earlier alarms as they were.
        settings.setRaces(season(1, 65));
        new AlarmScheduler().rescheduleIfNeeded(app, false);
        assertEquals(first, alarms(1));
        // Forcing replaces them: the map equals the new weekend, so none of the old trigger times
        // remain.
        new AlarmScheduler().rescheduleIfNeeded(app, true);
        assertEquals(weekend(settings.getRaces().getRaces()[1]), alarms(1));
    }

    @Test
    public void sprintWeekendMapsItsSessionsToTheirSlots() {
        settings.setRaces(season(9, 0));
        new AlarmScheduler().rescheduleIfNeeded(app, true);
        // Race 9 sits in slot 1 with a sprint flag; its alarms must follow weekend()'s sprint
        // labels.
        assertEquals(weekend(settings.getRaces().getRaces()[1]), alarms(9));
    }

    @Test
    public void bootAndUpgradeBroadcastsScheduleAgain() {
        String[] actions = {Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED};
        // Each pass uses a different race, so alarms left by the previous pass cannot satisfy the
        // check: round 1 goes with the boot action, round 2 with package replaced.
        for (int round = 1; round <= 2; round++) {
            settings.setRaces(season(round, 0));
            app.sendBroadcast(new Intent(actions[round - 1]).setPackage(app.getPackageName()));
            ShadowLooper.idleMainLooper();
            // Five alarms, one per session; the action string is the failure message.
            assertEquals(actions[round - 1], 5, alarms(round).size());
        }
    }

    @Test
    public void alarmsSwitchedOffScheduleAndPostNothingAndHideTheMenuIcons() {
        settings.setUseAlarms(false);
        settings.setRaces(season(1, 0));
        // With alarms switched off, the boot broadcast schedules nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertTrue(alarms(1).isEmpty());
        // A hand-made reminder intent still posts nothing while alarms are off.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class)
                .putExtra("Channel", "Race Reminder").putExtra("Race", 1).putExtra("Name", "x").putExtra("Time", "y"));
        assertEquals(0, shadowOf(notifications()).size());
        Menu menu = Robolectric.buildActivity(MainActivity.class).setup().get().getMenu();
        // With alarms off, both the enabled and the disabled menu icons stay hidden.
        assertFalse(menu.findItem(DrawableIds.notifications_enabled).isVisible());
        assertFalse(menu.findItem(DrawableIds.notifications_disabled).isVisible());
    }
}
