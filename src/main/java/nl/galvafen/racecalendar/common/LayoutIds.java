package nl.galvafen.racecalendar.common;

/**
 * Layout ids the code inflates by name. Each is taken from the generated R, so it always matches
 * the resource table it ships with; none of these needs a fixed value.
 */
public final class LayoutIds {
    public static final int bottomNavPager = R.layout.bottom_nav_pager;
    public static final int tabbedScreen = R.layout.tabbed_screen;
    public static final int tabPagerLayout = R.layout.tab_pager_layout;
    public static final int constraintPagerLayout = R.layout.constraint_pager_layout;
    public static final int swipeList = R.layout.swipe_list;
    public static final int scrollViewLayout = R.layout.scroll_view_layout;
    /**
     * The race page. The driver page looks up other views, so it has its own layout below.
     */
    public static final int raceDetail = R.layout.race_detail;
    /**
     * DriverDetailBinding.inflate inflates this layout, and bind then needs a LinearLayout root
     * and every view it looks up, so removing or retyping one of those views makes inflation
     * throw.
     */
    public static final int driverDetail = R.layout.driver_detail;

    public static final int itemRace = R.layout.item_race;
    public static final int driverRow = R.layout.driver_row;
    public static final int standingsRow = R.layout.standings_row;
    public static final int teamItem = R.layout.team_item;
    public static final int teamStandingsItem = R.layout.team_standings_item;
    public static final int tyresListItem = R.layout.tyres_list_item;
    public static final int rowResultInfo = R.layout.row_result_info;
    public static final int rowResultDivider = R.layout.row_result_divider;
    public static final int rowResult = R.layout.row_result;

    public static final int widget = R.layout.widget;

    /**
     * Three layout ids, which must stay in step with the generated layout resources.
     */
    public static final int layoutA  = 2131492865;
    public static final int layoutB  = 2131492866;
    public static final int layoutC  = 2131492867;
}
