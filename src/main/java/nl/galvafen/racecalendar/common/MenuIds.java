package nl.galvafen.racecalendar.common;

/**
 * Menu ids the code inflates by name.
 */
public final class MenuIds {
    /**
     * The options menu of the detail and pager screens; MainActivity inflates its own menus.
     */
    public static final int main = R.menu.main;
}
