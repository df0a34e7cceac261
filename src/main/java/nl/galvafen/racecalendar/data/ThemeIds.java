/*
 * Holds one resource identifier, which App.initData passes to settings.setBundledResultsId.
 */
package nl.galvafen.racecalendar.data;

/**
 * Resource identifier.
 */
public final class ThemeIds {

    public static final int themeId = 2131689472;

}
