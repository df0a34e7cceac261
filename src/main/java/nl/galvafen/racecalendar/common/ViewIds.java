package nl.galvafen.racecalendar.common;

/**
 * Ids of the shared menu items and of the home-screen widget's views.
 */
public final class ViewIds {
    public static final int menuNightMode = R.id.menuNightMode;
    /**
     * The two settings entries are the notification icons NotificationHelper shows one at a time,
     * so whichever icon is visible opens the notification settings when tapped.
     */
    public static final int menuAlarmSettings = R.id.notifications_enabled;
    /**
     * The two ids differ, so a click handler must match both for either visible icon to open the
     * settings.
     */
    public static final int menuNotificationSettings = R.id.notifications_disabled;
    public static final int menuAbout = R.id.menuAbout;

    public static final int widgetContainer = R.id.widgetContainer;
    public static final int daysText = R.id.daysText;
}
