/*
 * An empty final class with no members; an instance carries no state or behaviour.
 */
package app.marker2;

public final class EmptyMarker {
}
