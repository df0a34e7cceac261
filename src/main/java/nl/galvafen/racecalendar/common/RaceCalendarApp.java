/*
 * Keeps app-wide state for the race calendar in static fields of the Application class and exposes
 * it through the single nested Settings object held in settings. onCreate registers the instance,
 * reads the version from package info, copies boolean resource flags into not-null delegates and
 * derives the race-results flags from them. It then runs initData, initTabs, alarm scheduling, a
 * launch refresh when results exist, and finally syncTeamSelection. Object getters throw
 * NullPointerException until their setter has stored a value, and the boolean flags fail in their
 * delegates if read before onCreate sets them. Because every field is static, all callers share
 * one copy of this state.
 */
package nl.galvafen.racecalendar.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.FragmentManager;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import nl.galvafen.racecalendar.common.alarm.AlarmScheduler;
import nl.galvafen.racecalendar.common.alarm.NotificationHelper;
import nl.galvafen.racecalendar.common.fragments.DonationDialog;
import nl.galvafen.racecalendar.common.model.DriverList;
import nl.galvafen.racecalendar.common.model.RaceList;
import nl.galvafen.racecalendar.common.model.TeamList;
import nl.galvafen.racecalendar.common.model.TyreList;
import nl.galvafen.racecalendar.common.refresh.RaceResults;
import nl.galvafen.racecalendar.common.refresh.RefreshController;
import nl.galvafen.racecalendar.common.ui.main.helpers.Tab;
import nl.galvafen.racecalendar.common.util.AppPreferences;

public class RaceCalendarApp extends MultiDexApplication {
    /**
     * The only Settings object, since the constructor is private; its methods read and write the
     * static fields of RaceCalendarApp, so all callers see the same values.
     */
    public final static Settings settings = new Settings();

    public static final class Settings {
        /**
         * Returns the application stored by onCreate; any call before that, including one through
         * getAppResources, throws NullPointerException.
         */
        public RaceCalendarApp getInstance() {
            if (instance == null) throw new NullPointerException("property instance has not been initialized");
            else return instance;
        }

        public void setInstance(RaceCalendarApp instance) {
            RaceCalendarApp.instance = instance;
        }

        @SuppressWarnings("WeakerAccess")
        public void setTeams(TeamList teams) {
            RaceCalendarApp.teams = teams;
        }

        /**
         * Like the other object getters here, throws NullPointerException naming the property
         * until setTeams has stored a value; passing null to the setter brings that state back.
         */
        public TeamList getTeams() {
            if (teams == null) throw new NullPointerException("property teams has not been initialized");
            else return teams;
        }

        @SuppressWarnings("WeakerAccess")
        public void setRaces(RaceList races) {
            RaceCalendarApp.races = races;
        }

        public RaceList getRaces() {
            if (races == null) throw new NullPointerException("property races has not been initialized");
            else return races;
        }

        @SuppressWarnings("WeakerAccess")
        public void setTyres(TyreList tyres) {
            RaceCalendarApp.tyres = tyres;
        }

        public TyreList getTyres() {
            if (tyres == null) throw new NullPointerException("property tyres has not been initialized");
            else return tyres;
        }

        @SuppressWarnings("WeakerAccess")
        public void setRaceDrivers(DriverList raceDrivers) {
            RaceCalendarApp.raceDrivers = raceDrivers;
        }

        public DriverList getRaceDrivers() {
            if (raceDrivers == null) throw new NullPointerException("property raceDrivers has not been initialized");
            else return raceDrivers;
        }

        @SuppressWarnings("WeakerAccess")
        public void setTestDrivers(DriverList testDrivers) {
            RaceCalendarApp.testDrivers = testDrivers;
        }

        public DriverList getTestDrivers() {
            if (testDrivers == null) throw new NullPointerException("property testDrivers has not been initialized");
            else return testDrivers;
        }

        @SuppressWarnings("WeakerAccess")
        public void setChampDrivers(DriverList champDrivers) {
            RaceCalendarApp.champDrivers = champDrivers;
        }

