/*
 * Ids of boolean resources from the generated R that switch build variants and features, one
 * constant per flag, each named after its resource. The ints are resource ids, not the flag
 * values; each value is read through Resources.getBoolean.
 */
package nl.galvafen.racecalendar.common;

/**
 * Build flags, read once at start-up by RaceCalendarApp.
 */
public final class BoolResIds {
    public static final int isTablet = R.bool.isTablet;
    public static final int isDonationApp = R.bool.isDonationApp;
    public static final int isTestApp = R.bool.isTestApp;
    public static final int isEditorApp = R.bool.isEditorApp;
    public static final int isF1 = R.bool.isF1;
    public static final int isFE = R.bool.isFE;
    public static final int useAlarms = R.bool.useAlarms;
    /**
     * The results flags from here on are separate resources, so in this class none of them implies
     * another.
     */
    public static final int hasRaceResults = R.bool.hasRaceResults;
    public static final int raceResultsOffline = R.bool.raceResultsOffline;
    public static final int showResultsOnRacePage = R.bool.showResultsOnRacePage;
    public static final int showResultsChampionship = R.bool.showResultsChampionship;
    public static final int showResultsStatistics = R.bool.showResultsStatistics;
    public static final int alwaysUpdateRaceResults = R.bool.alwaysUpdateRaceResults;
}
