/*
 * Drawable ids from the generated R: five tab icons followed by thirteen pairs of flags keyed by a
 * two-letter code. In each pair, Small maps to the flag drawable and Big to the same name with the
 * _icon suffix. The values come from R, so they always match the resource table they ship with.
 */
package nl.galvafen.racecalendar.data;

/**
 * Drawable ids for the main tab icons and the drivers' flags: Small is the list flag, Big the
 * page flag.
 */
public final class ImageIds {
    /**
     * One constant per main tab icon; each is only a resource id, to be turned into a drawable by
     * the caller.
     */
    public static final int iconCalendar = R.drawable.icon_calendar;
    public static final int iconTeams = R.drawable.icon_teams;
    public static final int iconDrivers = R.drawable.icon_drivers;
    public static final int iconChamps = R.drawable.icon_champs;
    public static final int iconTyres = R.drawable.icon_tyres;

    /**
     * Each code has two constants, Small for flag_<name> and Big for flag_<name>_icon. Adding a
     * country means adding both constants and both drawables, or the Big or Small lookup for it
     * has nothing to point at.
     */
    public static final int flagAuSmall = R.drawable.flag_australia;
    public static final int flagAuBig = R.drawable.flag_australia_icon;
    public static final int flagCaSmall = R.drawable.flag_canada;
    public static final int flagCaBig = R.drawable.flag_canada_icon;
    public static final int flagDeSmall = R.drawable.flag_germany;
    public static final int flagDeBig = R.drawable.flag_germany_icon;
    public static final int flagEsSmall = R.drawable.flag_spain;
    public static final int flagEsBig = R.drawable.flag_spain_icon;
    public static final int flagFiSmall = R.drawable.flag_finland;
    public static final int flagFiBig = R.drawable.flag_finland_icon;
    public static final int flagFrSmall = R.drawable.flag_france;
    public static final int flagFrBig = R.drawable.flag_france_icon;
    public static final int flagGbSmall = R.drawable.flag_great_britain;
    public static final int flagGbBig = R.drawable.flag_great_britain_icon;
    public static final int flagItSmall = R.drawable.flag_italy;
    public static final int flagItBig = R.drawable.flag_italy_icon;
    public static final int flagJpSmall = R.drawable.flag_japan;
    public static final int flagJpBig = R.drawable.flag_japan_icon;
    public static final int flagMcSmall = R.drawable.flag_monaco;
    public static final int flagMcBig = R.drawable.flag_monaco_icon;
    public static final int flagMxSmall = R.drawable.flag_mexico;
    public static final int flagMxBig = R.drawable.flag_mexico_icon;
    public static final int flagNlSmall = R.drawable.flag_netherlands;
    public static final int flagNlBig = R.drawable.flag_netherlands_icon;
    /**
     * The last pair follows the same Small and Big pattern as the others; the list has no fallback
     * entry for a code not listed here.
     */
    public static final int flagRuSmall = R.drawable.flag_russia;
    public static final int flagRuBig = R.drawable.flag_russia_icon;
}