        public DriverList getChampDrivers() {
            if (champDrivers == null) throw new NullPointerException("property champDrivers has not been initialized");
            else return champDrivers;
        }

        @SuppressWarnings("WeakerAccess")
        public void setAllDrivers(DriverList allDrivers) {
            RaceCalendarApp.allDrivers = allDrivers;
        }

        public DriverList getAllDrivers() {
            if (allDrivers == null) throw new NullPointerException("property allDrivers has not been initialized");
            else return allDrivers;
        }

        @SuppressWarnings("WeakerAccess")
        public void setChampTeams(TeamList champTeams) {
            RaceCalendarApp.champTeams = champTeams;
        }

        public TeamList getChampTeams() {
            if (champTeams == null) throw new NullPointerException("property champTeams has not been initialized");
            else return champTeams;
        }

        @SuppressWarnings("WeakerAccess")
        public boolean isTablet() {
            // Reads through a not-null delegate, which throws IllegalStateException if onCreate
            // has not yet set the flag; index 0 of $$delegatedProperties is the matching property
            // reference, and each flag's getter and setter pass the same index.
            return isTabletDelegate.getValue(this, $$delegatedProperties[0]);
        }

        public void setIsTablet(boolean isTablet) {
            isTabletDelegate.setValue(this, $$delegatedProperties[0], isTablet);
        }

        @SuppressWarnings("WeakerAccess")
        public boolean isDonationApp() {
            return isDonationAppDelegate.getValue(this, $$delegatedProperties[1]);
        }

        public void setIsDonationApp(boolean isDonationApp) {
            isDonationAppDelegate.setValue(this, $$delegatedProperties[1], isDonationApp);
        }

        public boolean isF1() {
            return isF1Delegate.getValue(this, $$delegatedProperties[2]);
        }

        @SuppressWarnings("WeakerAccess")
        public void setIsF1(boolean isF1) {
            isF1Delegate.setValue(this, $$delegatedProperties[2], isF1);
        }

        public boolean isFE() {
            return isFEDelegate.getValue(this, $$delegatedProperties[3]);
        }

        @SuppressWarnings("WeakerAccess")
        public void setIsFE(boolean isFE) {
            isFEDelegate.setValue(this, $$delegatedProperties[3], isFE);
        }

        @SuppressWarnings("WeakerAccess")
        public boolean getShowResultsOnRacePage() {
            return showResultsOnRacePageDelegate.getValue(this, $$delegatedProperties[4]);
        }

        @SuppressWarnings("WeakerAccess")
        public void setShowResultsOnRacePage(boolean showResultsOnRacePage) {
            showResultsOnRacePageDelegate.setValue(this, $$delegatedProperties[4], showResultsOnRacePage);
        }

        public boolean isUseAlarms() {
            return useAlarmsDelegate.getValue(this, $$delegatedProperties[5]);
        }

        @SuppressWarnings("WeakerAccess")
        public void setUseAlarms(boolean useAlarms) {
            useAlarmsDelegate.setValue(this, $$delegatedProperties[5], useAlarms);
        }

        public boolean isTestApp() {
            return isTestAppDelegate.getValue(this, $$delegatedProperties[6]);
        }

        public void setIsTestApp(boolean isTestApp) {
            isTestAppDelegate.setValue(this, $$delegatedProperties[6], isTestApp);
        }

        public boolean isEditorApp() {
            return isEditorAppDelegate.getValue(this, $$delegatedProperties[7]);
        }

        public void setIsEditorApp(boolean isEditorApp) {
            isEditorAppDelegate.setValue(this, $$delegatedProperties[7], isEditorApp);
        }

        @SuppressWarnings("WeakerAccess")
        public boolean getAlwaysUpdateRaceResults() {
            return alwaysUpdateRaceResultsDelegate.getValue(this, $$delegatedProperties[8]);
        }

        @SuppressWarnings("WeakerAccess")
        public void setAlwaysUpdateRaceResults(boolean alwaysUpdateRaceResults) {
            alwaysUpdateRaceResultsDelegate.setValue(this, $$delegatedProperties[8], alwaysUpdateRaceResults);
        }

