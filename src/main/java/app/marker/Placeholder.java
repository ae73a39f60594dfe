/*
 * Empty final class with no members and no behaviour.
 */
package app.marker;

public final class Placeholder {
}
