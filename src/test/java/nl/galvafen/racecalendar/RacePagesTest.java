/*
 * Robolectric tests of the calendar list and the race pager. Each test builds MainActivity or
 * RacesPager, then reads texts and visibilities back through RaceDetailBinding pages, which it
 * finds by their fragment tag. All tests share the global RaceCalendarApp.settings. So save()
 * clears the stored calendar ListView and the welcome flag before each test, and reset() puts back
 * the shipped races, the saved results and the welcome flag afterwards. Helpers build a pager
 * intent for a calendar index, start the pager and drain the main looper, and install a RaceList
 * whose races fall a given number of days from now.
 */
package nl.galvafen.racecalendar;

import static nl.galvafen.racecalendar.common.RaceCalendarApp.settings;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.MainActivity;
import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.binding.RaceDetailBinding;
import nl.galvafen.racecalendar.common.model.Race;
import nl.galvafen.racecalendar.common.model.RaceList;
import nl.galvafen.racecalendar.common.refresh.RaceResults;
import nl.galvafen.racecalendar.common.ui.main.races.RacesPager;
import nl.galvafen.racecalendar.data.R;
import nl.galvafen.racecalendar.data.RaceScheduleData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Calendar list and race pages: a tap in the calendar opens the race pager. */
@RunWith(RobolectricTestRunner.class)
public class RacePagesTest {
    /**
     * Index of the calendar section, used both as the slot in the settings' list-view array and as
     * the section passed in the pager intent.
     */
    private static final int CALENDAR = RaceCalendarApp.MainSection.CALENDAR.ordinal();
    /**
     * Results the app held before the test; reset() puts them back because
     * resultsShowOnlyForARaceWithAResult replaces them.
     */
    private RaceResults savedResults;
    private boolean savedWelcome;

    /** Keeps out the welcome fetch (it reloads stored results) and an earlier test's list. */
    @Before
    public void save() {
        savedResults = RaceCalendarApp.raceResults;
        savedWelcome = settings.isShowWelcome();
        settings.setShowWelcome(false);
        // Clearing the slot makes sure the list read later comes from this test's activity, not
        // from one left by an earlier test.
        settings.getListViews()[CALENDAR] = null;
    }

    @After
    public void reset() {
        // A fresh RaceScheduleData undoes the RaceList that
        // calendarOpensOnTheNextRaceWithItsDaysUntil installs through races().
        settings.setRaces(new RaceScheduleData());
        settings.setRaceResults(savedResults);
        settings.setShowWelcome(savedWelcome);
    }

    @Test
    public void tapInTheCalendarOpensTheRaceAndSwipingMovesTheCheckedRow() {
        // setup() takes the activity through create, start and resume, so the calendar list has
        // registered itself in settings before it is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = settings.getListViews()[CALENDAR];
        // Clicks row 2 with a view the adapter itself builds; position and id are both 2, so the
        // click reads as the third race.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        // The click starts RacesPager as a new activity, and the recorded intent is replayed to
        // build it.
        RacesPager pager = open(shadowOf(activity).getNextStartedActivity());
        Race race = new RaceScheduleData().getRaces()[2];
        RaceDetailBinding page = page(pager, 2);
        assertEquals(race.getName(), text(page.raceNameText));
        // The five session clocks are concatenated on both sides, so one assertion checks that
        // each text sits in its slot and in this order.
        assertEquals(race.getP1Clock() + race.getP2Clock() + race.getP3Clock() + race.getQClock() + race.getRaceClock(),
                text(page.trackText) + text(page.pitText) + text(page.lapTimeText) + text(page.teamText) + text(page.weightText));

        // Moving the pager without animation and then idling the looper lets the page-change
        // handling run and check the matching calendar row.
        pager.getBinding().viewPager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        assertEquals(3, list.getCheckedItemPosition());
        assertEquals(new RaceScheduleData().getRaces()[3].getName(), text(page(pager, 3).raceNameText));
    }

    @Test
    public void calendarOpensOnTheNextRaceWithItsDaysUntil() {
        // Races 10 days past, 5 days ahead and 12 days ahead: the first future race, index 1, is
        // the next one.
        RaceList races = races(race(0, -10), race(1, 5), race(2, 12));
        assertEquals(1, races.nextRace());
        Robolectric.buildActivity(MainActivity.class).setup();
        ListView list = settings.getListViews()[CALENDAR];
        // The activity checks the next race's row as soon as it opens.
        assertEquals(1, list.getCheckedItemPosition());
        View next = list.getAdapter().getView(1, null, list);
        assertEquals(Typeface.BOLD, ((TextView) next.findViewById(DrawableIds.textRaceName)).getTypeface().getStyle());
        assertEquals("- 5 days -", text(next.findViewById(DrawableIds.textDaysUntil)));
        // Only the next race carries the days-until label; the later race at index 2 hides it.
        assertEquals(View.GONE, list.getAdapter().getView(2, null, list).findViewById(DrawableIds.textDaysUntil).getVisibility());
        // Once the season is over, the last race stands in for the next one.
        assertEquals(1, races(race(0, -20), race(1, -10)).nextRace());
    }

