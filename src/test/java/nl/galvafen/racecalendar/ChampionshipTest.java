package nl.galvafen.racecalendar;

import static org.junit.Assert.*;
import static nl.galvafen.racecalendar.common.util.AppPreferences.instance;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import nl.galvafen.racecalendar.common.AppIcons;
import nl.galvafen.racecalendar.common.DrawableIds;
import nl.galvafen.racecalendar.common.MainActivity;
import nl.galvafen.racecalendar.common.R;
import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.RaceCalendarApp.MainSection;
import nl.galvafen.racecalendar.common.binding.RaceDetailBinding;
import nl.galvafen.racecalendar.common.model.Driver;
import nl.galvafen.racecalendar.common.model.Team;
import nl.galvafen.racecalendar.common.refresh.RaceResults;
import nl.galvafen.racecalendar.common.refresh.RefreshController;
import nl.galvafen.racecalendar.common.ui.main.races.RacesPager;
import nl.galvafen.racecalendar.data.TabIds;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Race results and championship: MainActivity's championship tab downloads from the results
 * stand-in (stubs/results-server), run as a child process on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class ChampionshipTest {
    private static final RaceCalendarApp.Settings settings = RaceCalendarApp.settings;
    /**
     * V1 alone gives driver 0 25 points, driver 1 18 and driver 2 15, with team 0 on 40 and team 1
     * on 30. V2 adds a race where 2 finishes ahead of 0 and then 1, for totals of 43, 40 and 33
     * and team totals of 80 and 60.
     */
    private static final String V1 = race(0, 0, 1, 2), V2 = V1 + "," + race(1, 2, 0, 1);
    private static Process server;
    private static File season;
    private static String url, vmName;
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Retrofit posts its answers to the main looper, as on Android, only on a "Dalvik" VM.
        vmName = System.setProperty("java.vm.name", "Dalvik");
        season = File.createTempFile("season", ".json");
        int port = freePort();
        url = "http://127.0.0.1:" + port + "/";
        // Runs the single-file server source on this JVM. Errors share the output pipe.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/results-server/ResultsServer.java", "" + port, season.getPath()).redirectErrorStream(true).start();
        // Its first line says it listens; its few later lines fit in the pipe unread.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
    }

    @AfterClass
    public static void stopStandIn() {
        server.destroy();
        season.delete();
        // Puts back the VM name saved at start, so later test classes see the real one.
        System.setProperty("java.vm.name", vmName);
    }

    /** Puts back the preferences these tests change, as a start with the bundled file leaves them. */
    @After
    public void resetPreferences() {
        instance.setManualUpdate(2);
        instance.setAutoUpdate(24);
        instance.setRaceResultsLastRefreshed(-1);
        // Reloading the bundled results undoes what a test downloaded, so the next test starts
        // from the bundled standings.
        RefreshController.INSTANCE.loadBundledResults(settings.getBundledResultsId());
    }

    @Test
    public void pullToRefreshShowsTheDownloadedStandings() throws Exception {
        // Version 1 with no manual period, so a pull right after the first download is allowed.
        season(1, 0, V1);
        ListView drivers = openChampionship(url);
        // The bundled results count as a day old, so showing the list asks the server at once.
        await(() -> instance.getRaceResults().getUpdateVersion() == 1);
        season(2, 0, V2);
        pull(drivers);
        assertEquals(List.of(" 1. " + driver(0) + " 43", " 2. " + driver(2) + " 40", " 3. " + driver(1) + " 33"), rows(drivers));
        assertEquals(text(R.string.RACERESULTS_UPDATED), ShadowToast.getTextOfLatestToast());
        assertNotEquals("", text(drivers, R.id.refreshUpdated));
        // The stand-in's AppVersion is newer than the app's.
        find(R.string.update).performClick();
        assertEquals(text(R.string.update_url), shadowOf(controller.get()).getNextStartedActivity().getDataString());

        // Climbs from the list to the nearest ancestor holding the tab layout. Tab 1 is the team
        // standings.
        View host = drivers;
        while (host.findViewById(R.id.tabLayout) == null) host = (View) host.getParent();
        ((TabLayout) host.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        ListView teams = settings.getListViews()[MainSection.TEAMS_CHAMPS.ordinal()];
        assertEquals(List.of(" 1. " + team(0) + " 80", " 2. " + team(1) + " 60"), rows(teams).subList(0, 2));
    }

    @Test
    public void refreshesWaitTheirPeriodsAndTheSameVersionIsNoUpdate() throws Exception {
        // A manual period of 2 hours, so the pull right after the first download must leave the
        // rows unchanged.
        season(1, 2, V1);
        ListView drivers = openChampionship(url);
        await(() -> instance.getRaceResults().getUpdateVersion() == 1);
        List<String> first = rows(drivers);
        season(2, 2, V2);
        pull(drivers);
        assertEquals(first, rows(drivers));
        // Past the manual period of 2 hours, within the automatic one of 24.
        hoursLater(3);
        // Pause and resume run the on-resume check, which must not download yet. The pull after it
        // does.
        controller.pause().resume();
        idle();
        assertEquals(first, rows(drivers));
        pull(drivers);
        List<String> second = rows(drivers);
        assertNotEquals(first, second);

        // Other results under the version the app already has: the server answers no update.
        season(2, 2, V1);
        // Another 3 hours back clears the manual period again, so this pull does ask the server.
        hoursLater(3);
        pull(drivers);
        assertEquals(second, rows(drivers));
    }

    @Test
    public void serverErrorsAndNoConnectionKeepTheCachedStandings() throws Exception {
        // A port from freePort with nothing listening, so connecting fails and the app reports a
        // network error.
        String unreachable = "http://127.0.0.1:" + freePort() + "/";
        ListView drivers = openChampionship(unreachable);
        // Nothing was refreshed yet, so the footer has no date to show.
        assertEquals("", text(drivers, R.id.refreshUpdated));
        season(1, 0, V1);
        settings.setResultUrls(new String[]{url});
        pull(drivers);
        List<String> cached = rows(drivers);
        assertEquals(3, cached.size());

        // With the season file gone the server answers with an error. The snackbar shows
        // server_error and the rows stay.
        Files.delete(season.toPath());
        pull(drivers);
        assertNotNull(find(R.string.server_error));
        assertEquals(cached, rows(drivers));

        settings.setResultUrls(new String[]{unreachable});
        pull(drivers);
        assertNotNull(find(R.string.network_error));
        assertEquals(cached, rows(drivers));
        season(2, 0, V2);
        settings.setResultUrls(new String[]{url});
        // Retry downloads from the working url. Waiting on the spinner keeps the rows from being
        // read before the answer.
        find(R.string.retry).performClick();
        await(() -> !((SwipeRefreshLayout) drivers.getParent()).isRefreshing());
        assertEquals(" 1. " + driver(0) + " 43", rows(drivers).get(0));
    }

    @Test
    public void leavingTheScreenDuringADownloadStillReportsTheUpdate() throws Exception {
        // Opens against an empty port, so the on-resume refresh gets nothing and version 1 can
        // only come from the refresh below.
        ListView drivers = openChampionship("http://127.0.0.1:" + freePort() + "/");
        season(1, 0, V1);
        settings.setResultUrls(new String[]{url});
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) drivers.getParent();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // The user leaves before the answer is in.
        controller.pause().stop().destroy();
        // The answer arrives after the activity is destroyed, yet the results are stored and the
        // toast still shows.
        await(() -> instance.getRaceResults().getUpdateVersion() == 1);
        assertEquals(text(R.string.RACERESULTS_UPDATED), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRacePageWhoseResultIsTakenBackShowsTheScheduleAgain() throws Exception {
        settings.setShowWelcome(false);
        settings.setResultUrls(new String[]{url});
        RacesPager pager = Robolectric.buildActivity(RacesPager.class,
                RacesPager.Factory.createIntent(MainSection.CALENDAR.ordinal(), settings.getInstance(), 0)).setup().get();
        idle();
        // ViewPager2 tags its fragments "f" plus the item id, so f0 is the first race's page.
        RaceDetailBinding page = RaceDetailBinding.bind(pager.getSupportFragmentManager().findFragmentByTag("f0").requireView());
        season(1, 0, V1);
        // Race 0 now has a result, which takes the place of the schedule table.
        pull(page.refreshLayout);
        assertEquals(View.GONE, page.secondaryTable.getVisibility());
        // Version 2 holds only race 1, so race 0's result is taken back.
        season(2, 0, race(1, 2, 0, 1));
        pull(page.refreshLayout);
        assertEquals(View.GONE, page.footerTable.getVisibility());
        assertEquals(View.VISIBLE, page.secondaryTable.getVisibility());
        assertEquals(View.VISIBLE, page.circuitText.getVisibility());
    }

    @Test
    public void tiedPointsShareARankAndTrendsCompareWithTheRaceBefore() {
        // Race 0 finishes 2, 1, 0, 3 with team 1 first; race 1 finishes 0, 1, 2, 3 with team 0
        // first. Totals are 0: 40, 1: 36, 2: 40 and 3: 24, and teams 0 and 1 both reach 70.
        instance.setRaceResults(new Gson().fromJson(
                json(1, 0, race(0, 2, 1, 0, 3) + "," + race(1, 0, 1, 2, 3)), RaceResults.class));
        RefreshController.INSTANCE.refreshOnLaunch();
        Driver[] drivers = settings.getChampDrivers().getDrivers();
        List<String> standings = new ArrayList<>();
        int[] trends = new int[drivers.length];
        for (int i = 0; i < drivers.length; i++) {
            standings.add(drivers[i].getPosition() + ". " + drivers[i].getId() + " " + drivers[i].getPointsBonus());
            // The trend takes the row number, not the shared rank. Driver 2 won race 0 and is now
            // in row 2, so it trends worse although it shares rank 1. Driver 0 rises from third,
            // driver 1 drops from second, and driver 3 stays fourth.
            trends[i] = drivers[i].getPositionTrend(i + 1);
        }
        // 0 and 2 tie on points and poles; last year's position puts 0 first.
        assertEquals(List.of("1. 0 40", "1. 2 40", "3. 1 36", "4. 3 24"), standings);
        assertArrayEquals(new int[]{AppIcons.trendBetter, AppIcons.trendWorse, AppIcons.trendWorse, AppIcons.trendUnchanged}, trends);
        Team[] teams = settings.getChampTeams().getTeams();
        // Teams 0 and 1 share rank 1 on 70 each, so the next team is third.
        assertEquals(List.of(1, 1, 3), List.of(teams[0].getPosition(), teams[1].getPosition(), teams[2].getPosition()));
    }

    /** Starts the app and opens the championship tab, whose drivers list refreshes on resume. */
    private ListView openChampionship(String resultsUrl) {
        // The url is set before the activity starts, because the on-resume refresh uses it at
        // once.
        settings.setResultUrls(new String[]{resultsUrl});
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(DrawableIds.navigation)).setSelectedItemId(TabIds.champs);
        idle();
        return settings.getListViews()[MainSection.DRIVERS_CHAMPS.ordinal()];
    }

    /**
     * Pulls the list down. Robolectric does not run the spinner animation at whose end the layout
     * calls its refresh listener, so the test calls that listener; then waits for the refresh.
     */
    private static void pull(ListView list) throws InterruptedException {
        pull((SwipeRefreshLayout) list.getParent());
    }

    private static void pull(SwipeRefreshLayout swipe) throws InterruptedException {
        // A disabled layout would not refresh on a real pull, so the test refuses one.
        assertTrue(swipe.isEnabled());
        // Marked refreshing first, so the wait below cannot pass before the answer clears it.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        await(() -> !swipe.isRefreshing());
    }

    /** Runs the main looper, where the answers arrive, until done; ten seconds at most. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms make the ten seconds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
        // One more idle runs work posted just as the condition came true.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void hoursLater(int hours) {
        // Last update is held in seconds, so 3 hours moves it back by 10800.
        instance.setRaceResultsLastUpdated(instance.getRaceResultsLastUpdated() - hours * 3600);
    }

    /** Rank, name and points of each row the list shows. */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // getCount includes footers, so they are left out of the rows.
        for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Joined as rank, name and points, for example " 1. " + name + " 43".
            rows.add(text(row, R.id.imageB2) + text(row, R.id.imageA2) + " " + text(row, R.id.imageJ1));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(int id) {
        return settings.getAppResources().getString(id);
    }

    /** The first view on screen that shows the string (snackbar messages and actions), or null. */
    private View find(int id) {
        // Idles first, so a snackbar posted just before is on screen.
        idle();
        ArrayList<View> views = new ArrayList<>();
        controller.get().getWindow().getDecorView().findViewsWithText(views, text(id), View.FIND_VIEWS_WITH_TEXT);
        return views.isEmpty() ? null : views.get(0);
    }

    private static String driver(int id) {
        return settings.getRaceDrivers().findDriverById(id).getFullName();
    }

    private static String team(int id) {
        return settings.getTeams().findTeamById(id).getName();
    }

    private static void season(int version, int manualHours, String races) throws IOException {
        Files.writeString(season.toPath(), json(version, manualHours, races));
    }

    /** Results in the shape RaceResults reads, from an app version newer than this one. */
    private static String json(int version, int manualHours, String races) {
        // UpdateManual and UpdateAuto are periods in hours, like the 2 and 24 the preferences are
        // reset to.
        return "{\"AppVersion\":2,\"UpdateVersion\":" + version + ",\"UpdateManual\":" + manualHours
                + ",\"UpdateAuto\":24,\"Results\":[" + races + "]}";
    }

    /**
     * One race: the drivers in finishing order score 25, 18, 15, 12. Team 0 or 1, whichever of
     * drivers 0 and 1 finishes first, scores 40, the other 30. Winners take pole and fastest lap.
     */
    private static String race(int id, int... order) {
        String drivers = "";
        int team = -1;
        for (int i = 0; i < order.length; i++) {
            // The first place scores 25, and after it 21 - 3i gives 18, 15 and 12.
            drivers += (i > 0 ? "," : "") + "{\"Pos\":" + (i + 1) + ",\"Id\":" + order[i] + ",\"Pnts\":" + (i == 0 ? 25 : 21 - 3 * i) + "}";
            if (team < 0 && order[i] < 2) team = order[i];
        }
        return "{\"Id\":" + id + ",\"DriverResult\":[" + drivers + "],\"TeamResult\":[{\"Pos\":1,\"Id\":" + team
                + ",\"Pnts\":40},{\"Pos\":2,\"Id\":" + (1 - team) + ",\"Pnts\":30}],\"PoleDriverID\":" + order[0]
                + ",\"FastLapDriverID\":" + order[0] + ",\"PoleTeamID\":" + team + ",\"FastLapTeamID\":" + team + "}";
    }

    /**
     * Port 0 lets the system pick a free port. The socket closes on return, so nothing listens
     * there until something binds it.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
