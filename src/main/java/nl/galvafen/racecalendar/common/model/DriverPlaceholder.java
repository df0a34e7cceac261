/*
 * An empty class with no fields or methods beyond the default constructor.
 */
package nl.galvafen.racecalendar.common.model;

public class DriverPlaceholder {
}