        public boolean hasRaceResults() {
            return hasRaceResultsDelegate.getValue(this, $$delegatedProperties[9]);
        }

        public void setHasRaceResults(boolean hasRaceResults) {
            hasRaceResultsDelegate.setValue(this, $$delegatedProperties[9], hasRaceResults);
        }

        public boolean isRaceResultsOffline() {
            // Offline uses index 11 and online uses index 10, which follows the order of those two
            // entries in $$delegatedProperties rather than the order of the delegate fields.
            return raceResultsOfflineDelegate.getValue(this, $$delegatedProperties[11]);
        }

        public void setRaceResultsOffline(boolean raceResultsOffline) {
            raceResultsOfflineDelegate.setValue(this, $$delegatedProperties[11], raceResultsOffline);
        }

        public boolean isRaceResultsOnline() {
            return raceResultsOnlineDelegate.getValue(this, $$delegatedProperties[10]);
        }

        public void setRaceResultsOnline(boolean raceResultsOnline) {
            raceResultsOnlineDelegate.setValue(this, $$delegatedProperties[10], raceResultsOnline);
        }

        public boolean isShowResultsChampionship() {
            return showResultsChampionshipDelegate.getValue(this, $$delegatedProperties[12]);
        }

        public void setShowResultsChampionship(boolean showResultsChampionship) {
            showResultsChampionshipDelegate.setValue(this, $$delegatedProperties[12], showResultsChampionship);
        }

        public boolean isShowResultsStatistics() {
            return showResultsStatisticsDelegate.getValue(this, $$delegatedProperties[13]);
        }

        @SuppressWarnings("WeakerAccess")
        public void setShowResultsStatistics(boolean showResultsStatistics) {
            showResultsStatisticsDelegate.setValue(this, $$delegatedProperties[13], showResultsStatistics);
        }

        @SuppressWarnings("WeakerAccess")
        public String getVersionName() {
            // Stays the empty string, and getVersionCode stays 0, when onCreate cannot look up the
            // package info.
            return versionName;
        }

        @SuppressWarnings("WeakerAccess")
        public int getVersionCode() {
            return versionCode;
        }

        @SuppressWarnings("WeakerAccess")
        public void setShowWelcome(boolean showWelcome) {
            RaceCalendarApp.showWelcome = showWelcome;
        }

        public boolean isShowWelcome() {
            return showWelcome;
        }

        public int getPageSelection() {
            return pageSelection;
        }

        public void setPageSelection(int pageSelection) {
            RaceCalendarApp.pageSelection = pageSelection;
        }

        public int getDonationCheckCount() {
            return donationCheckCount;
        }

        public void setDonationCheckCount(int donationCheckCount) {
            RaceCalendarApp.donationCheckCount = donationCheckCount;
        }

        @SuppressWarnings("WeakerAccess")
        public int getTeamSelection() {
            return teamSelection;
        }

        @SuppressWarnings("WeakerAccess")
        public void syncTeamSelection() {
            setTeamSelection(getRaces().getUpcomingRaceIndex());
        }

        @SuppressWarnings("WeakerAccess")
        public void setTeamSelection(int teamSelection) {
            RaceCalendarApp.teamSelection = teamSelection;
        }

        public int getDriverSelection() {
            return driverSelection;
        }

        @SuppressWarnings("WeakerAccess")
        public void setDriverSelection(int driverSelection) {
            RaceCalendarApp.driverSelection = driverSelection;
        }

        /**
         * Returns the shared array itself, with one slot for each of the ten MainSection values
         * and every slot null until a caller stores a view, so a write into it is seen by all
         * readers.
         */
        public ListView[] getListViews() {
            return listViews;
        }

        public String[] getResultUrls() {
            if (resultURLs == null) throw new NullPointerException("property resultURLs has not been initialized");
            else return resultURLs;
        }

        @SuppressWarnings("WeakerAccess")
        public void setResultUrls(String[] resultURLs) {
            RaceCalendarApp.resultURLs = resultURLs;
        }

