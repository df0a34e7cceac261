/*
 * Tests of the teams section: the MainActivity teams tab with its sort menu item, TeamsPager
 * opened from a list click, and TeamPage opened directly. The sort order is stored in
 * AppPreferences and read when the list is built, so resetSort() puts it back to by-name after
 * each test. Helpers read the teams list from the settings' list-view slot and compare team names.
 * They also turn a page's (row, name) view pairs into the names in its visible rows, compared with
 * a DriverList's drivers for the team in seat order.
 */
package nl.galvafen.racecalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import nl.galvafen.racecalendar.common.AppIcons;
import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.MainActivity;
import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.RaceCalendarApp.MainSection;
import nl.galvafen.racecalendar.common.RaceCalendarApp.TeamSort;
import nl.galvafen.racecalendar.common.StringRes;
import nl.galvafen.racecalendar.common.binding.RaceViewBinding;
import nl.galvafen.racecalendar.common.model.Driver;
import nl.galvafen.racecalendar.common.model.Team;
import nl.galvafen.racecalendar.common.ui.main.teams.TeamPage;
import nl.galvafen.racecalendar.common.ui.main.teams.TeamsPager;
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

/** Teams: the list with its name/engine sort, the team pager and the single team page. */
@RunWith(RobolectricTestRunner.class)
public class TeamsTest {
    @After
    public void resetSort() {
        AppPreferences.instance.setSortTeams(TeamSort.BY_NAME.ordinal());
    }

    @Test
    public void teamsTabSortedByEngineOpensTheTeamWithItsDrivers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        select(activity, TabIds.teams);
        // One press of the sort item, after which the list must be in engine order.
        activity.getMenu().performIdentifierAction(DrawableIds.menuSortTeams, 0);
        Team[] expected = new TeamListData().getTeams();
        // Engine order with the team name breaking ties; the list must match it exactly.
        Arrays.sort(expected, Comparator.comparing(Team::getEngine).thenComparing(Team::getName));
        assertEquals(names(Arrays.asList(expected)), names(rows()));

