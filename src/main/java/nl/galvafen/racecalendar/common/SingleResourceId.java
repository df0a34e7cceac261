/*
 * Holds one fixed integer constant, resourceId, as a public field.
 */
package nl.galvafen.racecalendar.common;

final public class SingleResourceId {
    final static public int resourceId = 2131100033;
}