        @SuppressWarnings("WeakerAccess")
        public RaceResults getRaceResults() {
            if (raceResults == null) throw new NullPointerException("property raceResults has not been initialized");
            else return raceResults;
        }

        public void setRaceResults(RaceResults raceResults) {
            RaceCalendarApp.raceResults = raceResults;
        }

        public String getDriversTabTitle() {
            return driversTabTitle;
        }

        public void setDriversTabTitle(String driversTabTitle) {
            RaceCalendarApp.driversTabTitle = driversTabTitle;
        }

        public String getTeamsTabTitle() {
            return teamsTabTitle;
        }

        public void setTeamsTabTitle(String teamsTabTitle) {
            RaceCalendarApp.teamsTabTitle = teamsTabTitle;
        }

        public String getOtherTabTitle() {
            return otherTabTitle;
        }

        public void setOtherTabTitle(String otherTabTitle) {
            RaceCalendarApp.otherTabTitle = otherTabTitle;
        }

        /**
         * Raw resource id of the bundled race results; 0 means none is bundled.
         */
        public int getBundledResultsId() {
            return bundledResultsId;
        }

        public void setBundledResultsId(int bundledResultsId) {
            RaceCalendarApp.bundledResultsId = bundledResultsId;
        }

        /**
         * Tablets show the list and its pages side by side.
         */
        public boolean isTwoPane() {
            return isTablet();
        }

        /**
         * Sub-tabs show their icon layout where they have one, not only their title.
         */
        public boolean isTextTabs() {
            return false;
        }

        /**
         * Circuit images keep their aspect ratio.
         */
        public boolean getStretchCircuitImage() {
            return false;
        }

        public String getMainTabTitle() {
            return mainTabTitle;
        }

        public void setMainTabTitle(String mainTabTitle) {
            RaceCalendarApp.mainTabTitle = mainTabTitle;
        }

        /**
         * Stays -1 except on tablets, where onCreate sets it to 0; there is no setter.
         */
        public int getStartupState() {
            return startupState;
        }

        /**
         * Starts true; showDonationDialogIfNeeded sets it to false once a check qualifies, and
         * from then on that method does nothing until this setter restores true.
         */
        public void setInForeground(boolean inForeground) {
            RaceCalendarApp.inForeground = inForeground;
        }

        public boolean isInForeground() {
            return inForeground;
        }

        /**
         * Holds the platform's short animation duration, read in onCreate; 0 before that.
         */
        public long getShortAnimTime() {
            return shortAnimTime;
        }

        /**
         * Always 0.5, since the field has no setter and is never reassigned.
         */
        public float getDimAlpha() {
            return dimAlpha;
        }

        public Tab[] getMainTabs() {
            if (MAIN_TAB == null) throw new NullPointerException("property MAIN_TAB has not been initialized");
            else return MAIN_TAB;
        }

        @SuppressWarnings("WeakerAccess")
        public void setMainTabs(Tab[] mainTabs) {
            RaceCalendarApp.MAIN_TAB = mainTabs;
        }

        public Tab[] getTeamTabs() {
            if (TEAM_TAB == null) throw new NullPointerException("property TEAM_TAB has not been initialized");
            else return TEAM_TAB;
        }

        @SuppressWarnings("WeakerAccess")
        public void setTeamTabs(Tab[] teamTabs) {
            RaceCalendarApp.TEAM_TAB = teamTabs;
        }

        public Tab[] getDriverTabs() {
            if (DRIVER_TAB == null) throw new NullPointerException("property DRIVER_TAB has not been initialized");
            else return DRIVER_TAB;
        }

        @SuppressWarnings("WeakerAccess")
        public void setDriverTabs(Tab[] driverTabs) {
            RaceCalendarApp.DRIVER_TAB = driverTabs;
        }

        public Tab[] getChampsTabs() {
            if (CHAMPS_TAB == null) throw new NullPointerException("property CHAMPS_TAB has not been initialized");
            else return CHAMPS_TAB;
        }

        @SuppressWarnings("WeakerAccess")
        public void setChampsTabs(Tab[] champsTabs) {
            RaceCalendarApp.CHAMPS_TAB = champsTabs;
        }

