package nl.galvafen.racecalendar.common;

/**
 * String resource ids the code reads by name. Labels that equal a tab label point at that pinned
 * string, so comparisons with a tab's text hold.
 */
public final class StringRes {
    /**
     * Session names: reminder texts and notification channel names.
     */
    public static final int race = R.string.race;
    public static final int qualifying = R.string.qualifying;
    public static final int practice = R.string.practice;
    public static final int sprint_qualifying = R.string.sprint_qualifying;

    public static final int km = R.string.km;
    public static final int laps = R.string.laps;
    public static final int lap = R.string.lap;
    /**
     * Only the Formula E build appends it, to a lap distance given in kilometres.
     */
    public static final int lapDistanceSuffix = R.string.km;
    public static final int today = R.string.today;
    public static final int tomorrow = R.string.tomorrow;
    public static final int daySingular = R.string.daySingular;
    public static final int daysFew = R.string.daysFew;
    public static final int daysPlural = R.string.daysPlural;

    /**
     * Section labels: the pinned tab labels (see data.StringIds).
     */
    public static final int teams = R.string.resourceX0;
    public static final int drivers = R.string.resourceF;
    public static final int championship = R.string.resourceE;
    /**
     * championship and championships share one string, as do drivers, allDrivers and
     * driversPagerTitle, so editing that text renames every label that points at it.
     */
    public static final int championships = R.string.resourceE;
    public static final int allDrivers = R.string.resourceF;
    public static final int testDrivers = R.string.resourceY0;
    /**
     * Shares its string with teams, so changing the teams label also changes this value and
     * anything compared against it.
     */
    public static final int sortingEnabledValue = R.string.resourceX0;
    public static final int tyres = R.string.resourceZ0;
    public static final int driversPagerTitle = R.string.resourceF;
    public static final int teamsTitle = R.string.teamsTitle;
    public static final int racesTitle = R.string.racesTitle;
    public static final int teamTitle = R.string.teamTitle;
    public static final int driverTitle = R.string.driverTitle;

    /**
     * Driver and team pages caption their season bonus row alike.
     */
    public static final int labelText = R.string.bonusTitle;
    public static final int bonusTitle = R.string.bonusTitle;
    public static final int resultWinner = R.string.resultWinner;
    public static final int resultPole = R.string.resultPole;
    public static final int resultFastestLap = R.string.resultFastestLap;
    public static final int resultFastestQualifying = R.string.resultFastestQualifying;
    public static final int data_updated = R.string.RACERESULTS_UPDATED;
}
