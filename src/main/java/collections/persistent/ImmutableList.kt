/*
 * Declares a covariant read-only List subtype that adds no members of its own.
 */
package collections.persistent

public interface ImmutableList<out E> : List<E>