        ListView list = RaceCalendarApp.settings.getListViews()[MainSection.TEAMS_TEAMS.ordinal()];
        // Clicks the first row; the recorded start intent builds TeamsPager, whose first page
        // fragment carries the tag "f0".
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        TeamsPager pager = Robolectric.buildActivity(TeamsPager.class, intent).setup().get();
        RaceViewBinding page = RaceViewBinding.bind(
                pager.getSupportFragmentManager().findFragmentByTag("f0").requireView());
        Team team = expected[0];
        assertEquals(team.getName(), page.textView23.getText().toString());
        assertEquals(team.getEngine(), page.textView20.getText().toString());
        // Rows 2 to 5 must show the team's drivers from data.DriverList and rows 6 to 9 those from
        // DriverListData, each in seat order; hidden rows are left out.
        assertEquals(drivers(new DriverList(), team), shown(page.tableRow2, page.textView16,
                page.tableRow3, page.textView17, page.tableRow4, page.textView18, page.tableRow5, page.textView19));
        assertEquals(drivers(new DriverListData(), team), shown(page.tableRow6, page.textView29,
                page.tableRow7, page.textView30, page.tableRow8, page.textView31, page.tableRow9, page.textView32));
    }

    @Test
    public void sortItemShowsOnTheTeamsTabOnlyTogglesAndStartsFromTheStoredOrder() {
        // Stores engine order before the start, so the activity must begin with it, as the icon
        // and the sorted engines below show.
        AppPreferences.instance.setSortTeams(TeamSort.BY_MOTOR.ordinal());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // On the starting tab the sort item is hidden.
        assertFalse(activity.getMenu().findItem(DrawableIds.menuSortTeams).isVisible());

        select(activity, TabIds.teams);
        MenuItem sort = activity.getMenu().findItem(DrawableIds.menuSortTeams);
        assertTrue(sort.isVisible());
        // The icon's resource tells which order is active: sortByMotor while sorted by engine.
        assertEquals(AppIcons.sortByMotor, shadowOf(sort.getIcon()).getCreatedFromResId());
        List<String> engines = rows().stream().map(Team::getEngine).collect(Collectors.toList());
        // Only the engine order is checked here, not the order of teams that share an engine.
        assertEquals(engines.stream().sorted().collect(Collectors.toList()), engines);

        // One press toggles to name order, stores it and swaps the icon.
        activity.getMenu().performIdentifierAction(DrawableIds.menuSortTeams, 0);
        assertEquals(TeamSort.BY_NAME.ordinal(), AppPreferences.instance.getSortTeams());
        assertEquals(AppIcons.sortByAlpha, shadowOf(sort.getIcon()).getCreatedFromResId());
        List<String> byName = names(Arrays.asList(new TeamListData().getTeams()));
        // A null comparator sorts the names in natural String order.
        byName.sort(null);
        assertEquals(byName, names(rows()));

        select(activity, TabIds.drivers);
        // Leaving the teams tab hides the item again.
        assertFalse(activity.getMenu().findItem(DrawableIds.menuSortTeams).isVisible());
    }

    @Test
    public void bonusRowShowsOnlyWithStatistics() {
        Team team = new TeamListData().getTeams()[3];
        // Builds the same team page twice, first with the statistics setting on and then off.
        for (boolean statistics : new boolean[]{true, false}) {
            RaceCalendarApp.settings.setShowResultsStatistics(statistics);
            Intent intent = TeamPage.Factory.createIntent(RuntimeEnvironment.getApplication(),
                    MainSection.TEAMS_TEAMS.ordinal(), team.getTeamId());
            TeamPage activity = Robolectric.buildActivity(TeamPage.class, intent).setup().get();
            RaceViewBinding page = RaceViewBinding.bind(activity.getDetailView().getView());
            assertEquals(team.getName(), page.textView23.getText().toString());
            assertEquals(statistics ? View.VISIBLE : View.GONE, page.tableRow1.getVisibility());
            // With statistics off, the bonus title is emptied as well as its row hidden.
            assertEquals(statistics ? activity.getString(StringRes.bonusTitle) : "", page.textView8.getText().toString());
        }
    }

    private static void select(MainActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(DrawableIds.navigation)).setSelectedItemId(item);
        ShadowLooper.idleMainLooper();
    }

    private static List<Team> rows() {
        ListView list = RaceCalendarApp.settings.getListViews()[MainSection.TEAMS_TEAMS.ordinal()];
        List<Team> rows = new ArrayList<>();
        // Reads the items through the ListView's adapter, so rows not laid out on screen are
        // included.
        for (int i = 0; i < list.getCount(); i++) rows.add((Team) list.getItemAtPosition(i));
        return rows;
    }

    private static List<String> names(List<Team> teams) {
        return teams.stream().map(Team::getName).collect(Collectors.toList());
    }

    /** The data's drivers of the team in seat order. */
    private static List<String> drivers(nl.galvafen.racecalendar.common.model.DriverList list, Team team) {
        // Keeps the drivers whose team id matches and orders them by getTeamDriverNumber.
        return Arrays.stream(list.getDrivers()).filter(driver -> driver.getTeamId() == team.getTeamId())
                .sorted(Comparator.comparingInt(Driver::getTeamDriverNumber))
                .map(Driver::getFullName).collect(Collectors.toList());
    }

    /** Texts of the rows the page shows, from (row, name) pairs. */
    private static List<String> shown(View... rowsAndNames) {
        List<String> names = new ArrayList<>();
        // Steps by two: each even index is a row and the next view is its name; the name of a
        // hidden row is skipped.
        for (int i = 0; i < rowsAndNames.length; i += 2) {
            if (rowsAndNames[i].getVisibility() == View.VISIBLE) names.add(((TextView) rowsAndNames[i + 1]).getText().toString());
        }
        return names;
    }
}
