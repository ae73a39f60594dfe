/*
 * Declares a covariant Set subtype that adds no members of its own.
 */
package collections.persistent

public interface ImmutableSet<out E>: Set<E>
