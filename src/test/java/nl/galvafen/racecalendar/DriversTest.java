/*
 * Drives MainActivity and the driver screens under Robolectric: it picks a bottom-bar tab, taps
 * the sort item, reads what a list shows and feeds the intent each click starts into a new
 * DriversPager, DriverPage or TeamPage, as the system would. Sort choices live in AppPreferences,
 * which outlive a single test, so resetSort puts both back after each one. Each step that posts
 * work is followed by idling the main looper before any view is read.
 */
package nl.galvafen.racecalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import nl.galvafen.racecalendar.common.AppIcons;
import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.MainActivity;
import nl.galvafen.racecalendar.common.R;
import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.RaceCalendarApp.DriverSort;
import nl.galvafen.racecalendar.common.RaceCalendarApp.MainSection;
import nl.galvafen.racecalendar.common.StringRes;
import nl.galvafen.racecalendar.common.binding.DriverDetailBinding;
import nl.galvafen.racecalendar.common.binding.RaceViewBinding;
import nl.galvafen.racecalendar.common.model.Driver;
import nl.galvafen.racecalendar.common.ui.main.drivers.DriverPage;
import nl.galvafen.racecalendar.common.ui.main.drivers.DriversPager;
import nl.galvafen.racecalendar.common.ui.main.teams.TeamPage;
import nl.galvafen.racecalendar.common.util.AppPreferences;
import nl.galvafen.racecalendar.data.DriverList;
import nl.galvafen.racecalendar.data.DriverListData;
import nl.galvafen.racecalendar.data.TabIds;
import nl.galvafen.racecalendar.data.TeamListData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Drivers: the race and test driver lists with their sort, the driver pager and DriverPage. */
@RunWith(RobolectricTestRunner.class)
public class DriversTest {
    /**
     * The cycle test reads its step 0 without tapping, so it depends on the sort stored before it
     * starts; both the race and the test driver sorts go back to BY_SHORT_NAME here.
     */
    @After
    public void resetSort() {
        AppPreferences.instance.setSortDrivers(DriverSort.BY_SHORT_NAME.ordinal());
        AppPreferences.instance.setSortTestDrivers(DriverSort.BY_SHORT_NAME.ordinal());
    }

