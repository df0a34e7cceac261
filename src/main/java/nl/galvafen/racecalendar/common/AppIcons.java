package nl.galvafen.racecalendar.common;

/**
 * Drawable ids the code reads by name, plus the icon style that shows an image with no background.
 */
public final class AppIcons {
    /**
     * The models report icon style 0, which means the plain image.
     */
    public static final int NO_BACKGROUND = 0;

    /**
     * Notification small icon.
     */
    public static final int widget = R.drawable.widget_icon;
    public static final int placeholderImage = R.drawable.placeholder_image;

    public static final int sortByAlpha = R.drawable.sort_by_alpha;
    public static final int sortByNumber = R.drawable.sort_by_number;
    public static final int sortByTeam = R.drawable.sort_by_team;
    public static final int sortByMotor = R.drawable.sort_by_motor;

    /**
     * Drivers and teams share the three standings arrows.
     */
    public static final int trendBetter = R.drawable.trend_up;
    public static final int trendWorse = R.drawable.trend_down;
    public static final int trendUnchanged = R.drawable.trend_neutral;
    /**
     * trendUp, trendDown and trendNeutral hold the same drawables as trendBetter, trendWorse and
     * trendUnchanged, so each arrow has two ids that compare equal.
     */
    public static final int trendUp = R.drawable.trend_up;
    public static final int trendDown = R.drawable.trend_down;
    public static final int trendNeutral = R.drawable.trend_neutral;
}
