package nl.galvafen.racecalendar.data;

/**
 * Navigation ids of the main tabs. They are the bottom navigation's item ids, because MainActivity
 * matches a selected item against each tab's id.
 */
public final class TabIds {
    /**
     * Tests switch tabs by passing these to setSelectedItemId, so each must stay an item id of
     * that menu.
     */
    public static final int calendar = R.id.navCalendar;
    public static final int teams = R.id.navTeams;
    public static final int drivers = R.id.navDrivers;
    public static final int champs = R.id.navChamps;
    public static final int tyres = R.id.navTyres;
}