        /**
         * Skips donation builds, users whose preferences record a donation, and calls while
         * inForeground is false. Otherwise it bumps the static counter, and only the call that
         * raises it to 1 goes on, which makes the check effectively once per process. That call
         * also needs the stored next race to differ from teamSelection or the season to be over.
         * It then clears inForeground and stores teamSelection as the next race.
         */
        public void showDonationDialogIfNeeded(FragmentManager supportFragmentManager) {
            if (!isDonationApp()) {
                AppPreferences preferences = AppPreferences.instance;
                if (!preferences.getDonation() && isInForeground()) {
                    setDonationCheckCount(getDonationCheckCount() + 1);
                    // && binds tighter than || here, so a finished season passes even when the
                    // stored next race equals teamSelection.
                    if (getDonationCheckCount() == 1
                            && (preferences.getNextRace() != getTeamSelection() || getRaces().isSeasonOver())) {
                        setInForeground(false);
                        preferences.setNextRace(getTeamSelection());
                        // The first qualifying check ever only clears the first-time flag, so the
                        // dialog is not shown on that call.
                        if (preferences.getFirstTimeDonationDialog()) {
                            preferences.setFirstTimeDonationDialog(false);
                        } else if (getRaces().isSeasonOver() || getTeamSelection() > 2 && getTeamSelection() % 2 == 1) {
                            DonationDialog.Companion.create().show(supportFragmentManager, "donation");
                        }
                    }
                }
            }
        }

        // Toggles between day and night theme
        public void applyNightMode(int uiMode) {
            // Keeps just the night bits of uiMode; an undefined night mode changes nothing.
            int nightMode = uiMode & Configuration.UI_MODE_NIGHT_MASK;
            // UI_MODE_NIGHT_YES switches to day and records false, and UI_MODE_NIGHT_NO switches
            // to night and records true, so each call flips the current mode.
            if (nightMode != Configuration.UI_MODE_NIGHT_NO) {
                if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                    // setDefaultNightMode applies to every AppCompat activity in the process, not
                    // only the one that called it.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    AppPreferences.instance.setTheme(false);
                }
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                AppPreferences.instance.setTheme(true);
            }
        }

        public Resources getAppResources() {
            // Goes through getInstance, so it throws NullPointerException if called before
            // onCreate stores the instance.
            return getInstance().getResources();
        }

        private Settings() {
        }

