/*
 * Holds a single fixed string resource id as a compile-time constant.
 */
package nl.galvafen.racecalendar.common;

public final class StringIds {
    public static final int stringId = 2131820553;
}
