/*
 * Fills the shared settings when the app starts. initData installs the driver, team, race and tyre
 * lists, the result server URLs and the results scoring values. initTabs builds the tab arrays for
 * the main screen and its driver, team and championship screens. Both methods only write into
 * settings and RaceResults.
 */
package nl.galvafen.racecalendar.data;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import nl.galvafen.racecalendar.common.RaceCalendarApp;
import nl.galvafen.racecalendar.common.refresh.RaceResults;
import nl.galvafen.racecalendar.common.ui.main.helpers.Tab;

/**
 * Application class that fills in the season data, the result servers and the tabs.
 */
public class App extends RaceCalendarApp {
    @Override
    public void initData() {
        settings.setRaceDrivers(new DriverList());
        settings.setTestDrivers(new DriverListData());
        settings.setChampDrivers(new DriverList());
        // Race and test drivers must already be set on the lines above, since their arrays are
        // joined here; ArraysKt.plus returns a new array with the race drivers first, then the
        // test drivers.
        settings.getChampDrivers().setDrivers(ArraysKt.plus(settings.getRaceDrivers().getDrivers(), settings.getTestDrivers().getDrivers()));
        settings.setAllDrivers(new DriverList());
        // All drivers get the same joined list as the championship drivers, but in a separate
        // DriverList instance and a separate array.
        settings.getAllDrivers().setDrivers(ArraysKt.plus(settings.getRaceDrivers().getDrivers(), settings.getTestDrivers().getDrivers()));
        settings.setTeams(new TeamListData());
        // Teams and championship teams are two separate TeamListData instances.
        settings.setChampTeams(new TeamListData());
        settings.setRaces(new RaceScheduleData());
        settings.setTyres(new TyreCompoundData());
        // A test build gets one result server; any other build gets two.
        settings.setResultUrls(settings.isTestApp() ? new String[]{ "https://results.example" } : new String[]{ "https://results1.example", "https://results2.example" });
        settings.setBundledResultsId(ThemeIds.themeId);
        // Ten point values given as strings, highest first.
        RaceResults.Companion.setPointsTable(CollectionsKt.listOf(new String[]{ "25", "18", "15", "12", "10", "8", "6", "4", "2", "1" }));
        RaceResults.Companion.setPointsRevision(0);
        RaceResults.Companion.setSchemaVersion(1);
        RaceResults.Companion.setCacheDays(0);
    }

    @Override
    public void initTabs() {
        // The two main tab arrays differ only in the championship tab, which is present when
        // isShowResultsChampionship is true; with it the tyres tab is fifth, otherwise fourth.
        settings.setMainTabs(settings.isShowResultsChampionship() ? new Tab[]{
          new Tab(StringIds.resourceD, MainSection.CALENDAR,   ImageIds.iconCalendar,  TabIds.calendar),
          new Tab(StringIds.resourceX0, MainSection.TEAMS,     ImageIds.iconTeams,     TabIds.teams),
          new Tab(StringIds.resourceF, MainSection.DRIVERS,    ImageIds.iconDrivers,   TabIds.drivers),
          new Tab(StringIds.resourceE, MainSection.CHAMPS,     ImageIds.iconChamps,    TabIds.champs),
          new Tab(StringIds.resourceZ0, MainSection.TYRES,     ImageIds.iconTyres,     TabIds.tyres),
        } : new Tab[]{
          new Tab(StringIds.resourceD, MainSection.CALENDAR,   ImageIds.iconCalendar,  TabIds.calendar),
          new Tab(StringIds.resourceX0, MainSection.TEAMS,     ImageIds.iconTeams,     TabIds.teams),
          new Tab(StringIds.resourceF, MainSection.DRIVERS,    ImageIds.iconDrivers,   TabIds.drivers),
          new Tab(StringIds.resourceZ0, MainSection.TYRES,     ImageIds.iconTyres,     TabIds.tyres),
        });

        // The team screen has a single tab.
        settings.setTeamTabs(new Tab[]{
          new Tab(StringIds.resourceX0, MainSection.TEAMS_TEAMS),
        });

        // The second tab separates test drivers from race drivers, matching the two lists set in
        // initData.
        settings.setDriverTabs(new Tab[]{
          new Tab(StringIds.resourceF, MainSection.DRIVERS_DRIVERS),
          new Tab(StringIds.resourceY0, MainSection.DRIVERS_TESTDRIVERS),
        });

        // The championship screen has a driver tab and a team tab, labelled with the same
        // resources as the main drivers and teams tabs.
        settings.setChampsTabs(new Tab[]{
          new Tab(StringIds.resourceF, MainSection.DRIVERS_CHAMPS),
          new Tab(StringIds.resourceX0, MainSection.TEAMS_CHAMPS),
        });
    }
}