        /**
         * Property references that each accessor passes to its delegate's getValue and setValue,
         * one per flag in index order 0 to 13; entry 10 belongs to the online flag and entry 11 to
         * the offline flag.
         */
        static final KProperty<?>[] $$delegatedProperties = {
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "isTablet", "isTablet()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "isDonationApp", "isDonationApp()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "isF1", "isF1()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "isFE", "isFE()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "showResultsOnRacePage", "getShowResultsOnRacePage()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "useAlarms", "getUseAlarms()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "isTestApp", "isTestApp()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "isEditorApp", "isEditorApp()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "alwaysUpdateRaceResults", "getAlwaysUpdateRaceResults()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "hasRaceResults", "getHasRaceResults()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "getRaceResultsOnline", "getGetRaceResultsOnline()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "getRaceResultsOffline", "getGetRaceResultsOffline()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "showResultsChampionship", "getShowResultsChampionship()Z")),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Settings.class), "showResultsStatistics", "getShowResultsStatistics()Z"))};
    }

    /**
     * Set by onCreate through setInstance and read through getInstance.
     */
    public static RaceCalendarApp instance;

    public static TeamList teams;

    public static RaceList races;

    public static TyreList tyres;

    public static DriverList raceDrivers;

    public static DriverList testDrivers;

    public static DriverList champDrivers;

    public static DriverList allDrivers;

    public static TeamList champTeams;

    /**
     * Each flag delegate starts with no value; Kotlin's notNull delegate throws
     * IllegalStateException on a read before the first write.
     */
    final private static ReadWriteProperty<Object, Boolean> isTabletDelegate = Delegates.INSTANCE.notNull();

    final private static ReadWriteProperty<Object, Boolean> isDonationAppDelegate = Delegates.INSTANCE.notNull();

    final private static ReadWriteProperty<Object, Boolean> isF1Delegate = Delegates.INSTANCE.notNull();

    final private static ReadWriteProperty<Object, Boolean> isFEDelegate = Delegates.INSTANCE.notNull();

    final private static ReadWriteProperty<Object, Boolean> showResultsOnRacePageDelegate = Delegates.INSTANCE.notNull();

    final private static ReadWriteProperty<Object, Boolean> useAlarmsDelegate = Delegates.INSTANCE.notNull();

    final private static ReadWriteProperty<Object, Boolean> isTestAppDelegate = Delegates.INSTANCE.notNull();

    final private static ReadWriteProperty<Object, Boolean> isEditorAppDelegate = Delegates.INSTANCE.notNull();

    final private static ReadWriteProperty<Object, Boolean> alwaysUpdateRaceResultsDelegate = Delegates.INSTANCE.notNull();

    final private static ReadWriteProperty<Object, Boolean> hasRaceResultsDelegate = Delegates.INSTANCE.notNull();

    final private static ReadWriteProperty<Object, Boolean> raceResultsOnlineDelegate = Delegates.INSTANCE.notNull();

    final private static ReadWriteProperty<Object, Boolean> raceResultsOfflineDelegate = Delegates.INSTANCE.notNull();

    final private static ReadWriteProperty<Object, Boolean> showResultsChampionshipDelegate = Delegates.INSTANCE.notNull();

    final private static ReadWriteProperty<Object, Boolean> showResultsStatisticsDelegate = Delegates.INSTANCE.notNull();

    /**
     * Empty until onCreate copies the package's version name.
     */
    private static String versionName = "";

    /**
     * 0 until onCreate stores the long version code cast to int.
     */
    private static int versionCode;

    private static boolean showWelcome = true;

    private static int pageSelection;

    /**
     * Counts showDonationDialogIfNeeded calls that got past the donation and foreground checks;
     * nothing in this class resets it, so only the first such call can reach the dialog.
     */
    private static int donationCheckCount;

    /**
     * Set from the upcoming race index at the end of onCreate and compared with the stored next
     * race in the donation check.
     */
    private static int teamSelection;

    private static int driverSelection = -1;

    /**
     * Public, so it can be assigned directly as well as through setResultUrls; getResultUrls
     * throws NullPointerException while it is null.
     */
    public static String[] resultURLs;

    public static RaceResults raceResults;

    private static String driversTabTitle;

    private static String teamsTabTitle;

    private static String otherTabTitle;

    private static String mainTabTitle;
    private static int bundledResultsId;

    /**
     * Only onCreate changes it, to 0 on tablets.
     */
    private static int startupState = -1;

    private static boolean inForeground = true;

    private static long shortAnimTime;

    private static float dimAlpha = 0.5F;

    /**
     * Public, so code may assign the tab arrays directly as well as through the setters; each
     * getter throws NullPointerException while its field is null.
     */
    public static Tab[] MAIN_TAB;

    public static Tab[] TEAM_TAB;

    public static Tab[] DRIVER_TAB;

    public static Tab[] CHAMPS_TAB;

    public enum DriverSort {BY_SHORT_NAME, BY_NUMBER, BY_TEAM;

        DriverSort() {
        }
    }

    public enum TeamSort {BY_NAME, BY_MOTOR;

        TeamSort() {
        }
    }

    public enum MainSection {
        CALENDAR, TEAMS, DRIVERS, CHAMPS, TYRES, DRIVERS_DRIVERS, DRIVERS_TESTDRIVERS, DRIVERS_CHAMPS, TEAMS_TEAMS, TEAMS_CHAMPS;

        MainSection() {
        }
    }

    /**
     * Sized from MainSection.values(), so adding a section adds a slot; every slot starts null.
     */
    private static final ListView[] listViews = new ListView[MainSection.values().length];

    public void initData() {
        throw null;
    }

    public void initTabs() {
        throw null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs after super.attachBaseContext, because the install reads the application info
        // through the base context.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Does nothing unless onCreate set the useAlarms flag, and it must run after that point
     * because the flag's delegate throws while unset.
     */
    private void scheduleAlarms() {
        Settings settings = RaceCalendarApp.settings;
        if (settings.isUseAlarms()) {
            // Notification channels exist from API 26 (O), so channel creation and the cancelling
            // of shown notifications happen only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper notificationHelper = new NotificationHelper();
                notificationHelper.createChannels();
                notificationHelper.cancelAllNotifications();
            }
            // Not forced: reschedules only once per app version.
            new AlarmScheduler().rescheduleIfNeeded(settings.getInstance(), false);
        }
    }

    /**
     * Each step reads state set by the steps before it, so the order below has to be kept.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Settings settings = RaceCalendarApp.settings;
        // Stored first because the package lookup below and getAppResources both go through
        // getInstance.
        settings.setInstance(this);
        try {
            PackageInfo pInfo = settings.getInstance().getPackageManager().getPackageInfo(settings.getInstance().getPackageName(), 0);
            versionName = pInfo.versionName;
            // The long version code is cast to int, which keeps only its lower 32 bits.
            versionCode = (int) PackageInfoCompat.getLongVersionCode(pInfo);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // Every flag is read from a boolean resource before any later line reads it back.
        settings.setIsTablet(this.getResources().getBoolean(BoolResIds.isTablet));
        if (settings.isTablet()) startupState = 0;
        settings.setIsDonationApp(this.getResources().getBoolean(BoolResIds.isDonationApp));
        settings.setIsTestApp(this.getResources().getBoolean(BoolResIds.isTestApp));
        settings.setIsEditorApp(this.getResources().getBoolean(BoolResIds.isEditorApp));
        settings.setIsF1(this.getResources().getBoolean(BoolResIds.isF1));
        settings.setIsFE(this.getResources().getBoolean(BoolResIds.isFE));
        // Alarms need the resource flag and an API level above KITKAT (19), that is 20 or higher.
        settings.setUseAlarms(this.getResources().getBoolean(BoolResIds.useAlarms) && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT);
        settings.setHasRaceResults(this.getResources().getBoolean(BoolResIds.hasRaceResults));
        settings.setRaceResultsOffline(this.getResources().getBoolean(BoolResIds.raceResultsOffline));
        // Online results need API 21 (LOLLIPOP) or higher, the hasRaceResults resource and no
        // offline flag, so offline takes precedence when both are set.
        settings.setRaceResultsOnline(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && settings.hasRaceResults() && !settings.isRaceResultsOffline());
        // Recomputed from the two derived flags. With the resource true, offline false and API 19,
        // online is false and this becomes false; with the resource false but offline true, it
        // becomes true. The four flags below read this new value.
        settings.setHasRaceResults(settings.isRaceResultsOffline() || settings.isRaceResultsOnline());
        // Each of these four flags needs both its own resource and race results being available.
        settings.setShowResultsOnRacePage(this.getResources().getBoolean(BoolResIds.showResultsOnRacePage) && settings.hasRaceResults());
        settings.setShowResultsChampionship(this.getResources().getBoolean(BoolResIds.showResultsChampionship) && settings.hasRaceResults());
        settings.setShowResultsStatistics(this.getResources().getBoolean(BoolResIds.showResultsStatistics) && settings.hasRaceResults());
        settings.setAlwaysUpdateRaceResults(this.getResources().getBoolean(BoolResIds.alwaysUpdateRaceResults) && settings.hasRaceResults());
        // config_shortAnimTime is the platform's short animation duration in milliseconds.
        shortAnimTime = settings.getAppResources().getInteger(android.R.integer.config_shortAnimTime);
        // Data and tabs are set up before alarms and the refresh; syncTeamSelection goes last
        // and needs the race list set by then.
        initData();
        initTabs();
        scheduleAlarms();
        // The launch refresh runs only when an online or offline source of results is enabled.
        if (settings.hasRaceResults()) RefreshController.INSTANCE.refreshOnLaunch();
        settings.syncTeamSelection();
    }
}
