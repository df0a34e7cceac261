/*
 * Holds two fixed integer constants, firstId and secondId, for shared use.
 */
package nl.galvafen.racecalendar.common;

final public class ResourceIdPair {
    final static public int firstId = 2131034163;

    final static public int secondId = 2131034164;
}