    @Test
    public void sessionTableFollowsTheWeekendType() {
        // Race 9 of the shipped schedule takes the sprint layout: the detail table is hidden and
        // the penalty row shown, while race 0 below shows the reverse.
        RaceDetailBinding sprint = page(open(intent(9)), 9);
        assertEquals(View.GONE, sprint.detailTable.getVisibility());
        assertEquals(View.VISIBLE, sprint.penaltyRow.getVisibility());
        assertEquals("Practice 1" + "Practice 2", text(sprint.visibilityText) + text(sprint.pressureText));
        assertEquals(new RaceScheduleData().getRaces()[9].getQClock(), text(sprint.engineText));
        // The label row sits directly above seventhRow in the summary table, so the index of
        // seventhRow minus one reaches it.
        TableRow qLabel = (TableRow) sprint.summaryTable.getChildAt(sprint.summaryTable.indexOfChild(sprint.seventhRow) - 1);
        assertEquals("Sprint qualifying", text(qLabel.getChildAt(0)));
        RaceDetailBinding standard = page(open(intent(0)), 0);
        assertEquals(View.VISIBLE, standard.detailTable.getVisibility());
        assertEquals(View.GONE, standard.penaltyRow.getVisibility());
    }

    @Test
    public void resultsShowOnlyForARaceWithAResult() {
        // The first listed driver takes every honour in a one-entry result for race id 0.
        int id = settings.getAllDrivers().getDrivers()[0].getId();
        // Gson fills RaceResults from the JSON keys: one result for race 0, with this driver first
        // on 25 points and also on pole and fastest lap.
        settings.setRaceResults(new Gson().fromJson("{\"Results\":[{\"Id\":0,\"DriverResult\":[{\"Pos\":1,\"Id\":" + id
                + ",\"Pnts\":25,\"Fcode\":0}],\"TeamResult\":[],\"PoleDriverID\":" + id + ",\"FastLapDriverID\":" + id + "}]}", RaceResults.class));
        RacesPager pager = open(intent(0));
        RaceDetailBinding result = page(pager, 0);
        assertEquals(View.VISIBLE, result.footerTable.getVisibility());
        assertEquals(View.GONE, result.secondaryTable.getVisibility());
        assertEquals(settings.getAllDrivers().getDrivers()[0].getFullName(), text(result.footerTable.getChildAt(0).findViewById(DrawableIds.textDriver)));
        // The last footer row is the classified driver, read as "position" then "points", giving
        // "1. 25" for the result above.
        View classified = result.footerTable.getChildAt(result.footerTable.getChildCount() - 1);
        assertEquals("1. 25", text(classified.findViewById(DrawableIds.textPosition)) + " " + text(classified.findViewById(DrawableIds.textPoints)));

        // Page 1 has no result, so its footer is hidden and the secondary table shows instead.
        pager.getBinding().viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, page(pager, 1).footerTable.getVisibility());
        assertEquals(View.VISIBLE, page(pager, 1).secondaryTable.getVisibility());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static Intent intent(int index) {
        return RacesPager.Factory.createIntent(CALENDAR, settings.getInstance(), index);
    }

    /**
     * Idling after setup lets the ViewPager2 attach its page fragments, which page() then looks
     * up.
     */
    private static RacesPager open(Intent intent) {
        RacesPager pager = Robolectric.buildActivity(RacesPager.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return pager;
    }

    /** FragmentStateAdapter tags each page's fragment "f" + its position. */
    private static RaceDetailBinding page(RacesPager pager, int position) {
        // requireView throws when the fragment has no view, so each caller idles the looper first
        // and asks for a position the pager has shown.
        return RaceDetailBinding.bind(pager.getSupportFragmentManager().findFragmentByTag("f" + position).requireView());
    }

    private static RaceList races(Race... races) {
        RaceList list = new RaceList();
        list.setRaces(races);
        // The list becomes the app's schedule at once, so activities built afterwards show it.
        settings.setRaces(list);
        return list;
    }

    /** A standard-weekend race the given number of days from now, every session at its time. */
    private static Race race(int id, int days) {
        // Truncating to minutes drops seconds and fractions, so every session of the race shares
        // one whole-minute instant, written in ISO form.
        String t = Instant.now().plus(days, ChronoUnit.DAYS).truncatedTo(ChronoUnit.MINUTES).toString();
        // The five equal time strings fill the five session slots; every race built here shares
        // the same Bahrain names, images and figures and differs only in id and time.
        return new Race(id, t, t, t, t, t, 5.0, 50, 250.0, 2000, 0,
                R.string.race_bahrain_name, R.string.race_bahrain_circuit, R.string.race_bahrain_location,
                R.drawable.circuit_bahrain, R.drawable.flag_bahrain, R.drawable.flag_bahrain_icon,
                R.string.race_bahrain_info, false);
    }
}