    @Test
    public void testDriversSortedByNumberOpenTheDriverAndItsTeam() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        select(activity, TabIds.drivers);
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getMenu().findItem(DrawableIds.menuSortDrivers).isVisible());
        // One tap moves the sort on from short-name order to start-number order, so the highest
        // number ends up in the last row.
        activity.getMenu().performIdentifierAction(DrawableIds.menuSortDrivers, 0);

        // The highest number is unique, so the last row is that driver.
        Driver driver = Arrays.stream(new DriverListData().getDrivers()).max(Comparator.comparingInt(Driver::getStartNumber)).get();
        ListView list = RaceCalendarApp.settings.getListViews()[MainSection.DRIVERS_TESTDRIVERS.ordinal()];
        int last = list.getCount() - 1;
        // ListView has child views only for rows on screen, so the list is scrolled to the last
        // row before its view is fetched.
        list.setSelection(last);
        ShadowLooper.idleMainLooper();
        // getChildAt counts from the first visible row, so the position is shifted by
        // getFirstVisiblePosition to reach the last row's view.
        list.performItemClick(list.getChildAt(last - list.getFirstVisiblePosition()), last, list.getItemIdAtPosition(last));
        DriversPager pager = Robolectric.buildActivity(DriversPager.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The pager's page for the tapped row is found under the tag "f" plus that row's position,
        // so the detail fragment must be the one at the same index as the list.
        DriverDetailBinding page = DriverDetailBinding.bind(
                pager.getSupportFragmentManager().findFragmentByTag("f" + last).requireView());
        assertEquals(driver.getFullName(), page.value3.getText().toString());
        assertEquals(String.valueOf(driver.getStartNumber()), page.value4.getText().toString());
        assertEquals(new TeamListData().findTeamById(driver.getTeamId()).getName(), page.value6.getText().toString());

        page.rowFirst.performClick();
        Intent team = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeamPage.class.getName(), team.getComponent().getClassName());
        // The team id travels as the int extra "item"; the default of -1 makes a missing extra
        // fail the comparison.
        assertEquals(driver.getTeamId(), team.getIntExtra("item", -1));
    }

    @Test
    public void sortItemCyclesNameNumberTeamForTheShownListOnly() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        select(activity, TabIds.drivers);
        MenuItem sort = activity.getMenu().findItem(DrawableIds.menuSortDrivers);
        assertTrue(sort.isVisible());
        ListView list = RaceCalendarApp.settings.getListViews()[MainSection.DRIVERS_DRIVERS.ordinal()];
        int[] icons = {AppIcons.sortByAlpha, AppIcons.sortByNumber, AppIcons.sortByTeam};
        List<Comparator<Driver>> orders = Arrays.asList(Comparator.comparing(driver -> driver.getShortName().toString()),
                Comparator.comparingInt(Driver::getStartNumber), Comparator.comparingInt(Driver::getTeamId));
        // Step 0 checks the stored start, and steps 1 to 3 each tap once, so the mode goes 0, 1,
        // 2, 0 and the wrap back to name order is checked too.
        for (int step = 0; step <= 3; step++) {
            if (step > 0) activity.getMenu().performIdentifierAction(DrawableIds.menuSortDrivers, 0);
            ShadowLooper.idleMainLooper();
            int mode = step % 3;
            // getCreatedFromResId ties the menu icon back to the drawable resource it was made
            // from, so each mode must show its own icon.
            assertEquals(icons[mode], shadowOf(sort.getIcon()).getCreatedFromResId());
            assertEquals(mode, AppPreferences.instance.getSortDrivers());
            List<Driver> rows = rows(list);
            List<Driver> sorted = new ArrayList<>(rows);
            sorted.sort(orders.get(mode));
            assertEquals(sorted, rows);
            String tag = ((TextView) list.getChildAt(0).findViewById(DrawableIds.driverTag)).getText().toString();
            // The tag column shows the short name only in name order; in number order and in team
            // order (modes 1 and 2) it shows the formatted start number.
            assertEquals((mode == 0 ? rows.get(0).getShortName() : rows.get(0).getFormattedStartNumber()).toString(), tag);
        }
        // All taps went to the race drivers list, so the test drivers' sort must still hold its
        // reset value.
        assertEquals(DriverSort.BY_SHORT_NAME.ordinal(), AppPreferences.instance.getSortTestDrivers());

        select(activity, TabIds.tyres);
        // On the tyres tab the sort item is hidden.
        assertFalse(activity.getMenu().findItem(DrawableIds.menuSortDrivers).isVisible());
    }

    @Test
    public void bonusRowOfTheDriverPageOpenedFromATeamShowsOnlyWithStatistics() {
        Application app = RuntimeEnvironment.getApplication();
        Driver first = new DriverList().getDrivers()[0];
        // Each pass changes the setting and then builds a new TeamPage and DriverPage, first with
        // statistics shown and then without.
        for (boolean statistics : new boolean[]{true, false}) {
            RaceCalendarApp.settings.setShowResultsStatistics(statistics);
            TeamPage team = Robolectric.buildActivity(TeamPage.class, TeamPage.Factory.createIntent(app,
                    MainSection.DRIVERS_DRIVERS.ordinal(), first.getTeamId())).setup().get();
            // The team page's second table row opens the page of the team's first driver, whose
            // name is checked below.
            RaceViewBinding.bind(team.getDetailView().getView()).tableRow2.performClick();
            DriverPage activity = Robolectric.buildActivity(DriverPage.class, shadowOf(app).getNextStartedActivity()).setup().get();
            DriverDetailBinding page = DriverDetailBinding.bind(activity.getDetailView().getView());
            assertEquals(first.getFullName(), page.value3.getText().toString());
            assertEquals(statistics ? View.VISIBLE : View.GONE, page.rowSecond.getVisibility());
            // value13 holds the label text when statistics are shown and is empty when they are
            // not.
            assertEquals(statistics ? activity.getString(StringRes.labelText) : "", page.value13.getText().toString());
        }
    }

    private static void select(MainActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(DrawableIds.navigation)).setSelectedItemId(item);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the Driver behind every adapter position, including rows scrolled off screen, which
     * getChildAt would miss.
     */
    private static List<Driver> rows(ListView list) {
        List<Driver> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) rows.add((Driver) list.getItemAtPosition(i));
        return rows;
    }
}
