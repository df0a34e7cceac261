/*
 * Tells a refresh whether it came from the user's swipe gesture or from the fragment resuming.
 */
package nl.galvafen.racecalendar.common.refresh;

public enum UpdateMode {
    MANUAL,
    AUTOMATIC
}
